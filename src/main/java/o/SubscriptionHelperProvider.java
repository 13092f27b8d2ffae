/*
 * Dagger factory that produces a SubscriptionModificationRequestHelper from one
 * SubscriptionHelperDependency. get() goes through createHelper(), which resolves the provider at
 * call time and hands the value to the static newHelper(), and newHelper() runs the helper's
 * constructor. create() builds the factory around the provider. Nothing is cached, so each
 * successful get() yields a new helper. The static counters are shared by all instances and
 * rewritten on each call.
 */
package o;

import com.calmevan.membership.inapppurchases.amazonappstore.SubscriptionModificationRequestHelper;

import javax.inject.Provider;

public final class SubscriptionHelperProvider implements dagger.internal.Factory {
    private static int opaqueSeed = 1;
    private static int opaqueState;
    private final Provider<SubscriptionHelperDependency> releaserProvider;

    public SubscriptionHelperProvider(Provider<SubscriptionHelperDependency> provider) {
        this.releaserProvider = provider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = opaqueSeed + 107;
        opaqueState = i1 % 128;
        if (i1 % 2 != 0) {
            createHelper();
            throw null;
        }
        SubscriptionModificationRequestHelper helper = createHelper();
        int i2 = opaqueSeed + 77;
        opaqueState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 21 / 0;
        }
        return helper;
    }

    public SubscriptionModificationRequestHelper createHelper() {
        int i = 2 % 2;
        int i1 = opaqueState + 93;
        opaqueSeed = i1 % 128;
        int i2 = i1 % 2;
        // The dependency provider is resolved once per helper; whether that yields a shared
        // dependency depends on the provider's scope.
        SubscriptionModificationRequestHelper helper = newHelper(this.releaserProvider.get());
        int i3 = opaqueSeed + 71;
        opaqueState = i3 % 128;
        int i4 = i3 % 2;
        return helper;
    }

    public static SubscriptionHelperProvider create(Provider<SubscriptionHelperDependency> provider) {
        int i = 2 % 2;
        SubscriptionHelperProvider helperProvider = new SubscriptionHelperProvider(provider);
        int i1 = opaqueState + 117;
        opaqueSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 53 / 0;
        }
        return helperProvider;
    }

    public static SubscriptionModificationRequestHelper newHelper(SubscriptionHelperDependency dependency) {
        int i = 2 % 2;
        // newHelper can also be called directly with an already resolved dependency, which skips
        // the provider.
        SubscriptionModificationRequestHelper helper = new SubscriptionModificationRequestHelper(dependency);
        int i1 = opaqueSeed + 17;
        opaqueState = i1 % 128;
        int i2 = i1 % 2;
        return helper;
    }
}
