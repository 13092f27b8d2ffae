/*
 * Produces FilterToggle objects for dependency injection. get calls createFilter, which resolves a
 * FragmentActivity and a Writable from the stored providers and passes them to the static
 * newFilter, where the FilterToggle constructor runs. The static create only wraps the two
 * providers. Both static counters are shared by every instance, and each update leaves them in 0
 * to 127.
 */
package o;

public final class FilterToggleFactory implements dagger.internal.Factory {
    // Counters whose parity steers the throwing branches below.
    private static int nextSlot;
    private static int currentSlot = 1;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<Writable> writableProvider;

    public FilterToggleFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<Writable> writableProvider) {
        this.activityProvider = activityProvider;
        this.writableProvider = writableProvider;
    }

    public static FilterToggleFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<Writable> writableProvider) {
        int i = 2 % 2;
        FilterToggleFactory factory = new FilterToggleFactory(activityProvider, writableProvider);
        int i1 = nextSlot + 59;
        currentSlot = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    /**
     * The activity is resolved before the writable, and each call resolves both again and builds a
     * new FilterToggle.
     */
    public FilterToggle createFilter() {
        int i = 2 % 2;
        int i1 = nextSlot + 33;
        currentSlot = i1 % 128;
        if (i1 % 2 == 0) {
            newFilter(this.activityProvider.get(), this.writableProvider.get());
            throw null;
        }
        FilterToggle filter = newFilter(this.activityProvider.get(), this.writableProvider.get());
        int i2 = nextSlot + 41;
        currentSlot = i2 % 128;
        int i3 = i2 % 2;
        return filter;
    }

    /**
     * Usable directly when both dependencies are already at hand; it forwards them to the
     * constructor unchanged.
     */
    public static FilterToggle newFilter(androidx.fragment.app.FragmentActivity activity, Writable writable) {
        int i = 2 % 2;
        FilterToggle filter = new FilterToggle(activity, writable);
        int i1 = currentSlot + 99;
        nextSlot = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 14 / 0;
        }
        return filter;
    }

    /**
     * Typed as Object for the factory interface; when it returns, the value is the FilterToggle
     * from createFilter.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = currentSlot + 53;
        nextSlot = i1 % 128;
        if (i1 % 2 != 0) {
            createFilter();
            throw null;
        }
        FilterToggle filter = createFilter();
        int i2 = nextSlot + 29;
        currentSlot = i2 % 128;
        int i3 = i2 % 2;
        return filter;
    }
}
