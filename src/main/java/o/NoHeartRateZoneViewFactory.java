/*
 * Supplies NoHeartRateZoneView instances through one shared factory object. getInstance returns
 * the factory held by the nested Holder class, which is created when Holder is first initialized.
 * get, createView and newView each end in a new NoHeartRateZoneView built with its no-argument
 * constructor. So the factory is shared, but the views are never shared between calls.
 */
package o;

import dagger.internal.Factory;

public final class NoHeartRateZoneViewFactory implements Factory {
    // Opaque control-flow counters; their values are never used for results.
    private static int secondaryCounter;
    private static int primaryCounter = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = primaryCounter + 89;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        NoHeartRateZoneView createView = createView();
        int i4 = secondaryCounter + 33;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return createView;
    }

    public NoHeartRateZoneView createView() {
        int i = 2 % 2;
        int i2 = primaryCounter + 87;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        NoHeartRateZoneView newView = newView();
        int i4 = primaryCounter + 85;
        secondaryCounter = i4 % 128;
        int i5 = i4 % 2;
        return newView;
    }

    public static NoHeartRateZoneViewFactory getInstance() {
        int i = 2 % 2;
        int i2 = secondaryCounter + 119;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        NoHeartRateZoneViewFactory instance = Holder.getInstance();
        int i4 = secondaryCounter + 39;
        primaryCounter = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    public static NoHeartRateZoneView newView() {
        int i = 2 % 2;
        NoHeartRateZoneView noHeartRateZoneView = new NoHeartRateZoneView();
        int i2 = secondaryCounter + 75;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return noHeartRateZoneView;
    }

    /**
     * Initialization-on-demand holder: the JVM initializes this class on the first call to
     * Holder.getInstance. Class initialization runs once, under the JVM's initialization lock, so
     * INSTANCE is created once even when calls happen concurrently.
     */
    static final class Holder {
        private static int primaryCounter = 1;
        /**
         * Static initializers run in textual order, so INSTANCE already exists when the static
         * block below executes.
         */
        private static final NoHeartRateZoneViewFactory INSTANCE = new NoHeartRateZoneViewFactory();
        private static int secondaryCounter;

        static {
            int i = primaryCounter + 31;
            secondaryCounter = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        static NoHeartRateZoneViewFactory getInstance() {
            int i = 2 % 2;
            int i2 = primaryCounter + 83;
            int i3 = secondaryCounter = i2 % 128;
            int i4 = i2 % 2;
            NoHeartRateZoneViewFactory noHeartRateZoneViewFactory = INSTANCE;
            int i5 = i3 + 35;
            primaryCounter = i5 % 128;
            int i6 = i5 % 2;
            return noHeartRateZoneViewFactory;
        }
    }
}
