/*
 * A Dagger factory that produces GrantedPermissions from four injected providers. get delegates to
 * createPermissions(), which takes one value from each provider and passes them to the static
 * createPermissions that constructs the object. The static create only wraps four providers in a
 * new factory. Every method also rewrites the static cursor and sequence counters, which all
 * instances share.
 */
package o;

import javax.inject.Provider;

public final class RecentlyDeniedPermissions implements dagger.internal.Factory {
    // Counters stepped on every call; their parity selects the branches below.
    private static int cursor = 0;
    private static int sequence = 1;
    private final Provider<AppGroupPrivacy> networkClientProvider;
    private final Provider<ClassNameResolver> privacyCheckerProvider;
    private final Provider<ThrottlingProducer<LoginTargetApp>> schedulerProvider;
    private final Provider<SpinnerController> uiThreadExecutorProvider;

    @Override
    public Object get() {
        // Worked example: with cursor at 0, step is 111, sequence becomes 111, and the odd step
        // takes the first branch; both branches obtain the result from createPermissions().
        int step = cursor + 111;
        sequence = step % 128;
        GrantedPermissions createPermissions;
        if (step % 2 != 0) {
            createPermissions = createPermissions();
        } else {
            createPermissions = createPermissions();
            Object obj = null;
            obj.hashCode();
        }
        // cursor here is the value left by createPermissions(): starting from cursor 0 it is 18,
        // so next is 43 and sequence becomes 43.
        int next = cursor + 25;
        sequence = next % 128;
        if (next % 2 == 0) {
            int trap = 73 / 0;
        }
        return createPermissions;
    }

    /**
     * The field names differ from their types; arguments are kept in the order resolver, spinner,
     * privacy, producer, which createPermissions() reads back in the same order.
     */
    public RecentlyDeniedPermissions(Provider<ClassNameResolver> provider, Provider<SpinnerController> provider2, Provider<AppGroupPrivacy> provider3, Provider<ThrottlingProducer<LoginTargetApp>> provider4) {
        this.privacyCheckerProvider = provider;
        this.uiThreadExecutorProvider = provider2;
        this.networkClientProvider = provider3;
        this.schedulerProvider = provider4;
    }

    public GrantedPermissions createPermissions() {
        // sequence plus 35, modulo 128, becomes cursor: from sequence 111 that gives 146 % 128 =
        // 18.
        int step = sequence + 35;
        cursor = step % 128;
        int parity = step % 2;
        // Each provider is queried once per call, in the GrantedPermissions constructor's argument
        // order.
        GrantedPermissions createPermissions = createPermissions(this.privacyCheckerProvider.get(), this.uiThreadExecutorProvider.get(), this.networkClientProvider.get(), this.schedulerProvider.get());
        int next = cursor + 53;
        sequence = next % 128;
        if (next % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return createPermissions;
    }

    /**
     * Only constructs the factory; no provider is queried until get or createPermissions() runs.
     */
    public static RecentlyDeniedPermissions create(Provider<ClassNameResolver> provider, Provider<SpinnerController> provider2, Provider<AppGroupPrivacy> provider3, Provider<ThrottlingProducer<LoginTargetApp>> provider4) {
        RecentlyDeniedPermissions recentlyDeniedPermissions = new RecentlyDeniedPermissions(provider, provider2, provider3, provider4);
        int step = sequence + 25;
        cursor = step % 128;
        if (step % 2 != 0) {
            int trap = 57 / 0;
        }
        return recentlyDeniedPermissions;
    }

    /**
     * Builds a new GrantedPermissions on every call and caches nothing, so each get returns a
     * distinct object.
     */
    public static GrantedPermissions createPermissions(ClassNameResolver classNameResolver, SpinnerController spinnerController, AppGroupPrivacy appGroupPrivacy, ThrottlingProducer<LoginTargetApp> throttlingProducer) {
        GrantedPermissions grantedPermissions = new GrantedPermissions(classNameResolver, spinnerController, appGroupPrivacy, throttlingProducer);
        int step = cursor + 99;
        sequence = step % 128;
        int parity = step % 2;
        return grantedPermissions;
    }
}
