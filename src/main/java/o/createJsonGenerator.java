/*
 * Builds a checkOffset<MembershipModalParentFragmentViewModel>. get() calls the instance
 * BuiltInFictitiousFunctionClassFactory(), which resolves the fragment but hands the view-model
 * provider itself to the static findIgnoreUnknownProperties(). That method asks
 * MembershipModalParentFragmentModule for the value and rejects a null result. The static
 * BuiltInFictitiousFunctionClassFactory(...) creates the factory, and two static counters shared
 * by all instances move modulo 128 on each call.
 */
package o;

import com.calmevan.membership.dedicatedupgrade.dagger.MembershipModalParentFragmentModule;
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragment;
import com.calmevan.membership.dedicatedupgrade.modalparent.MembershipModalParentFragmentViewModel;

public final class createJsonGenerator implements dagger.internal.Factory {
    // Counters that drive the guard branches in each method.
    private static int ProtoBufTypeBuilder = 0;
    /**
     * Starts at 1 while ProtoBufTypeBuilder starts at 0. A first create call computes 1 + 97 = 98
     * and stores it in ProtoBufTypeBuilder; 98 is even, so the new factory is returned.
     */
    private static int accessgetALLcp = 1;
    private final javax.inject.Provider<MembershipModalParentFragment> BuiltInFictitiousFunctionClassFactory;
    private final javax.inject.Provider<MembershipModalParentFragmentViewModel> findIgnoreUnknownProperties;

    public createJsonGenerator(javax.inject.Provider<MembershipModalParentFragment> provider, javax.inject.Provider<MembershipModalParentFragmentViewModel> provider2) {
        this.BuiltInFictitiousFunctionClassFactory = provider;
        this.findIgnoreUnknownProperties = provider2;
    }

    public checkOffset<MembershipModalParentFragmentViewModel> BuiltInFictitiousFunctionClassFactory() {
        int i = 2 % 2;
        int i1 = ProtoBufTypeBuilder + 79;
        accessgetALLcp = i1 % 128;
        int i2 = i1 % 2;
        // Only the fragment is resolved here. The view-model Provider is passed on unresolved, so
        // when, or whether, the view model is created is up to the module.
        checkOffset<MembershipModalParentFragmentViewModel> checkoffset = findIgnoreUnknownProperties(this.BuiltInFictitiousFunctionClassFactory.get(), this.findIgnoreUnknownProperties);
        int i3 = ProtoBufTypeBuilder + 93;
        accessgetALLcp = i3 % 128;
        int i4 = i3 % 2;
        return checkoffset;
    }

    public static createJsonGenerator BuiltInFictitiousFunctionClassFactory(javax.inject.Provider<MembershipModalParentFragment> provider, javax.inject.Provider<MembershipModalParentFragmentViewModel> provider2) {
        int i = 2 % 2;
        createJsonGenerator createjsongenerator = new createJsonGenerator(provider, provider2);
        int i1 = accessgetALLcp + 97;
        ProtoBufTypeBuilder = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return createjsongenerator;
    }

    public static checkOffset<MembershipModalParentFragmentViewModel> findIgnoreUnknownProperties(MembershipModalParentFragment membershipModalParentFragment, javax.inject.Provider<MembershipModalParentFragmentViewModel> provider) {
        int i = 2 % 2;
        int i1 = accessgetALLcp + 23;
        ProtoBufTypeBuilder = i1 % 128;
        int i2 = i1 % 2;
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so
        // this method never returns null.
        checkOffset<MembershipModalParentFragmentViewModel> checkoffset = dagger.internal.Preconditions.checkNotNullFromProvides(MembershipModalParentFragmentModule.ProtoBufTypeBuilder.findIgnoreUnknownProperties(membershipModalParentFragment, provider));
        int i3 = ProtoBufTypeBuilder + 29;
        accessgetALLcp = i3 % 128;
        int i4 = i3 % 2;
        return checkoffset;
    }

    /**
     * Entry point for the dagger.internal.Factory interface. It returns the result of
     * BuiltInFictitiousFunctionClassFactory(), typed as Object.
     */
    @Override
    public Object get() {
        // On a fresh class 0 + 33 = 33 is odd, so the normal path runs. An even sum calls
        // BuiltInFictitiousFunctionClassFactory(), discards its result and throws
        // NullPointerException.
        int i = 2 % 2;
        int i1 = ProtoBufTypeBuilder + 33;
        accessgetALLcp = i1 % 128;
        if (i1 % 2 == 0) {
            BuiltInFictitiousFunctionClassFactory();
            throw null;
        }
        checkOffset<MembershipModalParentFragmentViewModel> BuiltInFictitiousFunctionClassFactory2 = BuiltInFictitiousFunctionClassFactory();
        int i2 = accessgetALLcp + 75;
        ProtoBufTypeBuilder = i2 % 128;
        int i3 = i2 % 2;
        return BuiltInFictitiousFunctionClassFactory2;
    }
}
