/*
 * Builds TiersUserDataRequestHelper objects around a purchasing wrapper. provide pulls a wrapper
 * from the stored provider on each call and passes it to newInstance, and get returns the same
 * result typed as Object for the InjectionFactory contract.
 */
package app;

import com.calmevan.membership.inapppurchases.amazonappstore.TiersUserDataRequestHelper;

import javax.inject.Provider;

public final class TiersUserDataRequestHelperFactory implements InjectionFactory {
    private final Provider<AmazonPurchasingWrapper> amazonPurchasingWrapperProvider;

    @Override
    public Object get() {
        return provide();
    }

    public TiersUserDataRequestHelper provide() {
        return newInstance(this.amazonPurchasingWrapperProvider.get());
    }

    public TiersUserDataRequestHelperFactory(Provider<AmazonPurchasingWrapper> provider) {
        this.amazonPurchasingWrapperProvider = provider;
    }

    public static TiersUserDataRequestHelperFactory create(Provider<AmazonPurchasingWrapper> provider) {
        return new TiersUserDataRequestHelperFactory(provider);
    }

    /**
     * Takes a wrapper already at hand, with no provider involved.
     */
    public static TiersUserDataRequestHelper newInstance(AmazonPurchasingWrapper wrapper) {
        return new TiersUserDataRequestHelper(wrapper);
    }
}
