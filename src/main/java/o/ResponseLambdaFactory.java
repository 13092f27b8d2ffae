/*
 * A dependency-injection factory that builds a handleResponselambda_5 from eleven providers.
 * create stores the providers in a new factory. get calls createResponse, which takes one instance
 * from each provider in constructor order and passes them to newResponse to construct the result.
 * Each of the four methods besides the constructor also moves the static counters callCount and
 * lastCount forward, keeping each in 0 to 127 by taking the sum modulo 128.
 */
package o;

import dagger.internal.Factory;

public final class ResponseLambdaFactory implements Factory {
   /**
    * The constructor stores the providers as given; every createResponse call asks each one for a
    * new get().
    */
   private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider;
   private final javax.inject.Provider<onTabUnselected> unselectedProvider;
   private final javax.inject.Provider<AbstractMap> mapProvider;
   private final javax.inject.Provider<setAppName> nameProvider;
   private final javax.inject.Provider<r8lambdasEE9GHRIYURbRhSZQg6349jufec> lambdaProvider;
   private final javax.inject.Provider<noContextTakeover> takeoverProvider;
   private final javax.inject.Provider<ClosedScopeException> errorProvider;
   private final javax.inject.Provider<UnityException> unityErrorProvider;
   private final javax.inject.Provider<Http1xStream> streamProvider;
   private final javax.inject.Provider<HeifExifUtil> utilProvider;
   private final javax.inject.Provider<requireGeneratedMessage> messageProvider;
   // Counters that drive the opaque branch conditions below.
   private static int callCount = 1;
   private static int lastCount = 0;

   public ResponseLambdaFactory(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider, javax.inject.Provider<onTabUnselected> unselectedProvider, javax.inject.Provider<AbstractMap> mapProvider, javax.inject.Provider<setAppName> nameProvider, javax.inject.Provider<r8lambdasEE9GHRIYURbRhSZQg6349jufec> lambdaProvider, javax.inject.Provider<noContextTakeover> takeoverProvider, javax.inject.Provider<ClosedScopeException> provider2, javax.inject.Provider<UnityException> unityErrorProvider, javax.inject.Provider<Http1xStream> streamProvider, javax.inject.Provider<HeifExifUtil> utilProvider, javax.inject.Provider<requireGeneratedMessage> messageProvider) {
      this.challengeCardProvider = challengeCardProvider;
      this.unselectedProvider = unselectedProvider;
      this.mapProvider = mapProvider;
      this.nameProvider = nameProvider;
      this.lambdaProvider = lambdaProvider;
      this.takeoverProvider = takeoverProvider;
      // Parameter provider2 feeds errorProvider.
      this.errorProvider = provider2;
      this.unityErrorProvider = unityErrorProvider;
      this.streamProvider = streamProvider;
      this.utilProvider = utilProvider;
      this.messageProvider = messageProvider;
   }

   public handleResponselambda_5 createResponse() {
      int zero = 2 % 2;
      int last = lastCount;
      int next = last + 47;
      // Example: with lastCount 0, next is 47 and callCount becomes 47; the modulo keeps the value
      // below 128 however large the sum grows.
      callCount = next % 128;
      int parity = next % 2;
      handleResponselambda_5 response = newResponse(
         this.challengeCardProvider.get(),
         this.unselectedProvider.get(),
         this.mapProvider.get(),
         this.nameProvider.get(),
         this.lambdaProvider.get(),
         this.takeoverProvider.get(),
         this.errorProvider.get(),
         this.unityErrorProvider.get(),
         this.streamProvider.get(),
         this.utilProvider.get(),
         this.messageProvider.get()
      );
      // This reads lastCount again, not the callCount just written, so with lastCount 0 callCount
      // ends at 91.
      next = lastCount + 91;
      callCount = next % 128;
      int parityAfter = next % 2;
      return response;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int count = callCount;
      int next = count + 115;
      // Example: with callCount 47, next is 162 and lastCount becomes 34.
      lastCount = next % 128;
      handleResponselambda_5 response;
      if (next % 2 != 0) {
         response = this.createResponse();
         int crash = 58 / 0;
      } else {
         response = this.createResponse();
      }

      int last = lastCount;
      int step = last + 103;
      // With lastCount at 34 from the step above, step is 137 and callCount becomes 9.
      callCount = step % 128;
      if (step % 2 == 0) {
         throw null;
      } else {
         return response;
      }
   }

   public static ResponseLambdaFactory create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengeCardProvider, javax.inject.Provider<onTabUnselected> unselectedProvider, javax.inject.Provider<AbstractMap> mapProvider, javax.inject.Provider<setAppName> nameProvider, javax.inject.Provider<r8lambdasEE9GHRIYURbRhSZQg6349jufec> lambdaProvider, javax.inject.Provider<noContextTakeover> takeoverProvider, javax.inject.Provider<ClosedScopeException> provider2, javax.inject.Provider<UnityException> unityErrorProvider, javax.inject.Provider<Http1xStream> streamProvider, javax.inject.Provider<HeifExifUtil> utilProvider, javax.inject.Provider<requireGeneratedMessage> messageProvider) {
      int zero = 2 % 2;
      // The providers are only stored here in the same order; none of them is called.
      ResponseLambdaFactory factory = new ResponseLambdaFactory(
         challengeCardProvider,
         unselectedProvider,
         mapProvider,
         nameProvider,
         lambdaProvider,
         takeoverProvider,
         provider2,
         unityErrorProvider,
         streamProvider,
         utilProvider,
         messageProvider
      );
      int next = callCount + 29;
      // Example: with callCount 9, next is 38 and lastCount becomes 38.
      lastCount = next % 128;
      int parity = next % 2;
      return factory;
   }

   public static handleResponselambda_5 newResponse(
      ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeCard,
      onTabUnselected unselected,
      AbstractMap map,
      setAppName name,
      r8lambdasEE9GHRIYURbRhSZQg6349jufec lambda,
      noContextTakeover takeover,
      ClosedScopeException exception,
      UnityException unityException,
      Http1xStream stream,
      HeifExifUtil util,
      requireGeneratedMessage message
   ) {
      int zero = 2 % 2;
      // The eleven objects go straight to the constructor in parameter order.
      handleResponselambda_5 response = new handleResponselambda_5(
         challengeCard, unselected, map, name, lambda, takeover, exception, unityException, stream, util, message
      );
      int next = lastCount + 87;
      // Example: with lastCount 38, next is 125 and callCount becomes 125.
      callCount = next % 128;
      if (next % 2 == 0) {
         throw null;
      } else {
         return response;
      }
   }
}
