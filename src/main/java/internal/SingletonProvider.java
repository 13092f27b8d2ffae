/*
 * Factory for ProvidedOptions with one shared SingletonProvider, held by the lazy-holder idiom.
 * get calls create, which calls newOptions, and newOptions constructs a new ProvidedOptions on
 * each call. The singleton is therefore the factory, not the options it returns.
 */
package internal;

public final class SingletonProvider implements ProviderFactory {
    private static int lastIndex = 0;
    private static int counter = 1;

    public static ProvidedOptions newOptions() {
        ProvidedOptions options = new ProvidedOptions();
        int i = counter + 5;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            int k = 75 / 0;
        }
        return options;
    }

    @Override
    public Object get() {
        int i = counter + 75;
        lastIndex = i % 128;
        ProvidedOptions options;
        if (i % 2 == 0) {
            options = create();
        } else {
            options = create();
            int length = ((Object[]) null).length;
        }
        int k = counter + 15;
        lastIndex = k % 128;
        if (k % 2 != 0) {
            int l = 26 / 0;
        }
        return options;
    }

    public ProvidedOptions create() {
        int i = counter + 49;
        lastIndex = i % 128;
        ProvidedOptions options;
        if (i % 2 != 0) {
            options = newOptions();
            ((Object) null).hashCode();
        } else {
            options = newOptions();
        }
        return options;
    }

    /**
     * Reading Holder.instance triggers Holder's class initialization on first use. The JVM runs
     * that initialization once and under its own lock, so no explicit synchronization is needed.
     */
    public static SingletonProvider getInstance() {
        int i = lastIndex + 63;
        counter = i % 128;
        SingletonProvider provider = Holder.instance();
        if (i % 2 == 0) {
            int l = 35 / 0;
        }
        int k = counter + 83;
        lastIndex = k % 128;
        if (k % 2 != 0) {
            int m = 28 / 0;
        }
        return provider;
    }

    /**
     * The static initializers run in textual order: holderCounter, then instance, then
     * holderIndex, then the static block.
     */
    static final class Holder {
        private static int holderCounter = 1;
        private static final SingletonProvider instance = new SingletonProvider();
        private static int holderIndex = 0;

        static {
            int i = holderCounter + 83;
            holderIndex = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
            }
        }

        static SingletonProvider instance() {
            int i = holderIndex + 119;
            holderCounter = i % 128;
            // Always returns the same object built during class initialization.
            SingletonProvider result = instance;
            if (i % 2 == 0) {
                int k = 9 / 0;
            }
            return result;
        }
    }
}
