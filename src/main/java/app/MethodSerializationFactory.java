/*
 * Dagger factory for MethodSerialization. A single factory object lives in the nested Holder.
 * get() goes through getSerialization to newSerialization, which builds a new MethodSerialization
 * each time, so nothing is cached and each call yields a distinct object.
 */
package app;

import dagger.internal.Factory;

public final class MethodSerializationFactory implements Factory {
    private static int tally = 1;
    private static int counter = 0;

    /**
     * The JVM initializes Holder's static fields only on the first Holder.getInstance call.
     * INSTANCE is therefore created lazily and once, under the JVM's class-initialization locking.
     */
    static final class Holder {
        private static int counter = 1;
        private static final MethodSerializationFactory INSTANCE = new MethodSerializationFactory();
        private static int tally = 0;

        static {
            int i = counter + 77;
            tally = i % 128;
            int i2 = i % 2;
        }

        static MethodSerializationFactory getInstance() {
            try {
                int i = counter + 11;
                tally = i % 128;
                if ((i % 2 != 0 ? 14 : '\\') != '\\') {
                    MethodSerializationFactory instance = INSTANCE;
                    Object obj = null;
                    obj.hashCode();
                    return instance;
                }
                return INSTANCE;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Both paths return Holder.getInstance(), the same factory object.
     */
    public static MethodSerializationFactory getInstance() {
        int i = tally + 67;
        counter = i % 128;
        if ((i % 2 != 0 ? 'M' : 4) != 'M') {
            return Holder.getInstance();
        }
        MethodSerializationFactory instance = Holder.getInstance();
        Object[] objArr = null;
        int length = objArr.length;
        return instance;
    }

    /**
     * Creates the object with the no-argument constructor; nothing is shared between calls.
     */
    public static MethodSerialization newSerialization() {
        MethodSerialization serialization = new MethodSerialization();
        int i = tally + 17;
        counter = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return serialization;
    }

    /**
     * Provider entry point; returns getSerialization's result unchanged, typed as Object.
     */
    @Override
    public Object get() {
        int i = counter + 27;
        tally = i % 128;
        int i2 = i % 2;
        MethodSerialization serialization = getSerialization();
        int i3 = counter + 23;
        tally = i3 % 128;
        int i4 = i3 % 2;
        return serialization;
    }

    public MethodSerialization getSerialization() {
        int i = counter + 31;
        tally = i % 128;
        if ((i % 2 == 0 ? ':' : '\\') != '\\') {
            MethodSerialization serialization = newSerialization();
            Object[] objArr = null;
            int length = objArr.length;
            return serialization;
        }
        return newSerialization();
    }
}
