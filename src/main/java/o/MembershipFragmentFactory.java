/*
 * Supplies a ThrottlingProducer of CancelMembershipModel for the cancel-membership fragment. get()
 * calls provide(), which resolves the fragment from its provider right away but passes the model
 * provider on unresolved to the static provide. That method hands both to
 * CancelMembershipFragmentModule.Companion.provideFactory and passes the result through
 * ArrayType.requireProvided before returning it. The fragment is fetched again on each request.
 */
package o;

import com.calmevan.membership.settings.cancelmembership.CancelMembershipFragment;
import com.calmevan.membership.settings.dagger.CancelMembershipFragmentModule;

import javax.inject.Provider;

public final class MembershipFragmentFactory implements dagger.internal.Factory {
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Never called here. It is forwarded as-is, so the module decides when, or whether, a model is
     * obtained.
     */
    private Provider<CancelMembershipModel> argProvider;
    private Provider<CancelMembershipFragment> fragmentProvider;

    public MembershipFragmentFactory(Provider<CancelMembershipFragment> fragmentProvider, Provider<CancelMembershipModel> argProvider) {
        this.fragmentProvider = fragmentProvider;
        this.argProvider = argProvider;
    }

    public ThrottlingProducer<CancelMembershipModel> provide() {
        int i = flowCounter + 55;
        flowState = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<CancelMembershipModel> provide = provide(this.fragmentProvider.get(), this.argProvider);
        int i3 = flowState + 45;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return provide;
    }

    @Override
    public Object get() {
        int i = flowState + 67;
        flowCounter = i % 128;
        ThrottlingProducer<CancelMembershipModel> provide;
        if (i % 2 != 0) {
            provide = provide();
            int i2 = 51 / 0;
        } else {
            provide = provide();
        }
        return provide;
    }

    /**
     * Static form for callers that already hold a fragment. The instance provide() is this call
     * plus fragmentProvider.get().
     */
    public static ThrottlingProducer<CancelMembershipModel> provide(CancelMembershipFragment cancelMembershipFragment, Provider<CancelMembershipModel> provider) {
        int i = flowCounter + 13;
        flowState = i % 128;
        int i2 = i % 2;
        ThrottlingProducer<CancelMembershipModel> values = ArrayType.requireProvided(CancelMembershipFragmentModule.Companion.provideFactory(cancelMembershipFragment, provider));
        int i3 = flowCounter + 27;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return values;
    }
}
