/*
 * Dagger factory for ExpressionModel built from an ExpressionSource provider and a RetryManager
 * provider. get() delegates to createModel, which resolves both providers and passes their values
 * to the static newInstance, where the ExpressionModel constructor is invoked. The static create
 * wraps a pair of providers in a new factory, and two static counters shared across instances are
 * updated on every call.
 */
package o;

public final class ExpressionModelFactory implements dagger.internal.Factory {
    /**
     * Updated as one counter plus a fixed step, modulo 128; for example createModel from counterB
     * = 1 gives 1 + 85 = 86, stored in counterA.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private final javax.inject.Provider<ExpressionSource> primaryProvider;
    private final javax.inject.Provider<RetryManager> secondaryProvider;

    public ExpressionModelFactory(javax.inject.Provider<ExpressionSource> provider, javax.inject.Provider<RetryManager> provider2) {
        this.primaryProvider = provider;
        this.secondaryProvider = provider2;
    }

    /**
     * Both providers are queried on each call, primary before secondary, since argument evaluation
     * in Java runs left to right.
     */
    public ExpressionModel createModel() {
        int i = 2 % 2;
        int i2 = counterB + 85;
        counterA = i2 % 128;
        ExpressionModel model;
        if (i2 % 2 != 0) {
            model = newInstance(this.primaryProvider.get(), this.secondaryProvider.get());
            int i3 = 40 / 0;
        } else {
            model = newInstance(this.primaryProvider.get(), this.secondaryProvider.get());
        }
        int i4 = counterB + 51;
        counterA = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return model;
    }

    /**
     * Returns the model built by createModel as Object to satisfy the raw Factory interface.
     */
    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = counterB + 111;
        counterA = i2 % 128;
        int i3 = i2 % 2;
        ExpressionModel createModel = createModel();
        int i4 = counterA + 93;
        counterB = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return createModel;
    }

    /**
     * Only stores the two providers; nothing is resolved until get() or createModel runs.
     */
    public static ExpressionModelFactory create(javax.inject.Provider<ExpressionSource> provider, javax.inject.Provider<RetryManager> provider2) {
        int i = 2 % 2;
        ExpressionModelFactory expressionFactory = new ExpressionModelFactory(provider, provider2);
        int i2 = counterB + 65;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 40 / 0;
        }
        return expressionFactory;
    }

    /**
     * Constructs the model from dependencies the caller already holds, with source first and retry
     * manager second.
     */
    public static ExpressionModel newInstance(ExpressionSource source, RetryManager retryManager) {
        int i = 2 % 2;
        ExpressionModel model = new ExpressionModel(source, retryManager);
        int i2 = counterB + 49;
        counterA = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return model;
    }
}
