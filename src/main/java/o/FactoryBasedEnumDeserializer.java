/*
 * Dagger factory producing _deserializeUsingProperties objects. get() calls newProperties, which
 * delegates to the static createProperties, where a new instance is built, so each successful get
 * yields a fresh object. One shared factory is exposed by getInstance through the nested Holder
 * class, whose static initialiser creates it once. The static counter and index fields are
 * rewritten along the way and only steer branches; the object returned does not depend on them.
 */
package o;

import dagger.internal.Factory;

public final class FactoryBasedEnumDeserializer implements Factory {
    private static int counter;
    private static int index = 1;

    /**
     * Raw Factory type, so the result is typed Object and callers must cast it.
     */
    @Override
    public Object get() {
        // counter starts at 0, so the first call gives i 93 and sets index to 93. Every stored
        // value stays between 0 and 127.
        int i = counter + 93;
        index = i % 128;
        _deserializeUsingProperties properties;
        if (i % 2 != 0) {
            properties = newProperties();
        } else {
            properties = newProperties();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = counter + 101;
        index = i2 % 128;
        if (i2 % 2 != 0) {
            return properties;
        }
        try {
            int i3 = 92 / 0;
            return properties;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The instance method wraps the static createProperties, so the object can be built with or
     * without a factory instance.
     */
    public _deserializeUsingProperties newProperties() {
        int i = index + 45;
        counter = i % 128;
        _deserializeUsingProperties properties;
        if (i % 2 == 0) {
            properties = createProperties();
        } else {
            properties = createProperties();
            try {
                ((Object) null).hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = counter + 37;
        index = i2 % 128;
        int i3 = i2 % 2;
        return properties;
    }

    /**
     * Returns Holder's single factory. The fields updated here are this class's own, not Holder's.
     */
    public static FactoryBasedEnumDeserializer getInstance() {
        int i = counter + 51;
        index = i % 128;
        FactoryBasedEnumDeserializer deserializer;
        if (i % 2 == 0) {
            deserializer = Holder.get();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            deserializer = Holder.get();
        }
        int i2 = index + 77;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return deserializer;
            } catch (Throwable th) {
                throw th;
            }
        }
        return deserializer;
    }

    public static _deserializeUsingProperties createProperties() {
        // The only place in this file where a _deserializeUsingProperties is constructed.
        _deserializeUsingProperties properties = new _deserializeUsingProperties();
        int i = index + 51;
        counter = i % 128;
        int i2 = i % 2;
        return properties;
    }

    /**
     * Holds the shared factory. Class initialisation runs once per class loader, so instance is
     * created a single time, on first access.
     */
    static final class Holder {
        private static int counter;
        private static int index = 1;
        /**
         * Static initialisers run in textual order: counter and index are set first, then instance
         * is built, then the static block below runs.
         */
        private static final FactoryBasedEnumDeserializer instance = new FactoryBasedEnumDeserializer();

        static {
            int i = counter + 109;
            index = i % 128;
            if (i % 2 == 0) {
                try {
                    ((Object) null).hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * Only reads instance. The arithmetic here changes Holder's own counter and index and
         * leaves the outer class's fields alone.
         */
        static FactoryBasedEnumDeserializer get() {
            int i = counter + 63;
            index = i % 128;
            int i2 = i % 2;
            FactoryBasedEnumDeserializer deserializer = instance;
            int i3 = index + 47;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return deserializer;
        }
    }
}
