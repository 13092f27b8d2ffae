/*
 * Supplies LegacyButtonDelegateMobile instances through one shared factory object. create()
 * returns the singleton held in InstanceHolder, whose class initialiser runs on first use, so the
 * factory is built once per class loader without explicit locking. get() goes through getMobile()
 * to the static newInstance(), which calls the no-argument constructor. Each call therefore yields
 * a new delegate while the factory itself is shared.
 */
package com.calmevan.ui.digital.button;

import o.ObjectFactory;

public final class LegacyButtonDelegateMobile_Factory implements ObjectFactory {
    private static int flowIndex;
    private static int flowToggle = 1;

    /**
     * Initialisation-on-demand holder: INSTANCE is assigned in the static block, and the JVM runs
     * that block once, before getInstance() can read the field.
     */
    static final class InstanceHolder {
        private static int flowIndex;
        private static final LegacyButtonDelegateMobile_Factory INSTANCE;
        private static int flowToggle;

        static {
            flowToggle = 1;
            INSTANCE = new LegacyButtonDelegateMobile_Factory();
            int i = flowIndex + 119;
            flowToggle = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }

        private InstanceHolder() {
        }

        static LegacyButtonDelegateMobile_Factory getInstance() {
            int i = 2 % 2;
            int i1 = flowIndex + 61;
            int i2 = flowToggle = i1 % 128;
            int i3 = i1 % 2;
            LegacyButtonDelegateMobile_Factory factory = INSTANCE;
            int i4 = i2 + 121;
            flowIndex = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 2 / 0;
            }
            return factory;
        }
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowIndex + 69;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        LegacyButtonDelegateMobile mobile = getMobile();
        if (i2 == 0) {
            int i3 = 99 / 0;
        }
        return mobile;
    }

    public LegacyButtonDelegateMobile getMobile() {
        int i = 2 % 2;
        int i1 = flowIndex + 5;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        // The delegate has no dependencies, so nothing is resolved before construction, and a new
        // object comes back on every call.
        LegacyButtonDelegateMobile mobile = newInstance();
        int i3 = flowIndex + 21;
        flowToggle = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 68 / 0;
        }
        return mobile;
    }

    public static LegacyButtonDelegateMobile_Factory create() {
        int i = 2 % 2;
        int i1 = flowToggle + 35;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        LegacyButtonDelegateMobile_Factory factory = InstanceHolder.getInstance();
        if (i2 != 0) {
            int i3 = 45 / 0;
        }
        return factory;
    }

    public static LegacyButtonDelegateMobile newInstance() {
        int i = 2 % 2;
        LegacyButtonDelegateMobile mobile = new LegacyButtonDelegateMobile();
        int i1 = flowIndex + 101;
        flowToggle = i1 % 128;
        int i2 = i1 % 2;
        return mobile;
    }
}
