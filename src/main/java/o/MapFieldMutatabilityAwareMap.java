/*
 * Supplies DescriptorProtosFileDescriptorProto1 instances as a ProvidingFactory. get delegates to
 * createProto, which pulls one value from each of the six injected providers and passes them to
 * the static newProto, which calls the constructor in the same argument order. The static create
 * builds the factory from the same six providers. Each method also writes lastState. guardCounter
 * is only read in this class, so it stays 1, every parity check below comes out even, and the
 * guarded throwing branches are not entered.
 */
package o;

public final class MapFieldMutatabilityAwareMap implements ProvidingFactory {
    // Counters that drive the opaque branch checks below.
    private static int lastState = 0;
    /**
     * Never assigned in this class, so every step computed from it is 1 plus an odd constant,
     * which is always even.
     */
    private static int guardCounter = 1;

    /**
     * The six providers are held in the same order as the constructor and newProto parameters, and
     * each is queried once per createProto call.
     */
    private final javax.inject.Provider<DescriptorSource> sourceProvider;
    private final javax.inject.Provider<BeanDeserializerBeanReferring> referringProvider;
    private final javax.inject.Provider<MembershipSettingsFragmentModule_ContributeMembershipsFragmentmembership_platform_digital_settings_release> fragmentProvider;
    private final javax.inject.Provider<AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0> lambdaProvider;
    private final javax.inject.Provider<ValueHolder<EnterWorkoutsView>> offsetProvider;
    private final javax.inject.Provider<DescriptorState> sharedProvider;

    public MapFieldMutatabilityAwareMap(javax.inject.Provider<DescriptorSource> sourceProvider, javax.inject.Provider<BeanDeserializerBeanReferring> referringProvider, javax.inject.Provider<MembershipSettingsFragmentModule_ContributeMembershipsFragmentmembership_platform_digital_settings_release> fragmentProvider, javax.inject.Provider<AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0> lambdaProvider, javax.inject.Provider<ValueHolder<EnterWorkoutsView>> offsetProvider, javax.inject.Provider<DescriptorState> sharedProvider) {
        this.sourceProvider = sourceProvider;
        this.referringProvider = referringProvider;
        this.fragmentProvider = fragmentProvider;
        this.lambdaProvider = lambdaProvider;
        this.offsetProvider = offsetProvider;
        this.sharedProvider = sharedProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int step = guardCounter + 77;
        lastState = step % 128;
        // With guardCounter at 1, step is 78 and step % 2 is 0, so this block, which would call
        // createProto and then throw a NullPointerException, is skipped.
        if (step % 2 != 0) {
            createProto();
            throw null;
        }
        DescriptorProtosFileDescriptorProto1 proto = createProto();
        int nextStep = guardCounter + 123;
        lastState = nextStep % 128;
        // nextStep is 1 + 123 = 124, which is even, so the division by zero below is not
        // evaluated.
        if (nextStep % 2 != 0) {
            int trap = 67 / 0;
        }
        return proto;
    }

    public DescriptorProtosFileDescriptorProto1 createProto() {
        int i = 2 % 2;
        int step = guardCounter + 125;
        lastState = step % 128;
        int parity = step % 2;
        // Each provider's get is called fresh on every request, so whether the arguments are
        // shared or new instances is decided by the providers, not by this factory.
        DescriptorProtosFileDescriptorProto1 proto = newProto(this.sourceProvider.get(), this.referringProvider.get(), this.fragmentProvider.get(), this.lambdaProvider.get(), this.offsetProvider.get(), this.sharedProvider.get());
        int nextStep = guardCounter + 119;
        lastState = nextStep % 128;
        // nextStep is 1 + 119 = 120, which is even, so the proto is returned.
        if (nextStep % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return proto;
    }

    public static MapFieldMutatabilityAwareMap create(javax.inject.Provider<DescriptorSource> sourceProvider, javax.inject.Provider<BeanDeserializerBeanReferring> referringProvider, javax.inject.Provider<MembershipSettingsFragmentModule_ContributeMembershipsFragmentmembership_platform_digital_settings_release> fragmentProvider, javax.inject.Provider<AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0> lambdaProvider, javax.inject.Provider<ValueHolder<EnterWorkoutsView>> offsetProvider, javax.inject.Provider<DescriptorState> sharedProvider) {
        int i = 2 % 2;
        MapFieldMutatabilityAwareMap factory = new MapFieldMutatabilityAwareMap(sourceProvider, referringProvider, fragmentProvider, lambdaProvider, offsetProvider, sharedProvider);
        int step = guardCounter + 97;
        lastState = step % 128;
        // step is 1 + 97 = 98, so the new factory is returned.
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return factory;
    }

    public static DescriptorProtosFileDescriptorProto1 newProto(DescriptorSource source, BeanDeserializerBeanReferring referring, MembershipSettingsFragmentModule_ContributeMembershipsFragmentmembership_platform_digital_settings_release fragment, AppboyXamarinFormsFeedFragmentExternalSyntheticLambda0 lambda, ValueHolder<EnterWorkoutsView> offset, DescriptorState shared) {
        int i = 2 % 2;
        // The arguments pass straight to the constructor, and step = 1 + 103 = 104 only updates
        // lastState.
        DescriptorProtosFileDescriptorProto1 proto = new DescriptorProtosFileDescriptorProto1(source, referring, fragment, lambda, offset, shared);
        int step = guardCounter + 103;
        lastState = step % 128;
        int parity = step % 2;
        return proto;
    }
}
