package app;

import java.util.Collections;
import java.util.TreeMap;

public final class CallbackRegistry {
    /**
     * TreeMaps keep callbacks in ascending key order, which is the order dispatch runs them.
     */
    final TreeMap<Integer, ScriptCallback> editCallbacks = new TreeMap<>();
    final TreeMap<Integer, ScriptCallback> createCallbacks = new TreeMap<>();

    // Runs the callback and returns its numeric result as an int, or -1 when the result is not numeric.
    private static final int evaluate(ScriptContext context, ScriptCallback callback, ScriptValue controller) {
        ScriptValue result = callback.invoke(context, Collections.singletonList(controller));
        if (result instanceof DoubleValue) {
            return NumberConversions.toInt(result.numberValue().doubleValue());
        }
        return -1;
    }

    /**
     * Every edit callback runs before any create callback, and all of them share one controller
     * wrapping the target.
     */
    public final void dispatch(ScriptContext context, CallbackTarget target) {
        ControllerValue controller = new ControllerValue(target);
        for (Integer key : this.editCallbacks.keySet()) {
            // Taken anew before each edit callback, so a rollback undoes only that callback's
            // changes.
            Snapshot snapshot = target.getState().snapshot();
            int result = evaluate(context, this.editCallbacks.get(key), controller);
            // Roll the target back when an edit callback yields 2 or no numeric result.
            if (result != 2 && result != -1) {
                continue;
            }
            target.restore(snapshot);
        }

        for (Integer key : this.createCallbacks.keySet()) {
            // Results are ignored here, and create callbacks are never rolled back.
            evaluate(context, this.createCallbacks.get(key), controller);
        }
    }

    public final void register(String name, int index, ScriptCallback callback, String type) {
        TreeMap treeMap;

        if ("create".equals(type)) {
            treeMap = this.createCallbacks;
        } else if ("edit".equals(type)) {
            treeMap = this.editCallbacks;
        } else {
            // A null type also ends up here, as "Unknown callback type: null".
            String concat = "Unknown callback type: ".concat(String.valueOf(type));
            throw new IllegalStateException(concat);
        }
        // An index that is already taken goes after the current highest key.
        int key = treeMap.containsKey(index) ? ((Integer) treeMap.lastKey()).intValue() + 1 : index;
        treeMap.put(key, callback);
    }
}
