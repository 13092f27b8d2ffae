/*
 * Dagger factory for ChallengeCardModel with four providers. get calls provideInstance, which
 * takes one value from each provider and passes them to the static newInstance constructor. Two
 * static counters, set to 1 and 0 in the static block, are updated by every method.
 */
package o;

public final class LogicalType implements dagger.internal.Factory {
   // Counters driving the obfuscated control-flow checks.
   private static int flowSeed;
   private static int flowState;
   private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> moduleProvider;
   private final javax.inject.Provider<ChallengeCardInput> inputProvider;
   private final javax.inject.Provider<ChallengeCardOptions> optionsProvider;
   private final javax.inject.Provider<ChallengeCardContext> contextProvider;

   static {
      flowSeed = 1;
      flowState = 0;
   }

   @Override
   public Object get() {
      // Every flowState write adds 125 or 67 to an odd flowSeed, and every flowSeed write adds an
      // odd number to an even flowState. On a single thread, flowState therefore stays even and
      // sum is always odd: for example 0 + 65 = 65 gives parity 1, so the block below is skipped.
      int sum = flowState + 65;
      flowSeed = sum % 128;
      int parity = sum % 2;
      ChallengeCardModel model = this.provideInstance();
      if (parity == 0) {
         int zero = 74 / 0;
      }
      return model;
   }

   public LogicalType(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> moduleProvider, javax.inject.Provider<ChallengeCardInput> inputProvider, javax.inject.Provider<ChallengeCardOptions> optionsProvider, javax.inject.Provider<ChallengeCardContext> contextProvider) {
      this.moduleProvider = moduleProvider;
      this.inputProvider = inputProvider;
      this.optionsProvider = optionsProvider;
      this.contextProvider = contextProvider;
   }

   public static LogicalType create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> moduleProvider, javax.inject.Provider<ChallengeCardInput> inputProvider, javax.inject.Provider<ChallengeCardOptions> optionsProvider, javax.inject.Provider<ChallengeCardContext> contextProvider) {
      LogicalType type = new LogicalType(moduleProvider, inputProvider, optionsProvider, contextProvider);
      int sum = flowState + 37;
      flowSeed = sum % 128;
      int parity = sum % 2;
      return type;
   }

   public static ChallengeCardModel newInstance(ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release module, ChallengeCardInput input, ChallengeCardOptions options, ChallengeCardContext context) {
      ChallengeCardModel model = new ChallengeCardModel(module, input, options, context);
      int sum = flowState + 3;
      flowSeed = sum % 128;
      int parity = sum % 2;
      return model;
   }

   public ChallengeCardModel provideInstance() {
      int sum = flowSeed + 125;
      flowState = sum % 128;
      int parity = sum % 2;
      // Java evaluates arguments left to right, so on every call the providers are queried in
      // module, input, options, context order, and nothing is cached.
      ChallengeCardModel model = newInstance(this.moduleProvider.get(), this.inputProvider.get(), this.optionsProvider.get(), this.contextProvider.get());
      int sum2 = flowSeed + 67;
      flowState = sum2 % 128;
      int parity2 = sum2 % 2;
      return model;
   }
}
