/*
 * Builds a setHeightplugin_overlay_release from a MembershipOnboardingFragment, a FragmentManager
 * and a shared.PlatformType. get calls createInstance, which reads each provider once and passes
 * the values to the static createHeight, which invokes the constructor. create wraps three
 * providers in a new factory. Every method also steps the shared static counters index and
 * cachedIndex modulo 128, and some methods branch on their parity.
 */
package o;

import com.calmevan.membership.onboarding.MembershipOnboardingFragment;
import androidx.fragment.app.FragmentManager;
import dagger.internal.Factory;

public final class MembershipOnboardingFactory implements Factory {
    /**
     * The three provider fields are read in this order and supply the createHeight arguments in
     * the same order.
     */
    private final javax.inject.Provider<MembershipOnboardingFragment> fragmentProvider;

    private final javax.inject.Provider<FragmentManager> expressionProvider;

    private final javax.inject.Provider<shared.PlatformType> adapterProvider;
    // Counters read by the parity checks in each method.
    private static int index = 1;
    private static int cachedIndex;

    public MembershipOnboardingFactory(javax.inject.Provider<MembershipOnboardingFragment> fragmentProvider,
                                       javax.inject.Provider<FragmentManager> expressionProvider, javax.inject.Provider<shared.PlatformType> adapterProvider) {
        this.fragmentProvider = fragmentProvider;
        this.expressionProvider = expressionProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // Example: if cachedIndex is 0, i2 is 119 and index becomes 119, and the odd sum takes the
        // normal path below.
        int i2 = cachedIndex + 119;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            createInstance();
            throw null;
        }
        // The normal path returns createInstance's result typed as Object for the raw Factory
        // interface.
        setHeightplugin_overlay_release instance = createInstance();
        int i4 = index + 63;
        cachedIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 99 / 0;
        }
        return instance;
    }

    public setHeightplugin_overlay_release createInstance() {
        int i = 2 % 2;
        // Example: with cachedIndex 0, i2 is 87 and index becomes 87, so the odd sum runs the else
        // branch.
        int i2 = cachedIndex + 87;
        index = i2 % 128;
        setHeightplugin_overlay_release instance;
        // Both branches call createHeight with one get from each provider in field order.
        if (i2 % 2 == 0) {
            instance = createHeight(fragmentProvider.get(), expressionProvider.get(), adapterProvider.get());
            int i3 = 78 / 0;
        } else {
            instance = createHeight(fragmentProvider.get(), expressionProvider.get(), adapterProvider.get());
        }
        // Continuing the example: index 87 plus 87 is 174, so cachedIndex becomes 46, and the even
        // sum returns the instance.
        int i4 = index + 87;
        cachedIndex = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return instance;
    }

    /**
     * Static entry point that stores the providers without calling them and advances cachedIndex
     * from index.
     */
    public static MembershipOnboardingFactory create(
            javax.inject.Provider<MembershipOnboardingFragment> fragmentProvider,
            javax.inject.Provider<FragmentManager> expressionProvider, javax.inject.Provider<shared.PlatformType> adapterProvider) {
        int i = 2 % 2;
        MembershipOnboardingFactory factory = new MembershipOnboardingFactory(fragmentProvider, expressionProvider, adapterProvider);
        // Example: index 1 gives cachedIndex 2.
        int i2 = index + 1;
        cachedIndex = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Passes its three arguments unchanged and in order to the setHeightplugin_overlay_release
     * constructor.
     */
    public static setHeightplugin_overlay_release createHeight(MembershipOnboardingFragment fragment,
                                                        FragmentManager expression, shared.PlatformType adapter) {
        int i = 2 % 2;
        setHeightplugin_overlay_release instance = new setHeightplugin_overlay_release(fragment, expression, adapter);
        int i2 = cachedIndex + 101;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 43 / 0;
        }
        return instance;
    }
}
