/*
 * Supplies SplashScreenView objects through ObjectFactory. get calls createView, which calls the
 * static newSplashScreenView, so each call constructs a new, dependency-free view. The factory
 * itself is a lazily created single instance: getInstance reads Holder.instance. The JVM
 * initialises Holder, and so creates that one provider, only when Holder is first accessed, and it
 * runs this initialisation once even under concurrent first access.
 */
package o;

public final class SplashScreenViewProvider
        implements ObjectFactory {
    private static int counter = 1;
    private static int lastCounter;

    /**
     * Returns the view typed as Object to satisfy ObjectFactory.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int j = lastCounter;
        int k = j + 21;
        counter = k % 128;
        if (k % 2 != 0) {
        }
        SplashScreenView localSplashScreenView = createView();
        k = counter;
        j = k + 37;
        lastCounter = j % 128;
        j %= 2;
        return localSplashScreenView;
    }

    public SplashScreenView createView() {
        int i = 2 % 2;
        int j = lastCounter;
        int k = j + 121;
        counter = k % 128;
        if (k % 2 != 0) {
        }
        SplashScreenView localSplashScreenView = newSplashScreenView();
        j = counter;
        k = j + 105;
        lastCounter = k % 128;
        k %= 2;
        return localSplashScreenView;
    }

    /**
     * Every caller receives the same provider, because Holder.instance is a static final field
     * that is assigned once.
     */
    public static SplashScreenViewProvider getInstance() {
        int i = 2 % 2;
        int j = counter;
        int k = j + 115;
        lastCounter = k % 128;
        if (k % 2 != 0) {
        }
        int m = Holder.counter + 71;
        Holder.lastCounter = m % 128;
        if (m % 2 == 0) {
        }
        SplashScreenViewProvider localSplashScreenViewProvider = Holder.instance;
        m = Holder.lastCounter;
        int n = m + 107;
        Holder.counter = n % 128;
        if (n % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        k = counter;
        j = k + 81;
        lastCounter = j % 128;
        if (j % 2 != 0) {
            j = 67 / 0;
        }
        return localSplashScreenViewProvider;
    }

    /**
     * Creates a new view on each call; nothing is cached.
     */
    public static SplashScreenView newSplashScreenView() {
        int i = 2 % 2;
        SplashScreenView localSplashScreenView = new SplashScreenView();
        int j = lastCounter;
        int k = j + 1;
        counter = k % 128;
        if (k % 2 == 0) {
            k = 34 / 0;
        }
        return localSplashScreenView;
    }

    /**
     * Exists only to defer creation of the shared provider until getInstance first touches this
     * class.
     */
    static final class Holder {
        private static final SplashScreenViewProvider instance = new SplashScreenViewProvider();
        private static int counter = 1;
        private static int lastCounter;

        static {
            int i = counter + 107;
            lastCounter = i % 128;
            i %= 2;
        }
    }
}
