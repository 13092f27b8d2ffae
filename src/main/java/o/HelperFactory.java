/*
 * Supplies TiersUserDataRequestHelper objects for Dagger. get() delegates to createHelper(), which
 * takes a Releaser from the injected provider and passes it to the static newHelper(), which calls
 * the helper's constructor. Nothing is cached, so every get() builds a new helper. The static
 * create() builds the factory from a provider.
 */
package o;

import com.calmevan.membership.inapppurchases.amazonappstore.TiersUserDataRequestHelper;

public final class HelperFactory implements dagger.internal.Factory {
    /**
     * counter and state are static, so all instances share them. Each method derives one from the
     * other plus a constant, modulo 128, which keeps both within 0 to 127.
     */
    private static int counter;
    private static int state = 1;
    private final javax.inject.Provider<Releaser> provider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counter + 109;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            createHelper();
            throw null;
        }
        TiersUserDataRequestHelper helper = createHelper();
        int i3 = state + 49;
        counter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 0 / 0;
        }
        return helper;
    }

    public HelperFactory(javax.inject.Provider<Releaser> provider) {
        this.provider = provider;
    }

    public TiersUserDataRequestHelper createHelper() {
        int i = 2 % 2;
        int i2 = state + 103;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // The provider is asked again on every call, so each helper receives whatever Releaser the
        // provider returns at that moment.
        TiersUserDataRequestHelper newHelper = newHelper(this.provider.get());
        int i4 = counter + 31;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return newHelper;
    }

    public static HelperFactory create(javax.inject.Provider<Releaser> provider) {
        int i = 2 % 2;
        HelperFactory helperFactory = new HelperFactory(provider);
        int i2 = state + 57;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return helperFactory;
    }

    /**
     * The static form lets callers build a helper from a Releaser they already hold, without going
     * through a factory instance or its provider.
     */
    public static TiersUserDataRequestHelper newHelper(Releaser releaser) {
        int i = 2 % 2;
        TiersUserDataRequestHelper tiersUserDataRequestHelper = new TiersUserDataRequestHelper(releaser);
        int i2 = counter + 83;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return tiersUserDataRequestHelper;
    }
}
