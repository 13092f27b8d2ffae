/*
 * Builds ActivityBoundOptions for dependency injection. get() calls provideOptions(), which reads
 * one value from each of the two providers and passes them to the static
 * provideOptions(OptionsDependency, FragmentActivity), where the object is constructed. create()
 * is the static way to build the factory itself. Every method also rewrites the static sequence
 * and lastSequence counters, which all instances share and which are reduced modulo 128.
 */
package o;

public final class ActivityBoundOptionsFactory implements dagger.internal.Factory {
    private static int lastSequence;
    private static int sequence = 1;
    /**
     * Supplies the OptionsDependency that becomes the first ActivityBoundOptions constructor
     * argument; it is queried on each provideOptions() call.
     */
    private final javax.inject.Provider<OptionsDependency> writableProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

    public ActivityBoundOptionsFactory(javax.inject.Provider<OptionsDependency> writableProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        this.writableProvider = writableProvider;
        this.activityProvider = activityProvider;
    }
    @Override
    public Object get() {
        int i = 2 % 2;
        int next = sequence + 95;
        lastSequence = next % 128;
        int parity = next % 2;
        ActivityBoundOptions options = provideOptions();
        int after = sequence + 11;
        lastSequence = after % 128;
        if (after % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return options;
    }
    public ActivityBoundOptions provideOptions() {
        int i = 2 % 2;
        int next = sequence + 105;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            provideOptions(this.writableProvider.get(), this.activityProvider.get());
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        // Both providers are queried on every call, writable first and then activity, so this
        // factory keeps no built instance between calls.
        ActivityBoundOptions provideOptions = provideOptions(this.writableProvider.get(), this.activityProvider.get());
        int after = sequence + 21;
        lastSequence = after % 128;
        int afterParity = after % 2;
        return provideOptions;
    }
    public static ActivityBoundOptionsFactory create(javax.inject.Provider<OptionsDependency> writableProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
        int i = 2 % 2;
        ActivityBoundOptionsFactory factory = new ActivityBoundOptionsFactory(writableProvider, activityProvider);
        int next = sequence + 109;
        lastSequence = next % 128;
        if (next % 2 != 0) {
            int fail = 3 / 0;
        }
        return factory;
    }

    /**
     * Needs no factory instance; the two arguments go straight into the ActivityBoundOptions
     * constructor in the same order.
     */
    public static ActivityBoundOptions provideOptions(OptionsDependency writable, androidx.fragment.app.FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        ActivityBoundOptions styleOptions = new ActivityBoundOptions(writable, fragmentActivity);
        int next = lastSequence + 31;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return styleOptions;
    }
}
