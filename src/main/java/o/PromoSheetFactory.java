/*
 * Dagger factory that builds a LimitedPromoSheetFragment.Binding from a view-model source. create
 * or the constructor only stores a Provider. get calls createLimitedPromoSheet, which asks that
 * provider for a ViewModelSource on every call and passes it to the static resolve. resolve gets
 * the binding from MembershipModalParentFragmentModule.ProtoBufTypeBuilder.provideBinding and runs
 * it through ProvisionChecks.checkNotNull before returning it.
 */
package o;

import com.calmevan.membership.dedicatedupgrade.dagger.MembershipModalParentFragmentModule;
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragmentViewModel;
import com.calmevan.membership.gating.limitedpromo.LimitedPromoSheetFragment;

public final class PromoSheetFactory implements dagger.internal.Factory {
    private static int lastSequence;
    private static int sequence = 1;
    /**
     * Queried once per createLimitedPromoSheet call; whether repeated calls yield the same source
     * is up to the provider.
     */
    private final javax.inject.Provider<ViewModelSource<MembershipModalParentFragmentViewModel>> viewModelProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = sequence + 25;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        LimitedPromoSheetFragment.Binding createLimitedPromoSheet = createLimitedPromoSheet();
        if (i2 != 0) {
            int i3 = 68 / 0;
        }
        return createLimitedPromoSheet;
    }

    /**
     * Stores the provider without calling it, so no view-model source is requested until get runs.
     */
    public PromoSheetFactory(javax.inject.Provider<ViewModelSource<MembershipModalParentFragmentViewModel>> provider) {
        this.viewModelProvider = provider;
    }

    /**
     * The source is fetched fresh from the provider each time and is not cached in this factory.
     */
    public LimitedPromoSheetFragment.Binding createLimitedPromoSheet() {
        int i = 2 % 2;
        int i1 = sequence + 5;
        lastSequence = i1 % 128;
        LimitedPromoSheetFragment.Binding resolve;
        if (i1 % 2 != 0) {
            resolve = resolve(this.viewModelProvider.get());
            int i2 = 90 / 0;
        } else {
            resolve = resolve(this.viewModelProvider.get());
        }
        int i2 = sequence + 29;
        lastSequence = i2 % 128;
        int i3 = i2 % 2;
        return resolve;
    }

    /**
     * Equivalent to calling the constructor; no provider call happens here.
     */
    public static PromoSheetFactory create(javax.inject.Provider<ViewModelSource<MembershipModalParentFragmentViewModel>> provider) {
        int i = 2 % 2;
        PromoSheetFactory promoSheetFactory = new PromoSheetFactory(provider);
        int i1 = lastSequence + 71;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return promoSheetFactory;
    }

    /**
     * Usable without a factory instance when the caller already holds a ViewModelSource.
     */
    public static LimitedPromoSheetFragment.Binding resolve(ViewModelSource<MembershipModalParentFragmentViewModel> viewModelSource) {
        int i = 2 % 2;
        int i1 = sequence + 59;
        lastSequence = i1 % 128;
        int i2 = i1 % 2;
        // checkNotNull makes a null from provideBinding fail here with an exception instead of
        // reaching the caller.
        LimitedPromoSheetFragment.Binding binding = ProvisionChecks.checkNotNull(MembershipModalParentFragmentModule.ProtoBufTypeBuilder.provideBinding(viewModelSource));
        int i3 = sequence + 41;
        lastSequence = i3 % 128;
        int i4 = i3 % 2;
        return binding;
    }
}
