/*
 * Builds a Bindings object from twenty-four injected providers. Each get() pulls one value from
 * every provider in field order and passes them straight to the Bindings constructor. The static
 * create() wraps a set of providers in a new instance, and the static newBindings() builds a
 * Bindings directly from values that are already resolved. Every method also advances two static
 * counters, state and lastState, which all instances share. Their parity decides whether a method
 * returns its result or throws a null instead.
 */
package o;

import com.raltabex.dto.Platform;

public final class PropertyBindingException implements ObjectProvider {
    /**
     * Both counters are static, so every instance and every static method here reads and writes
     * the same pair. Each update takes the remainder mod 128, so after the first update a counter
     * stays within 0 to 127.
     */
    private static int state = 1;
    private static int lastState = 0;
    /**
     * There is one provider per Bindings constructor argument. Each is held unresolved and asked
     * again on every createBindings call, so a provider that hands out new objects gives each
     * Bindings its own.
     */
    private final javax.inject.Provider<MicrosSource> microsSource;
    private final javax.inject.Provider<DescriptorSource> descriptorSource;
    private final javax.inject.Provider<LayoutSource> layoutSource;
    private final javax.inject.Provider<ResponseSource> responseSource;
    private final javax.inject.Provider<FlowSource> flowSource;
    private final javax.inject.Provider<InitialSource> initialSource;
    private final javax.inject.Provider<DurationSource> durationSource;
    private final javax.inject.Provider<ParametersSource> parametersSource;
    private final javax.inject.Provider<RemoveSource> removeSource;
    private final javax.inject.Provider<LambdaSource> lambdaSource;
    private final javax.inject.Provider<ManagerSource> managerSource;
    private final javax.inject.Provider<BearingSource> bearingSource;
    private final javax.inject.Provider<HashtagSource> hashtagSource;
    private final javax.inject.Provider<SubtotalSource> subtotalSource;
    private final javax.inject.Provider<CardchallengesSource> cardchallengesSource;
    private final javax.inject.Provider<SizeSource> sizeSource;
    private final javax.inject.Provider<AdapterSource> adapterSource;
    private final javax.inject.Provider<ConnectionSource> connectionSource;
    private final javax.inject.Provider<CompanionSource> companionSource;
    private final javax.inject.Provider<EnabledSource> enabledSource;
    /**
     * Platform is the only dependency whose type comes from com.raltabex.dto. Every other source
     * type resolves unqualified in this package.
     */
    private final javax.inject.Provider<Platform> platformSource;
    private final javax.inject.Provider<Adapter1Source> adapter1Source;
    private final javax.inject.Provider<AvailabilitySource> availabilitySource;
    private final javax.inject.Provider<LevelSource> levelSource;

    /**
     * Stores the providers as given, with no null check. A null provider only fails, with
     * NullPointerException, when createBindings calls get() on it; provider21 must be the one that
     * supplies the Platform.
     */
    public PropertyBindingException(javax.inject.Provider<MicrosSource> provider, javax.inject.Provider<DescriptorSource> provider2, javax.inject.Provider<LayoutSource> provider3, javax.inject.Provider<ResponseSource> provider4, javax.inject.Provider<FlowSource> provider5, javax.inject.Provider<InitialSource> provider6, javax.inject.Provider<DurationSource> provider7, javax.inject.Provider<ParametersSource> provider8, javax.inject.Provider<RemoveSource> provider9, javax.inject.Provider<LambdaSource> provider10, javax.inject.Provider<ManagerSource> provider11, javax.inject.Provider<BearingSource> provider12, javax.inject.Provider<HashtagSource> provider13, javax.inject.Provider<SubtotalSource> provider14, javax.inject.Provider<CardchallengesSource> provider15, javax.inject.Provider<SizeSource> provider16, javax.inject.Provider<AdapterSource> provider17, javax.inject.Provider<ConnectionSource> provider18, javax.inject.Provider<CompanionSource> provider19, javax.inject.Provider<EnabledSource> provider20, javax.inject.Provider<Platform> provider21, javax.inject.Provider<Adapter1Source> provider22, javax.inject.Provider<AvailabilitySource> provider23, javax.inject.Provider<LevelSource> provider24) {
        this.microsSource = provider;
        this.descriptorSource = provider2;
        this.layoutSource = provider3;
        this.responseSource = provider4;
        this.flowSource = provider5;
        this.initialSource = provider6;
        this.durationSource = provider7;
        this.parametersSource = provider8;
        this.removeSource = provider9;
        this.lambdaSource = provider10;
        this.managerSource = provider11;
        this.bearingSource = provider12;
        this.hashtagSource = provider13;
        this.subtotalSource = provider14;
        this.cardchallengesSource = provider15;
        this.sizeSource = provider16;
        this.adapterSource = provider17;
        this.connectionSource = provider18;
        this.companionSource = provider19;
        this.enabledSource = provider20;
        this.platformSource = provider21;
        this.adapter1Source = provider22;
        this.availabilitySource = provider23;
        this.levelSource = provider24;
    }

