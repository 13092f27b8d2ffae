/*
 * Dagger factory that builds a FreeTrialEligibilityChecker from a FreeTrialRepository and a
 * FreeTrialConfig obtained from two providers. get delegates to provideChecker, which reads each
 * provider once per call and passes both values to the static newChecker, so this class caches no
 * checker. create builds the factory itself from the same two providers. Two static int counters
 * are rewritten on each call, and every write stores a sum taken modulo 128.
 */
package app;

public final class FreeTrialEligibilityCheckerFactory implements dagger.internal.Factory {
    // Counters driving the obfuscator's opaque branch checks.
    private static int obfuscationCounter;
    private static int obfuscationState = 1;
    /**
     * Supplies the repository, which becomes newChecker's first argument.
     */
    private final javax.inject.Provider<FreeTrialRepository> modeProvider;
    /**
     * Supplies the config, which becomes newChecker's second argument.
     */
    private final javax.inject.Provider<FreeTrialConfig> sequenceProvider;

    public FreeTrialEligibilityCheckerFactory(javax.inject.Provider<FreeTrialRepository> provider, javax.inject.Provider<FreeTrialConfig> provider2) {
        this.modeProvider = provider;
        this.sequenceProvider = provider2;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = obfuscationCounter + 115;
        // The sum of 0 and 115 is 115; 115 % 128 stores 115, and 115 is odd, so the path that
        // returns the checker is taken.
        obfuscationState = i1 % 128;
        if (i1 % 2 == 0) {
            provideChecker();
            throw null;
        }
        FreeTrialEligibilityChecker checker = provideChecker();
        int i2 = obfuscationState + 115;
        obfuscationCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 93 / 0;
        }
        return checker;
    }

    public FreeTrialEligibilityChecker provideChecker() {
        int i = 2 % 2;
        int i1 = obfuscationCounter + 57;
        obfuscationState = i1 % 128;
        if (i1 % 2 == 0) {
            newChecker(this.modeProvider.get(), this.sequenceProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // Java evaluates the arguments left to right, so the repository provider is queried before
        // the config provider.
        FreeTrialEligibilityChecker checker = newChecker(this.modeProvider.get(), this.sequenceProvider.get());
        int i2 = obfuscationCounter + 83;
        obfuscationState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return checker;
    }

    public static FreeTrialEligibilityCheckerFactory create(javax.inject.Provider<FreeTrialRepository> provider, javax.inject.Provider<FreeTrialConfig> provider2) {
        int i = 2 % 2;
        FreeTrialEligibilityCheckerFactory factory = new FreeTrialEligibilityCheckerFactory(provider, provider2);
        int i1 = obfuscationCounter + 109;
        obfuscationState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return factory;
    }

    public static FreeTrialEligibilityChecker newChecker(FreeTrialRepository repository, FreeTrialConfig config) {
        int i = 2 % 2;
        // A new checker is made on each call; the counter update after it does not change the
        // returned object.
        FreeTrialEligibilityChecker checker = new FreeTrialEligibilityChecker(repository, config);
        int i1 = obfuscationState + 59;
        obfuscationCounter = i1 % 128;
        int i2 = i1 % 2;
        return checker;
    }
}
