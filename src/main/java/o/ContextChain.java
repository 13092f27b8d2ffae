/*
 * Builds ActivityStream objects from an injected FragmentActivity and WritableState. create()
 * wraps both providers in a factory, and get() calls createStream(). createStream() fetches one
 * value from each provider and passes them to the static newStream(), which invokes the
 * ActivityStream constructor. Values are fetched per call, so each get() constructs a new stream
 * tied to whatever activity the provider supplies at that moment.
 */
package o;

public final class ContextChain implements ObjectFactory {
    // Branch counters updated on every call
    private static int flowCounter;
    private static int flowIndex = 1;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final javax.inject.Provider<WritableState> writableProvider;

    /**
     * Keeps the providers unresolved, so building the factory needs no activity to exist yet.
     */
    public ContextChain(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<WritableState> provider2) {
        this.activityProvider = provider;
        this.writableProvider = provider2;
    }

    public static ContextChain create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider, javax.inject.Provider<WritableState> provider2) {
        int i = 2 % 2;
        ContextChain contextChain = new ContextChain(provider, provider2);
        int i2 = flowIndex + 69;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 30 / 0;
        }
        return contextChain;
    }

    /**
     * Static path for callers that already hold an activity and a state; the arguments are
     * forwarded unchanged to the constructor in the same order, activity then state.
     */
    public static ActivityStream newStream(androidx.fragment.app.FragmentActivity fragmentActivity, WritableState writableState) {
        int i = 2 % 2;
        ActivityStream activityStream = new ActivityStream(fragmentActivity, writableState);
        int i2 = flowCounter + 9;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return activityStream;
    }

    public final ActivityStream createStream() {
        int i = 2 % 2;
        int i2 = flowCounter + 77;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            newStream(this.activityProvider.get(), this.writableProvider.get());
            throw null;
        }
        ActivityStream newStream = newStream(this.activityProvider.get(), this.writableProvider.get());
        int i3 = flowIndex + 53;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 56 / 0;
        }
        return newStream;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 75;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            createStream();
            ((Object) null).hashCode();
            throw null;
        }
        ActivityStream createStream = createStream();
        int i3 = flowCounter + 73;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return createStream;
    }
}
