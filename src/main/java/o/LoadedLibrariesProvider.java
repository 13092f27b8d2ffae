/*
 * Supplies LoadedLibraries objects through InstanceSource. getInstance returns the one provider
 * held by the nested Holder, and get goes through createCount to the static
 * createLoadedLibrariesCount, which builds a new LoadedLibraries. Every method advances the shared
 * static counters, and their parity picks which branch runs.
 */
package o;

public final class LoadedLibrariesProvider implements InstanceSource {
    // Counters that only steer the opaque branches below.
    private static int counter = 0;
    private static int lastCounter = 1;

    public static LoadedLibrariesProvider getInstance() {
        int i = 2 % 2;
        // When lastCounter is 1, 1 + 89 = 90 is even, so the else branch fetches the holder
        // instance.
        int i2 = lastCounter + 89;
        counter = i2 % 128;
        LoadedLibrariesProvider loadedLibrariesProvider;
        if (i2 % 2 != 0) {
            loadedLibrariesProvider = Holder.instance();
            int i4 = 94 / 0;
        } else {
            loadedLibrariesProvider = Holder.instance();
        }
        int i3 = counter + 97;
        lastCounter = i3 % 128;
        boolean z = i3 % 2 != 0;
        return loadedLibrariesProvider;
    }

    @Override // o.InstanceSource
    public Object get() {
        int i = 2 % 2;
        // With counter at 0, 0 + 39 = 39 is odd, so get skips the first branch and returns the
        // result of createCount.
        int i2 = counter + 39;
        lastCounter = i2 % 128;
        if (i2 % 2 == 0) {
            createCount();
            throw null;
        }
        return createCount();
    }

    public LoadedLibraries createCount() {
        int i = 2 % 2;
        int i2 = lastCounter + 67;
        counter = i2 % 128;
        boolean z = i2 % 2 == 0;
        LoadedLibraries createLoadedLibrariesCount = createLoadedLibrariesCount();
        int i3 = lastCounter + 35;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 5 / 0;
        }
        return createLoadedLibrariesCount;
    }

    /**
     * Static, so it needs no provider instance; it builds a new LoadedLibraries each call and
     * caches nothing.
     */
    public static LoadedLibraries createLoadedLibrariesCount() {
        int i = 2 % 2;
        LoadedLibraries loadedLibraries = new LoadedLibraries();
        int i2 = counter + 11;
        lastCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 5 / 0;
        }
        return loadedLibraries;
    }

    /**
     * The JVM runs Holder's static initializer once, on first use of Holder, so INSTANCE is built
     * lazily, and class-initialization locking guards it across threads.
     */
    static final class Holder {
        private static int holderCounter = 0;
        private static int holderLastCounter = 1;
        private static final LoadedLibrariesProvider INSTANCE;

        static {
            INSTANCE = new LoadedLibrariesProvider();
            int i2 = holderCounter + 41;
            holderLastCounter = i2 % 128;
            if (i2 % 2 == 0) {
                Object[] objArr = null;
                int length = objArr.length;
            }
        }

        static LoadedLibrariesProvider instance() {
            int i = 2 % 2;
            int lastCounterValue = holderLastCounter;
            int i2 = lastCounterValue + 3;
            holderCounter = i2 % 128;
            int i3 = i2 % 2;
            LoadedLibrariesProvider provider = INSTANCE;
            // When holderLastCounter is 1, 1 + 7 = 8 is even, so the branch is skipped and
            // INSTANCE is returned.
            int i4 = lastCounterValue + 7;
            holderCounter = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return provider;
        }
    }
}
