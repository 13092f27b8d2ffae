/*
 * Implements Dagger's Factory for ShifterBundle: get calls bundle, which takes one value from each
 * of four providers and passes them to the static create, so every get builds a new bundle. The
 * static of method is the construction entry point, and create can also be called directly with
 * ready dependencies. opaqueCounter is never written here and stays 1, so the counter sums checked
 * before throwing are even and those branches are skipped.
 */
package app;

import javax.inject.Provider;

// The counter updates are control-flow padding: the counters only take values for which the throwing branches are skipped.
public final class ShifterBundleFactory implements dagger.internal.Factory {
    private static int opaqueResult = 0;
    private static int opaqueCounter = 1;
    private final Provider<PrimaryDependency> firstProvider;
    private final Provider<androidx.fragment.app.FragmentActivity> activityProvider;
    private final Provider<ConfigSource> thirdProvider;
    /**
     * The fields are declared in a different order from the constructor parameters: provider2
     * feeds secondProvider, and provider3, the ConfigSource, feeds thirdProvider.
     */
    private final Provider<SecondaryDependency> secondProvider;

    public ShifterBundle bundle() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 71;
        opaqueResult = i2 % 128;
        int i3 = i2 % 2;
        // The providers are queried in the order primary, secondary, config, activity, with one
        // get each per call; if any provider throws, the bundle is abandoned before create runs.
        PrimaryDependency primaryDependency = firstProvider.get();
        SecondaryDependency secondaryDependency = secondProvider.get();
        ConfigSource configSource = thirdProvider.get();
        androidx.fragment.app.FragmentActivity fragmentActivity = activityProvider.get();
        ShifterBundle create = create(primaryDependency, secondaryDependency, configSource, fragmentActivity);
        int i4 = opaqueCounter + 19;
        opaqueResult = i4 % 128;
        int i5 = i4 % 2;
        return create;
    }

    public ShifterBundleFactory(Provider<PrimaryDependency> provider, Provider<SecondaryDependency> provider2, Provider<ConfigSource> provider3, Provider<androidx.fragment.app.FragmentActivity> provider4) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.activityProvider = provider4;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = opaqueCounter + 33;
        opaqueResult = i2 % 128;
        int i3 = i2 % 2;
        ShifterBundle bundle = bundle();
        int i4 = opaqueCounter + 85;
        opaqueResult = i4 % 128;
        // opaqueCounter is 1, so 1 + 85 = 86 is even and the bundle is returned instead of
        // reaching throw null.
        if (i4 % 2 == 0) {
            return bundle;
        }
        throw null;
    }

    public static ShifterBundleFactory of(Provider<PrimaryDependency> provider, Provider<SecondaryDependency> provider2, Provider<ConfigSource> provider3, Provider<androidx.fragment.app.FragmentActivity> provider4) {
        int i = 2 % 2;
        ShifterBundleFactory shifterBundleFactory = new ShifterBundleFactory(provider, provider2, provider3, provider4);
        int i2 = opaqueCounter + 119;
        opaqueResult = i2 % 128;
        int i3 = i2 % 2;
        return shifterBundleFactory;
    }

    public static ShifterBundle create(PrimaryDependency primaryDependency, SecondaryDependency secondaryDependency, ConfigSource configSource, androidx.fragment.app.FragmentActivity fragmentActivity) {
        int i = 2 % 2;
        ShifterBundle shifterBundle = new ShifterBundle(primaryDependency, secondaryDependency, configSource, fragmentActivity);
        int i2 = opaqueCounter + 53;
        opaqueResult = i2 % 128;
        int i3 = i2 % 2;
        return shifterBundle;
    }
}
