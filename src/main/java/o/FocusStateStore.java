/*
 * Holds focus states per FocusTargetNode in an insertion-ordered map, plus a list of deferred
 * callbacks and a clearing flag, which static helpers expose to callers. A batch ends in one of
 * two ways. runCallbacks invokes every queued callback in order and then drops the stored states.
 * clearAll has each stored node act on its state and drops the callbacks without running them.
 * Both paths empty the states and the callbacks and reset clearing to false.
 */
package o;

import androidx.compose.ui.focus.FocusTargetNode;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class FocusStateStore {
    private boolean clearing;
    /**
     * Starts empty, with room for 16 callbacks before it grows.
     */
    private final ObjectVector<Function0<kotlin.Unit>> callbacks = new ObjectVector<>(new Function0[16], 0);
    private final Map<FocusTargetNode, FocusStateValue> states = new LinkedHashMap();

    public final FocusStateValue getState(FocusTargetNode focusTargetNode) {
        return this.states.get(focusTargetNode);
    }

    public final void setState(FocusTargetNode focusTargetNode, FocusStateValue focusStateValue) {
        // A null state throws instead of being stored, so getState returns null only for nodes
        // that were never set or were removed by a clear.
        if (focusStateValue != null) {
            this.states.put(focusTargetNode, focusStateValue);
        } else {
            throw new IllegalStateException("requires a non-null focus state".toString());
        }
    }

    public static final boolean isClearing(FocusStateStore focusStateStore) {
        return focusStateStore.clearing;
    }

    private final void markClearing() {
        this.clearing = true;
    }

    public static final void markClearing(FocusStateStore focusStateStore) {
        focusStateStore.markClearing();
    }

    public static final ObjectVector getCallbacks(FocusStateStore focusStateStore) {
        return focusStateStore.callbacks;
    }

    // Invokes the pending callbacks and discards the stored states without applying them.
    private final void runCallbacks() {
        ObjectVector<Function0<kotlin.Unit>> vector = this.callbacks;
        int size = vector.getSize();
        if (size > 0) {
            Object[] content = vector.getContent();
            int i = 0;
            // A do-while is safe here because size was checked to be positive first.
            do {
                ((Function0) content[i]).invoke();
                i++;
            } while (i < size);
        }
        // Clearing happens only after every callback has returned; if one throws, the callbacks,
        // the states and the flag are all left as they were.
        this.callbacks.clear();
        this.states.clear();
        this.clearing = false;
    }

    public static final void runCallbacks(FocusStateStore focusStateStore) {
        focusStateStore.runCallbacks();
    }

    public static final void clearAll(FocusStateStore focusStateStore) {
        focusStateStore.clearAll();
    }

    // Lets every stored node act on its state, then forgets the states.
    private final void clearAll() {
        // Nodes are visited in the order they were first stored.
        for (FocusTargetNode focusTargetNode : this.states.keySet()) {
            focusTargetNode.findIgnoreUnknownProperties();
        }
        this.states.clear();
        this.clearing = false;
        this.callbacks.clear();
    }
}
