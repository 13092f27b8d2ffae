/*
 * Dagger factory for MembershipSheetBindings. Each get() fetches a view-model creator and a sheet
 * helper from their providers and passes both to the constructor, so every call returns a new
 * instance. of() builds the factory from the two providers, and createIntensity builds the
 * bindings directly from ready values.
 */
package o;

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel;

public final class MembershipIntensityFactory implements dagger.internal.Factory {

    /**
     * Supplies the first constructor argument, the view-model creator.
     */
    private final javax.inject.Provider<ViewModelCreator<ManageMembershipSheetFragmentViewModel>> offsetProvider;
    /**
     * Supplies the second constructor argument, the sheet helper.
     */
    private final javax.inject.Provider<MembershipSheetHelper> textProvider;

    public MembershipIntensityFactory(javax.inject.Provider<ViewModelCreator<ManageMembershipSheetFragmentViewModel>> offsetProvider, javax.inject.Provider<MembershipSheetHelper> textProvider) {
        this.offsetProvider = offsetProvider;
        this.textProvider = textProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    public MembershipSheetBindings create() {
        MembershipSheetBindings bindings;
        // Both providers are queried on every call, offset first and then text, because Java
        // evaluates arguments left to right.
        bindings = createIntensity(offsetProvider.get(), textProvider.get());
        return bindings;
    }

    public static MembershipIntensityFactory of(javax.inject.Provider<ViewModelCreator<ManageMembershipSheetFragmentViewModel>> offsetProvider, javax.inject.Provider<MembershipSheetHelper> textProvider) {
        MembershipIntensityFactory membershipIntensityFactory;
        membershipIntensityFactory = new MembershipIntensityFactory(offsetProvider, textProvider);
        return membershipIntensityFactory;
    }

    /**
     * Same construction that get() uses, for callers that already hold both values.
     */
    public static MembershipSheetBindings createIntensity(ViewModelCreator<ManageMembershipSheetFragmentViewModel> offset, MembershipSheetHelper text) {
        MembershipSheetBindings bindings;
        bindings = new MembershipSheetBindings(offset, text);
        return bindings;
    }
}
