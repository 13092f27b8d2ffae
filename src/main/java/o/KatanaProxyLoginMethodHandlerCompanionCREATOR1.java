/*
 * Supplies BrowseCategoryEpoxyController objects for dependency injection. get calls
 * createController, which calls the static newController, so every get builds a new controller
 * instead of reusing one. getInstance hands out the single factory held by InstanceHolder. Each
 * method first rewrites the static counters with a fixed addend modulo 128, so their values depend
 * on how many calls came before and in what order.
 */
package o;

import com.calmevan.browse.components.digital.browsecategorybar.BrowseCategoryEpoxyController;
import dagger.internal.Factory;

public final class KatanaProxyLoginMethodHandlerCompanionCREATOR1 implements Factory {
    // Parity counters; their odd or even values gate the paths that throw.
    private static int secondaryCounter;
    private static int primaryCounter = 1;

    /**
     * Returns a freshly built controller each time; the counter arithmetic around the call keeps
     * both counters in the range 0 to 127.
     */
    @Override
    public final Object get() {
        int i = 2 % 2;
        int i1 = primaryCounter + 89;
        secondaryCounter = i1 % 128;
        int i2 = i1 % 2;
        BrowseCategoryEpoxyController controller = createController();
        int i3 = secondaryCounter + 9;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return controller;
    }

    public final BrowseCategoryEpoxyController createController() {
        int i = 2 % 2;
        int i1 = secondaryCounter + 109;
        primaryCounter = i1 % 128;
        int i2 = i1 % 2;
        BrowseCategoryEpoxyController controller = newController();
        int i3 = secondaryCounter + 123;
        primaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return controller;
    }

    /**
     * Static, so callers can build a controller without a factory instance; the controller exists
     * before the counter check runs.
     */
    public static BrowseCategoryEpoxyController newController() {
        int i = 2 % 2;
        BrowseCategoryEpoxyController controller = new BrowseCategoryEpoxyController();
        int i1 = secondaryCounter + 79;
        primaryCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return controller;
    }

    /**
     * Reads the shared factory through InstanceHolder.instance. With primaryCounter at its
     * starting value 1, the sum is 82 and secondaryCounter becomes 82.
     */
    public static KatanaProxyLoginMethodHandlerCompanionCREATOR1 getInstance() {
        int i = 2 % 2;
        int i1 = primaryCounter + 81;
        secondaryCounter = i1 % 128;
        if (i1 % 2 != 0) {
            InstanceHolder.instance();
            throw null;
        }
        KatanaProxyLoginMethodHandlerCompanionCREATOR1 creator = InstanceHolder.instance();
        int i2 = primaryCounter + 17;
        secondaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return creator;
    }

    /**
     * Keeps the singleton in a nested class, so INSTANCE is created when this class is first
     * initialized on the first instance call; JVM class initialization runs once. Its
     * primaryCounter and secondaryCounter are separate from the outer fields of the same names.
     */
    static final class InstanceHolder {
        private static int primaryCounter = 1;
        private static final KatanaProxyLoginMethodHandlerCompanionCREATOR1 INSTANCE = new KatanaProxyLoginMethodHandlerCompanionCREATOR1();
        private static int secondaryCounter;

        static {
            int i = primaryCounter + 49;
            secondaryCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

        static KatanaProxyLoginMethodHandlerCompanionCREATOR1 instance() {
            int i = 2 % 2;
            int i1 = primaryCounter + 107;
            secondaryCounter = i1 % 128;
            if (i1 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return INSTANCE;
        }
    }
}
