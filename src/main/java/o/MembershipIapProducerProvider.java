/*
 * Factory that builds a ThrottlingProducer for the membership in-app purchases dev fragment. get
 * reads a fragment from fragmentProvider and passes it, together with the presenter provider
 * itself, to the module's provideProducer. The result goes through ArrayType.checkNotNull. get
 * reads both provider fields, so they must be set before it is called.
 */
package o;

import com.calmevan.dev.menu.dagger.MembershipIapDevFragmentModule;
import com.calmevan.membership.inapppurchases.dev.MembershipInAppPurchasesDevFragment;

import javax.inject.Provider;

public final class MembershipIapProducerProvider implements Factory {
    private Provider<MembershipInAppPurchasesDevFragment> fragmentProvider;
    private Provider<MembershipIapDevPresenter> presenterProvider;

    @Override
    public Object get() {
        return createProducer();
    }

    public ThrottlingProducer<MembershipIapDevPresenter> createProducer() {
        return create(this.fragmentProvider.get(), this.presenterProvider);
    }

    public static ThrottlingProducer<MembershipIapDevPresenter> create(MembershipInAppPurchasesDevFragment fragment, Provider<MembershipIapDevPresenter> provider) {
        return ArrayType.checkNotNull(MembershipIapDevFragmentModule.Companion.provideProducer(fragment, provider));
    }
}
