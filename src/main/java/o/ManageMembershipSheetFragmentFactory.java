/*
 * Builds ManageMembershipSheetFragment instances from two injected providers. get delegates to
 * createFragment, which fetches one FragmentConfig and one FragmentDefaults and passes them to the
 * static newFragment. The static create and newFragment let callers build a factory or a fragment
 * without going through an instance. The methods other than the constructor also update the two
 * static counters, which stay within 0 to 127 because every write is taken modulo 128.
 */
package o;

import javax.inject.Provider;

public final class ManageMembershipSheetFragmentFactory
implements dagger.internal.Factory {
    // Counters advanced on every call.
    private static int sequenceState;
    private static int sequenceSeed = 1;
    /**
     * Both providers are read again on each createFragment call, so each fragment gets whatever
     * the providers yield at that moment.
     */
    private final Provider<FragmentConfig> configProvider;
    private final Provider<FragmentDefaults> defaultsProvider;

    @Override
    public Object get() {
        int next = sequenceSeed + 33;
        sequenceState = next % 128;
        ManageMembershipSheetFragment fragment = this.createFragment();
        next = sequenceState + 79;
        sequenceSeed = next % 128;
        return fragment;
    }

    public ManageMembershipSheetFragmentFactory(Provider<FragmentConfig> provider, Provider<FragmentDefaults> provider2) {
        this.configProvider = provider;
        this.defaultsProvider = provider2;
    }

    public ManageMembershipSheetFragment createFragment() {
        int next = sequenceSeed + 17;
        sequenceState = next % 128;
        ManageMembershipSheetFragment fragment = ManageMembershipSheetFragmentFactory.newFragment(this.configProvider.get(), this.defaultsProvider.get());
        next = sequenceSeed + 111;
        sequenceState = next % 128;
        return fragment;
    }

    public static ManageMembershipSheetFragmentFactory create(Provider<FragmentConfig> provider, Provider<FragmentDefaults> provider2) {
        ManageMembershipSheetFragmentFactory factory = new ManageMembershipSheetFragmentFactory(provider, provider2);
        int next = sequenceSeed + 61;
        sequenceState = next % 128;
        return factory;
    }

    public static ManageMembershipSheetFragment newFragment(FragmentConfig fragmentConfig, FragmentDefaults fragmentDefaults) {
        // Both arguments go to the constructor unchanged, so callers that already hold a config
        // and defaults can build a fragment directly.
        ManageMembershipSheetFragment fragment = new ManageMembershipSheetFragment(fragmentConfig, fragmentDefaults);
        int next = sequenceState + 47;
        sequenceSeed = next % 128;
        return fragment;
    }
}
