/*
 * Builds SessionService instances for the dependency graph from three providers, for a Context, an
 * IdSource and SegmentBytes. get forwards to obtain, which reads one value from each provider and
 * hands them to the static newInstance, which runs the SessionService constructor. create is the
 * static way to build the factory itself.
 */
package o;

import android.content.Context;

public final class SessionEvent implements dagger.internal.Factory {
    private static int guard = 0;
    private static int guardState = 1;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<SegmentBytes> bytesProvider;
    private final javax.inject.Provider<IdSource> idProvider;

    /**
     * The second parameter is the IdSource provider and the third the SegmentBytes provider, the
     * same order newInstance takes its values in, although the fields are declared the other way
     * round.
     */
    public SessionEvent(javax.inject.Provider<Context> provider, javax.inject.Provider<IdSource> provider2, javax.inject.Provider<SegmentBytes> provider3) {
        this.contextProvider = provider;
        this.idProvider = provider2;
        this.bytesProvider = provider3;
    }

    public static SessionEvent create(javax.inject.Provider<Context> provider, javax.inject.Provider<IdSource> provider2, javax.inject.Provider<SegmentBytes> provider3) {
        int zero = 2 % 2;
        SessionEvent sessionEvent = new SessionEvent(provider, provider2, provider3);
        int i = guardState + 1;
        guard = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return sessionEvent;
    }

    public SessionService obtain() {
        int zero = 2 % 2;
        int i = guardState + 87;
        guard = i % 128;
        int i2 = i % 2;
        // All three providers are read again on every call, in context, id, bytes order, so
        // nothing is cached between calls.
        SessionService service = newInstance(this.contextProvider.get(), this.idProvider.get(), this.bytesProvider.get());
        int i3 = guardState + 107;
        guard = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 37 / 0;
        }
        return service;
    }

    public static SessionService newInstance(Context context, IdSource id, SegmentBytes bytes) {
        int zero = 2 % 2;
        SessionService service = new SessionService(context, id, bytes);
        int i = guard + 111;
        guardState = i % 128;
        int i2 = i % 2;
        return service;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = guard + 31;
        guardState = i % 128;
        int i2 = i % 2;
        SessionService service = obtain();
        int i3 = guard + 83;
        guardState = i3 % 128;
        int i4 = i3 % 2;
        return service;
    }
}