    /**
     * Trace from the initial counters (state 1, lastState 0): i2 = 0 + 27 = 27, state becomes 27,
     * and 27 is odd, so the Bindings from createBindings is returned. When lastState is odd, i2 is
     * even. createBindings still runs, but its result is dropped and the null dereference below
     * throws NullPointerException.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = lastState + 27;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            return createBindings();
        }
        createBindings();
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    /**
     * Java evaluates arguments left to right, so the providers are resolved in field order,
     * microsSource first and levelSource last, before newBindings updates lastState from state.
     * Continuing the trace from get(): i2 = 53, so state = 53. newBindings sets lastState to (53 +
     * 111) % 128 = 36. Then i4 = 53 + 13 = 66, so lastState = 66, which is even, and the Bindings
     * is returned.
     */
    public Bindings createBindings() {
        int i = 2 % 2;
        int i2 = lastState + 53;
        state = i2 % 128;
        int i3 = i2 % 2;
        Bindings newBindings = newBindings(this.microsSource.get(), this.descriptorSource.get(), this.layoutSource.get(), this.responseSource.get(), this.flowSource.get(), this.initialSource.get(), this.durationSource.get(), this.parametersSource.get(), this.removeSource.get(), this.lambdaSource.get(), this.managerSource.get(), this.bearingSource.get(), this.hashtagSource.get(), this.subtotalSource.get(), this.cardchallengesSource.get(), this.sizeSource.get(), this.adapterSource.get(), this.connectionSource.get(), this.companionSource.get(), this.enabledSource.get(), this.platformSource.get(), this.adapter1Source.get(), this.availabilitySource.get(), this.levelSource.get());
        int i4 = state + 13;
        lastState = i4 % 128;
        if (i4 % 2 == 0) {
            return newBindings;
        }
        throw null;
    }

    /**
     * Takes the same argument order as the constructor. It also moves state to (lastState + 93) %
     * 128, for example 93 when lastState is 0, and returns the instance whatever the parity.
     */
    public static PropertyBindingException create(javax.inject.Provider<MicrosSource> provider, javax.inject.Provider<DescriptorSource> provider2, javax.inject.Provider<LayoutSource> provider3, javax.inject.Provider<ResponseSource> provider4, javax.inject.Provider<FlowSource> provider5, javax.inject.Provider<InitialSource> provider6, javax.inject.Provider<DurationSource> provider7, javax.inject.Provider<ParametersSource> provider8, javax.inject.Provider<RemoveSource> provider9, javax.inject.Provider<LambdaSource> provider10, javax.inject.Provider<ManagerSource> provider11, javax.inject.Provider<BearingSource> provider12, javax.inject.Provider<HashtagSource> provider13, javax.inject.Provider<SubtotalSource> provider14, javax.inject.Provider<CardchallengesSource> provider15, javax.inject.Provider<SizeSource> provider16, javax.inject.Provider<AdapterSource> provider17, javax.inject.Provider<ConnectionSource> provider18, javax.inject.Provider<CompanionSource> provider19, javax.inject.Provider<EnabledSource> provider20, javax.inject.Provider<Platform> provider21, javax.inject.Provider<Adapter1Source> provider22, javax.inject.Provider<AvailabilitySource> provider23, javax.inject.Provider<LevelSource> provider24) {
        int i = 2 % 2;
        PropertyBindingException propertyBindingException = new PropertyBindingException(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24);
        int i2 = lastState + 93;
        state = i2 % 128;
        int i3 = i2 % 2;
        return propertyBindingException;
    }

    /**
     * Builds a Bindings from resolved values without going through any provider. It sets lastState
     * to (state + 111) % 128 and returns only when that sum is even. For state 53 the sum is 164,
     * lastState becomes 36, and the Bindings is returned.
     */
    public static Bindings newBindings(MicrosSource microsSource2, DescriptorSource descriptorSource2, LayoutSource layoutSource2, ResponseSource responseSource2, FlowSource flowSource2, InitialSource initialSource2, DurationSource durationSource2, ParametersSource parametersSource2, RemoveSource removeSource2, LambdaSource lambdaSource2, ManagerSource managerSource2, BearingSource bearingSource2, HashtagSource hashtagSource2, SubtotalSource subtotalSource2, CardchallengesSource cardchallengesSource2, SizeSource sizeSource2, AdapterSource adapterSource2, ConnectionSource connectionSource2, CompanionSource companionSource2, EnabledSource enabledSource2, Platform platform, Adapter1Source adapter1Source2, AvailabilitySource availabilitySource2, LevelSource levelSource2) {
        int i = 2 % 2;
        Bindings bindings = new Bindings(microsSource2, descriptorSource2, layoutSource2, responseSource2, flowSource2, initialSource2, durationSource2, parametersSource2, removeSource2, lambdaSource2, managerSource2, bearingSource2, hashtagSource2, subtotalSource2, cardchallengesSource2, sizeSource2, adapterSource2, connectionSource2, companionSource2, enabledSource2, platform, adapter1Source2, availabilitySource2, levelSource2);
        int i2 = state + 111;
        lastState = i2 % 128;
        if (i2 % 2 == 0) {
            return bindings;
        }
        throw null;
    }
}
