/*
 * Builds LineSortKey objects for dagger from a DecoderSource, a FragmentActivity and a set of
 * DefaultPermissionEntry values. get calls createKey, which resolves the three providers in that
 * order and hands the values to the static newKey, which calls the LineSortKey constructor. The
 * static counters sIndexA and sIndexB are shared by every instance and advance modulo 128 on each
 * call.
 */
package o;

import java.util.Set;

public final class Decoders implements dagger.internal.Factory {
    private static int sIndexA = 1;
    private static int sIndexB;
    private final javax.inject.Provider<DecoderSource> aProvider;
    private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    /**
     * Resolved on every createKey call, so each key gets the set this provider returns at that
     * moment.
     */
    private final javax.inject.Provider<Set<DefaultPermissionEntry>> setsProvider;

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = sIndexB + 31;
        sIndexA = i2 % 128;
        int i3 = i2 % 2;
        LineSortKey key = createKey();
        if (i3 == 0) {
            int i4 = 27 / 0;
        }
        return key;
    }

    public Decoders(javax.inject.Provider<DecoderSource> provider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider2, javax.inject.Provider<Set<DefaultPermissionEntry>> provider3) {
        this.aProvider = provider;
        this.activityProvider = provider2;
        this.setsProvider = provider3;
    }

    public final LineSortKey createKey() {
        int i = 2 % 2;
        int i2 = sIndexB + 41;
        sIndexA = i2 % 128;
        LineSortKey key;
        if (i2 % 2 == 0) {
            key = newKey(this.aProvider.get(), this.activityProvider.get(), this.setsProvider.get());
            int i3 = 3 / 0;
        } else {
            key = newKey(this.aProvider.get(), this.activityProvider.get(), this.setsProvider.get());
        }
        int i4 = sIndexB + 65;
        sIndexA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return key;
    }

    /**
     * Only constructs the factory; no provider is resolved here.
     */
    public static Decoders create(javax.inject.Provider<DecoderSource> provider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> provider2, javax.inject.Provider<Set<DefaultPermissionEntry>> provider3) {
        int i = 2 % 2;
        Decoders decoders = new Decoders(provider, provider2, provider3);
        int i2 = sIndexB + 99;
        sIndexA = i2 % 128;
        int i3 = i2 % 2;
        return decoders;
    }

    /**
     * Direct path for callers that already hold the three dependencies.
     */
    public static LineSortKey newKey(DecoderSource source, androidx.fragment.app.FragmentActivity fragmentActivity, Set<DefaultPermissionEntry> set) {
        int i = 2 % 2;
        LineSortKey key = new LineSortKey(source, fragmentActivity, set);
        int i2 = sIndexB + 113;
        sIndexA = i2 % 128;
        int i3 = i2 % 2;
        return key;
    }
}
