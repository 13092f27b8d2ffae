/*
 * Dagger factory that gives a new commonSegmentsBytes on each request: get calls provide, provide
 * calls the static newInstance, and newInstance runs the no-argument constructor. create returns
 * one shared factory held in the nested InstanceHolder. Every method also moves the static
 * counters by adding a constant and reducing modulo 128, so each stays within 0 to 127.
 */
package o;

import dagger.internal.Factory;

public final class JavaTypeEnhancement implements Factory {
    // Counters read by the branch checks below.
    private static int flowCounter = 0;
    private static int flowState = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        // Starting from flowCounter = 0, this gives 0 + 103 = 103, so flowState becomes 103 % 128
        // = 103.
        int i1 = flowCounter + 103;
        flowState = i1 % 128;
        commonSegmentsBytes result;
        if (i1 % 2 == 0) {
            result = provide();
            int i2 = 68 / 0;
        } else {
            result = provide();
        }
        int i2 = flowState + 67;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    public commonSegmentsBytes provide() {
        int i = 2 % 2;
        int i1 = flowCounter + 59;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        commonSegmentsBytes result = newInstance();
        int i3 = flowCounter + 65;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    public static JavaTypeEnhancement create() {
        int i = 2 % 2;
        int i1 = flowCounter + 107;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        JavaTypeEnhancement factory = InstanceHolder.getInstance();
        int i3 = flowCounter + 1;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public static commonSegmentsBytes newInstance() {
        int i = 2 % 2;
        commonSegmentsBytes result = new commonSegmentsBytes();
        int i1 = flowState + 43;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    static final class InstanceHolder {
        private static int flowState = 1;
        /**
         * The JVM initializes InstanceHolder once, the first time getInstance uses it, so every
         * create call returns this same factory.
         */
        private static final JavaTypeEnhancement INSTANCE = new JavaTypeEnhancement();
        private static int flowCounter;

        static {
            // Static initializers run in source order, so flowState is already 1 here: i = 22 and
            // flowCounter becomes 22.
            int i = flowState + 21;
            flowCounter = i % 128;
            if (i % 2 != 0) {
                int i1 = 74 / 0;
            }
        }

        static JavaTypeEnhancement getInstance() {
            int i = 2 % 2;
            int i1 = flowState + 121;
            int i2 = flowCounter = i1 % 128;
            int i3 = i1 % 2;
            JavaTypeEnhancement instance = INSTANCE;
            int i4 = i2 + 41;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            return instance;
        }
    }
}
