/*
 * Dagger factory for the SdkFlavor supplied by the companion of HeartRateModule. It has no
 * instance fields, so a single shared instance is handed out through the nested Holder, whose
 * static INSTANCE is created when Holder is first initialised. get calls createFlavor, which
 * forwards to the static findFlavor. findFlavor asks the module for the flavor and passes the
 * result through ProvisionChecks.checkProvided before returning it.
 */
package o;

import com.calmevan.inclass.core.dagger.HeartRateModule;

public final class ControllerViewportVisibilityListener implements dagger.internal.Factory {
    // Call counters whose parity picks the path taken below.
    private static int guard = 1;
    private static int guardIndex;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = guardIndex + 25;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            createFlavor();
            throw null;
        }
        SdkFlavor createFlavor = createFlavor();
        int i3 = guard + 87;
        guardIndex = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 40 / 0;
        }
        return createFlavor;
    }

    public SdkFlavor createFlavor() {
        int i = 2 % 2;
        int i2 = guard + 125;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        SdkFlavor findFlavor = findFlavor();
        int i4 = guardIndex + 105;
        guard = i4 % 128;
        int i5 = i4 % 2;
        return findFlavor;
    }

    /**
     * Returns the shared listener from Holder rather than allocating a new factory.
     */
    public static ControllerViewportVisibilityListener instance() {
        int i = 2 % 2;
        int i2 = guardIndex + 49;
        guard = i2 % 128;
        if (i2 % 2 == 0) {
            Holder.getInstance();
            throw null;
        }
        return Holder.getInstance();
    }

    public static SdkFlavor findFlavor() {
        int i = 2 % 2;
        int i2 = guard + 7;
        guardIndex = i2 % 128;
        int i3 = i2 % 2;
        // Each call asks the module again; nothing here caches the flavor.
        SdkFlavor flavor = ProvisionChecks.checkProvided(HeartRateModule.Companion.provideSdkFlavor());
        int i4 = guard + 21;
        guardIndex = i4 % 128;
        int i5 = i4 % 2;
        return flavor;
    }

    /**
     * Initialization-on-demand holder: INSTANCE is built the first time getInstance touches
     * Holder. The JVM's class-initialization rules make that creation happen once, even under
     * concurrent first calls.
     */
    static final class Holder {
        private static int guard = 1;
        private static final ControllerViewportVisibilityListener INSTANCE = new ControllerViewportVisibilityListener();
        private static int guardIndex;

        static {
            int i = guard + 83;
            guardIndex = i % 128;
            int i2 = i % 2;
        }

        static ControllerViewportVisibilityListener getInstance() {
            int i = 2 % 2;
            int i2 = guardIndex + 115;
            int i3 = i2 % 128;
            guard = i3;
            ControllerViewportVisibilityListener listener;
            if (i2 % 2 == 0) {
                listener = INSTANCE;
                int i4 = 70 / 0;
            } else {
                listener = INSTANCE;
            }
            i3 += 9;
            guardIndex = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 95 / 0;
            }
            return listener;
        }
    }
}
