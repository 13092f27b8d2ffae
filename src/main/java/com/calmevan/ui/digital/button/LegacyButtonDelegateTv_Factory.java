/*
 * Supplies LegacyButtonDelegateTv instances through one shared factory held by InstanceHolder.
 * create() returns that shared factory, and get() routes through getTv() to the static
 * newInstance(), which builds a fresh delegate with its no-argument constructor each time. The
 * holder is initialised on the first create() call, so the factory is constructed then and reused
 * by every later call. Callers get a new delegate per get() but always the same factory object.
 */
package com.calmevan.ui.digital.button;

import o.ObjectFactory;

public final class LegacyButtonDelegateTv_Factory implements ObjectFactory {
    private static int flowToggle = 1;
    private static int flowIndex;

    static final class InstanceHolder {
        private static int flowToggle = 1;
        /**
         * Set during class initialisation of the holder, which the JVM performs once and completes
         * before getInstance() returns. This gives lazy singleton creation without explicit
         * locking.
         */
        private static final LegacyButtonDelegateTv_Factory INSTANCE = new LegacyButtonDelegateTv_Factory();
        private static int flowIndex;

        static {
            int i = flowToggle + 37;
            flowIndex = i % 128;
            int i1 = i % 2;
        }

        private InstanceHolder() {
        }

        static LegacyButtonDelegateTv_Factory getInstance() {
            int i = 2 % 2;
            int i1 = flowIndex + 55;
            int i2 = i1 % 128;
            flowToggle = i2;
            if (i1 % 2 == 0) {
                throw null;
            }
            LegacyButtonDelegateTv_Factory factory = INSTANCE;
            i2 += 121;
            flowIndex = i2 % 128;
            if (i2 % 2 != 0) {
                int i3 = 42 / 0;
            }
            return factory;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowToggle + 69;
        flowIndex = i1 % 128;
        LegacyButtonDelegateTv tv;
        if (i1 % 2 != 0) {
            tv = getTv();
            int i2 = 82 / 0;
        } else {
            tv = getTv();
        }
        int i2 = flowToggle + 41;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return tv;
    }

    public LegacyButtonDelegateTv getTv() {
        int i = 2 % 2;
        int i1 = flowIndex + 9;
        flowToggle = i1 % 128;
        if (i1 % 2 == 0) {
            newInstance();
            throw null;
        }
        LegacyButtonDelegateTv tv = newInstance();
        int i2 = flowToggle + 49;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 8 / 0;
        }
        return tv;
    }

    public static LegacyButtonDelegateTv_Factory create() {
        int i = 2 % 2;
        int i1 = flowIndex + 35;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        LegacyButtonDelegateTv_Factory factory = InstanceHolder.getInstance();
        int i3 = flowIndex + 103;
        flowToggle = i3 % 128;
        int i4 = i3 % 2;
        return factory;
    }

    /**
     * Static so injection code can build a delegate without a factory instance; it takes no
     * arguments because the delegate's constructor takes none.
     */
    public static LegacyButtonDelegateTv newInstance() {
        int i = 2 % 2;
        LegacyButtonDelegateTv tv = new LegacyButtonDelegateTv();
        int i1 = flowToggle + 97;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 60 / 0;
        }
        return tv;
    }
}
