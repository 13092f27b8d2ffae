/*
 * Builds FeatureVariableUsageInstances objects from seven injected providers. get goes through the
 * instance createInstance, which asks each provider for a value and passes the seven values to the
 * static createInstance, which calls the constructor with the same argument order. The static
 * create builds a factory from the same seven providers. The two static counters are shared by
 * every factory instance and are rewritten on each call, and each write is reduced modulo 128.
 */
package o;

import javax.inject.Provider;

public final class FeatureVariableUsageInstancesFactory implements InstanceFactory {
    // Call counters updated on every call; some parities throw.
    private static int callCount = 1;
    private static int lastCount;
    /**
     * Each provider is read once per createInstance call, so a provider that returns new objects
     * gives every built instance its own set of dependencies.
     */
    private final Provider<PurchaseDetails> purchaseDetailsProvider;
    private final Provider<CertificatePinning> certificatePinnerProvider;
    private final Provider<CardChallenges> cardChallengesProvider;
    private final Provider<StringKeyMap> stringKeyMapProvider;
    private final Provider<TestSettings> testProvider;
    private final Provider<UTF8JsonGenerator> generatorProvider;
    private final Provider<WebDialogCompanion> companionProvider;

    @Override
    public Object get() {
        FeatureVariableUsageInstances instance;
        int i = 2 % 2;
        int i2 = lastCount + 103;
        callCount = i2 % 128;
        if ((i2 % 2 == 0 ? '@' : (char) 16) != 16) {
            instance = createInstance();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        instance = createInstance();
        int i3 = callCount;
        lastCount = (i3 + 9) % 128;
        int i4 = (i3 + 21) % 2;
        return instance;
    }

    /**
     * Only stores the providers; no dependency is resolved until createInstance runs.
     */
    public FeatureVariableUsageInstancesFactory(Provider<PurchaseDetails> provider, Provider<CertificatePinning> provider2, Provider<CardChallenges> provider3, Provider<StringKeyMap> provider4, Provider<TestSettings> provider5, Provider<UTF8JsonGenerator> provider6, Provider<WebDialogCompanion> provider7) {
        this.purchaseDetailsProvider = provider;
        this.certificatePinnerProvider = provider2;
        this.cardChallengesProvider = provider3;
        this.stringKeyMapProvider = provider4;
        this.testProvider = provider5;
        this.generatorProvider = provider6;
        this.companionProvider = provider7;
    }

    public FeatureVariableUsageInstances createInstance() {
        int i = 2 % 2;
        int i2 = callCount + 45;
        lastCount = i2 % 128;
        int i3 = i2 % 2;
        // The providers are called here in parameter order, so any side effect of one provider
        // happens before the next is asked.
        FeatureVariableUsageInstances instance = createInstance(this.purchaseDetailsProvider.get(), this.certificatePinnerProvider.get(), this.cardChallengesProvider.get(), this.stringKeyMapProvider.get(), this.testProvider.get(), this.generatorProvider.get(), this.companionProvider.get());
        int i4 = lastCount + 101;
        callCount = i4 % 128;
        if ((i4 % 2 == 0 ? '3' : '(') != '3') {
            return instance;
        }
        int i5 = 4 / 0;
        return instance;
    }

    /**
     * Wraps the constructor for callers that hold the seven providers; no provider is called here.
     */
    public static FeatureVariableUsageInstancesFactory create(Provider<PurchaseDetails> provider, Provider<CertificatePinning> provider2, Provider<CardChallenges> provider3, Provider<StringKeyMap> provider4, Provider<TestSettings> provider5, Provider<UTF8JsonGenerator> provider6, Provider<WebDialogCompanion> provider7) {
        int i = 2 % 2;
        FeatureVariableUsageInstancesFactory featureVariableUsageInstancesFactory = new FeatureVariableUsageInstancesFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
        int i2 = callCount + 73;
        lastCount = i2 % 128;
        if ((i2 % 2 != 0 ? '_' : '0') != '0') {
            int i3 = 51 / 0;
        }
        return featureVariableUsageInstancesFactory;
    }

    /**
     * Skips the providers entirely, so callers that already hold all seven dependencies can build
     * an instance directly; the instance createInstance ends on this same path after resolving its
     * providers.
     */
    public static FeatureVariableUsageInstances createInstance(PurchaseDetails purchaseDetails, CertificatePinning certificatePinning, CardChallenges cardChallenges, StringKeyMap stringKeyMap, TestSettings testSettings, UTF8JsonGenerator utf8JsonGenerator, WebDialogCompanion webDialogCompanion) {
        int i = 2 % 2;
        FeatureVariableUsageInstances instance = new FeatureVariableUsageInstances(purchaseDetails, certificatePinning, cardChallenges, stringKeyMap, testSettings, utf8JsonGenerator, webDialogCompanion);
        int i2 = lastCount + 31;
        callCount = i2 % 128;
        int i3 = i2 % 2;
        return instance;
    }
}
