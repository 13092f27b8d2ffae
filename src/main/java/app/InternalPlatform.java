/*
 * Exposes a script object named "internal.platform" with one registered function, getVersion,
 * whose calls all resolve to an empty value.
 */
package app;

public final class InternalPlatform extends ScriptObject {
    public InternalPlatform() {
        super("internal.platform");
        // The function is registered with this object as its owner, so a script lookup of
        // getVersion is routed back to invoke below.
        functions.put("getVersion", new ScriptFunction(this, "getVersion"));
    }

    @Override
    public final ScriptValue invoke(ScriptContext context, java.util.List list) {
        return EMPTY_VALUE;
    }
}
