/*
 * Abstract base for callbacks that put a value into, or expire, a field of a target object at a
 * long offset, with two shared singletons: a plain one and a list-merging one.
 */
package app;

abstract class FieldCallback {
    private static final FieldCallback listMergeInstance = new ListMergeCallback(null);
    private static final FieldCallback plainInstance = new PlainCallback(null);

    abstract void expire(Object target, long offset);

    abstract void put(Object target, Object value, long offset);

    // The marker parameter is always passed as null by the subclasses.
    FieldCallback(onResume$lambda_0 marker) {
    }

    static FieldCallback plain() {
        return plainInstance;
    }

    static FieldCallback listMerge() {
        return listMergeInstance;
    }
}
