package o;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds initializeCodelessSetupEnabledAsync around one throttling producer, obtained fresh on
 * each call.
 */
public final class InitializedValidatorFactory implements Factory {
    private final Provider<ThrottlingProducer<validateInitialized>> producerProvider;
    // Counters stepped on every call; some parities make the guarded branches throw.
    private static int prevIndex;
    private static int nextIndex = 1;

    @Override // dagger.internal.Factory
    public Object get() {
        int i = prevIndex;
        // Counters stay in 0..127. From prevIndex 0, nextIndex becomes 37.
        int i2 = i + 37;
        nextIndex = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return validator();
        }
        initializeCodelessSetupEnabledAsync validator = validator();
        Object[] objArr = null;
        int length = objArr.length;
        return validator;
    }

    public InitializedValidatorFactory(Provider<ThrottlingProducer<validateInitialized>> provider) {
        this.producerProvider = provider;
    }

    public initializeCodelessSetupEnabledAsync validator() {
        int i = nextIndex;
        int i2 = i + 87;
        prevIndex = i2 % 128;
        // Both branches call of with a new provider.get(). They differ only in what follows.
        if (!((i2 % 2 != 0 ? '1' : 'Y') != '1')) {
            Provider<ThrottlingProducer<validateInitialized>> provider = this.producerProvider;
            initializeCodelessSetupEnabledAsync of = of(provider.get());
            int i3 = 34 / 0;
            return of;
        }
        initializeCodelessSetupEnabledAsync of2 = of(this.producerProvider.get());
        return of2;
    }

    public static InitializedValidatorFactory create(Provider<ThrottlingProducer<validateInitialized>> provider) {
        // Returns a new factory on every call, so nothing is shared between callers.
        InitializedValidatorFactory validatorFactory = new InitializedValidatorFactory(provider);
        int i = nextIndex + 7;
        prevIndex = i % 128;
        boolean z = i % 2 != 0;
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
        return validatorFactory;
    }

    public static initializeCodelessSetupEnabledAsync of(ThrottlingProducer<validateInitialized> throttlingProducer) {
        // Static path that wraps the given producer directly, with no provider lookup.
        initializeCodelessSetupEnabledAsync async = new initializeCodelessSetupEnabledAsync(throttlingProducer);
        int i = nextIndex;
        int i2 = i + 61;
        prevIndex = i2 % 128;
        if ((i2 % 2 == 0 ? '^' : (char) 1) == '^') {
            return async;
        }
        int i3 = 84 / 0;
        return async;
    }
}
