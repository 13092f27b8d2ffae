/*
 * Supplies a new IdHolder for each request. The one shared factory lives in a nested holder class,
 * which the JVM loads only when instance() is first called.
 */
package o;

public final class IdHolderFactory implements ObjectSupplier {
    public static IdHolderFactory instance() {
        return Holder.get();
    }

    static final class Holder {
        private static final IdHolderFactory instance = new IdHolderFactory();

        static IdHolderFactory get() {
            return instance;
        }
    }

    @Override
    public Object get() {
        // get, createId and newId all lead to the same constructor call, so each call returns a
        // distinct IdHolder.
        return createId();
    }

    public IdHolder createId() {
        return newId();
    }

    public static IdHolder newId() {
        return new IdHolder();
    }
}
