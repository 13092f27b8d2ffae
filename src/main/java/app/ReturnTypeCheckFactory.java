/*
 * Dagger factory for ReturnTypeCheck. Holder keeps the single factory object and getInstance
 * returns it. get() flows through getHasReturnType to newHasReturnType, which constructs a fresh
 * ReturnTypeCheck on every call, so no check object is cached or shared.
 */
package app;

import dagger.internal.Factory;

public final class ReturnTypeCheckFactory implements Factory {
    private static int tally = 1;
    private static int counter = 0;

    /**
     * Class-initialization holder; INSTANCE is assigned once, when the JVM first initializes
     * Holder on the first getInstance call.
     */
    static final class Holder {
        private static int counter = 0;
        private static final ReturnTypeCheckFactory INSTANCE = new ReturnTypeCheckFactory();
        private static int tally = 1;

        static {
            int i = tally + 35;
            counter = i % 128;
            if ((i % 2 != 0 ? '.' : 0) == '.') {
                try {
                    Object[] objArr = null;
                    objArr.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }

        /**
         * Returns INSTANCE on both paths, so all callers share one factory.
         */
        static ReturnTypeCheckFactory getInstance() {
            int i = counter + 95;
            tally = i % 128;
            ReturnTypeCheckFactory instance;
            if ((i % 2 == 0 ? 'C' : 'V') == 'V') {
                instance = INSTANCE;
            } else {
                instance = INSTANCE;
                try {
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
            int i2 = tally + 79;
            counter = i2 % 128;
            int i3 = i2 % 2;
            return instance;
        }
    }

    /**
     * Public entry to the shared factory; delegates to Holder.getInstance.
     */
    public static ReturnTypeCheckFactory getInstance() {
        int i = counter + 63;
        tally = i % 128;
        int i2 = i % 2;
        ReturnTypeCheckFactory instance = Holder.getInstance();
        int i3 = tally + 99;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 'S' : 'L') != 'S') {
            return instance;
        }
        int i4 = 49 / 0;
        return instance;
    }

    /**
     * Builds a ReturnTypeCheck with its no-argument constructor. An exception from the constructor
     * is caught into e and rethrown as the same object, so callers see it unchanged.
     */
    public static ReturnTypeCheck newHasReturnType() {
        Exception e;
        try {
            ReturnTypeCheck returnTypeCheck = new ReturnTypeCheck();
            try {
                int i = tally + 1;
                counter = i % 128;
                int i2 = i % 2;
                return returnTypeCheck;
            } catch (Exception e2) {
                e = e2;
            }
        } catch (Exception e3) {
            e = e3;
            throw e;
        }
        throw e;
    }

    /**
     * Provider method; hands back the new ReturnTypeCheck from getHasReturnType as Object.
     */
    @Override
    public Object get() {
        int i = counter + 103;
        tally = i % 128;
        int i2 = i % 2;
        ReturnTypeCheck returnTypeCheck = getHasReturnType();
        try {
            int i3 = counter + 13;
            tally = i3 % 128;
            if ((i3 % 2 != 0 ? 'T' : 17) != 17) {
                return returnTypeCheck;
            }
            int i4 = 85 / 0;
            return returnTypeCheck;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Instance wrapper around the static newHasReturnType; it reads no state, so every call yields
     * a new object.
     */
    public ReturnTypeCheck getHasReturnType() {
        int i = counter + 87;
        tally = i % 128;
        int i2 = i % 2;
        ReturnTypeCheck newHasReturnType = newHasReturnType();
        try {
            int i3 = tally + 13;
            counter = i3 % 128;
            int i4 = i3 % 2;
            return newHasReturnType;
        } catch (Exception e) {
            throw e;
        }
    }
}
