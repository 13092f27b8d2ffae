/*
 * Dagger factory that supplies a RecommendedTierFragment.BuiltInFictitiousFunctionClassFactory. It
 * passes one provided checkOffset value to
 * PaywallsDevFragmentModule.BuiltInFictitiousFunctionClassFactory.findIgnoreUnknownProperties and
 * rejects a null result. get() goes through the instance method, which goes through the static
 * method. Each step also advances two shared static counters.
 */
package o;

import com.calmevan.billing.ui.dev.paywalls.PaywallsDevFragmentModule;
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment;
import dagger.internal.Factory;

public final class ScalingUtilsScaleTypeCenterCrop implements Factory {
    /**
     * Starts at 0 and is only written as setIconSize plus an odd number mod 128 while setIconSize
     * is odd, so it stays even; setIconSize stays odd by the same reasoning.
     */
    private static int ProtoBufTypeBuilder = 0;
    private static int setIconSize = 1;
    private final javax.inject.Provider<checkOffset<setButtonClickAndAnimationBehaviordefault>> accessgetALLcp;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = ProtoBufTypeBuilder + 87;
        setIconSize = i2 % 128;
        RecommendedTierFragment.BuiltInFictitiousFunctionClassFactory factory;
        // ProtoBufTypeBuilder is even, so i2 is odd and the else branch runs; on the first call i2
        // = 0 + 87 = 87.
        if (i2 % 2 == 0) {
            factory = accessgetALLcp();
            int i4 = 23 / 0;
        } else {
            factory = accessgetALLcp();
        }
        int i5 = setIconSize + 107;
        ProtoBufTypeBuilder = i5 % 128;
        // On the first call setIconSize ends at 93 inside accessgetALLcp(), so i5 = 200, which is
        // even, and there is no throw.
        if (i5 % 2 != 0) {
            throw null;
        }
        return factory;
    }

    public ScalingUtilsScaleTypeCenterCrop(javax.inject.Provider<checkOffset<setButtonClickAndAnimationBehaviordefault>> provider) {
        this.accessgetALLcp = provider;
    }

    public RecommendedTierFragment.BuiltInFictitiousFunctionClassFactory accessgetALLcp() {
        int i = 2 % 2;
        int i2 = setIconSize + 89;
        ProtoBufTypeBuilder = i2 % 128;
        int i3 = i2 % 2;
        // The provider is asked on every call; nothing is cached in this factory.
        RecommendedTierFragment.BuiltInFictitiousFunctionClassFactory factory = BuiltInFictitiousFunctionClassFactory(this.accessgetALLcp.get());
        int i4 = ProtoBufTypeBuilder + 23;
        setIconSize = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return factory;
    }

    public static ScalingUtilsScaleTypeCenterCrop accessgetALLcp(javax.inject.Provider<checkOffset<setButtonClickAndAnimationBehaviordefault>> provider) {
        int i = 2 % 2;
        ScalingUtilsScaleTypeCenterCrop scalingUtilsScaleTypeCenterCrop = new ScalingUtilsScaleTypeCenterCrop(provider);
        int i2 = ProtoBufTypeBuilder + 89;
        setIconSize = i2 % 128;
        int i3 = i2 % 2;
        return scalingUtilsScaleTypeCenterCrop;
    }

    public static RecommendedTierFragment.BuiltInFictitiousFunctionClassFactory BuiltInFictitiousFunctionClassFactory(checkOffset<setButtonClickAndAnimationBehaviordefault> offset) {
        int i = 2 % 2;
        int i2 = setIconSize + 87;
        ProtoBufTypeBuilder = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so this method never returns null.
        RecommendedTierFragment.BuiltInFictitiousFunctionClassFactory factory = dagger.internal.Preconditions.checkNotNullFromProvides(PaywallsDevFragmentModule.BuiltInFictitiousFunctionClassFactory.findIgnoreUnknownProperties(offset));
        int i4 = setIconSize + 111;
        ProtoBufTypeBuilder = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }
}
