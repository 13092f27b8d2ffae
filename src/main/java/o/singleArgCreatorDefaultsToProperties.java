/*
 * Dagger factory that hands out new withRequireAnnotation objects: get calls createAnnotation,
 * which calls the static newAnnotation, and each step builds a fresh object rather than caching
 * one. The factory itself is a lazily created singleton reached through getInstance and the nested
 * Holder class. Every method also advances the shared static index and counter fields, whose
 * values steer only internal branching and never change the object returned.
 */
package o;

import dagger.internal.Factory;

public final class singleArgCreatorDefaultsToProperties implements Factory {
    // Call counters; the parity of each update picks one of two equivalent paths.
    private static int index = 1;
    private static int counter;

    @Override
    public Object get() {
        // With index at its starting value 1 this gives i = 106 and counter = 106; because each
        // update stores a remainder mod 128, both counters stay within 0..127.
        int i = index + 105;
        counter = i % 128;
        withRequireAnnotation createAnnotation;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            createAnnotation = createAnnotation();
        } else {
            createAnnotation = createAnnotation();
            try {
                int i1 = 3 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = index + 3;
        try {
            counter = i2 % 128;
            int i3 = i2 % 2;
            return createAnnotation;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Delegates construction to newAnnotation; the counter arithmetic around the call does not
     * touch the returned object.
     */
    public withRequireAnnotation createAnnotation() {
        int i = counter + 47;
        index = i % 128;
        withRequireAnnotation newAnnotation;
        if ((i % 2 == 0 ? 88 : 29) != 29) {
            newAnnotation = newAnnotation();
            try {
                int i1 = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            newAnnotation = newAnnotation();
        }
        int i1;
        try {
            int i2 = index + 25;
            counter = i2 % 128;
            i1 = i2 % 2 != 0 ? 52 : 29;
        } catch (Exception e) {
            throw e;
        }
        if (i1 != 29) {
            try {
                ((Object) null).hashCode();
                return newAnnotation;
            } catch (Throwable e) {
                throw e;
            }
        }
        return newAnnotation;
    }

    /**
     * Initialization-on-demand holder: the JVM runs this class's static initializer once, on the
     * first call to instance(), so INSTANCE is built lazily and exactly once even with concurrent
     * callers. Its counter and index are separate from the outer class's fields of the same names.
     */
    static final class Holder {
        private static int counter;
        private static final singleArgCreatorDefaultsToProperties INSTANCE;
        private static int index = 1;

        static {
            try {
                INSTANCE = new singleArgCreatorDefaultsToProperties();
            } catch (Exception e) {
                throw e;
            }
            int i = counter + 5;
            index = i % 128;
            if ((i % 2 != 0 ? 6 : 5) != 6) {
                try {
                    int i1 = 19 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        static singleArgCreatorDefaultsToProperties instance() {
            try {
                int i = index + 61;
                counter = i % 128;
                int i1 = i % 2;
            } catch (Exception e) {
                throw e;
            }
            // Every caller receives this same object.
            singleArgCreatorDefaultsToProperties singleargcreatordefaultstoproperties = INSTANCE;
            int i = counter + 65;
            index = i % 128;
            if ((i % 2 == 0 ? 48 : 83) != 48) {
                return singleargcreatordefaultstoproperties;
            }
            try {
                int i1 = 77 / 0;
                return singleargcreatordefaultstoproperties;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Allocates a new withRequireAnnotation on every call, so two factory calls never return the
     * same object.
     */
    public static withRequireAnnotation newAnnotation() {
        withRequireAnnotation withrequireannotation = new withRequireAnnotation();
        int i = index + 41;
        counter = i % 128;
        int i1 = i % 2;
        return withrequireannotation;
    }

    /**
     * Returns the single factory held by Holder; the first call triggers Holder's class
     * initialization.
     */
    public static singleArgCreatorDefaultsToProperties getInstance() {
        int i = counter + 125;
        index = i % 128;
        singleArgCreatorDefaultsToProperties singleargcreatordefaultstoproperties;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            singleargcreatordefaultstoproperties = Holder.instance();
        } else {
            singleargcreatordefaultstoproperties = Holder.instance();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return singleargcreatordefaultstoproperties;
    }
}
