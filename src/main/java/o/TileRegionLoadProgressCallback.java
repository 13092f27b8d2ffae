/*
 * Builds FreeExperienceComponentHelper instances as a Dagger-style Factory. get delegates to
 * createHelper, which reads one value from each of three providers and passes them to the static
 * newHelper, which calls the helper's constructor. The static create builds the factory itself
 * from the same three providers. Every method also advances the static flowState and flowSeed
 * counters, which all instances share, so a call on any factory shifts the values that later calls
 * read.
 */
package o;

import com.calmevan.membership.free.FreeExperienceComponentHelper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class TileRegionLoadProgressCallback implements Factory {
   // Counters that drive the opaque branch conditions below.
   private static int flowState;
   private static int flowSeed = 1;
   /**
    * Each provider is read again on every createHelper call, so each helper gets whatever its
    * provider returns at that moment; nothing is cached in the factory.
    */
   private final Provider<MultisetSource> multisetProvider;
   private final Provider<CameraAnimatorType> typeProvider;
   private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;

   public TileRegionLoadProgressCallback(Provider<MultisetSource> multisetProvider, Provider<CameraAnimatorType> typeProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider) {
      this.multisetProvider = multisetProvider;
      this.typeProvider = typeProvider;
      this.cardChallengesProvider = cardChallengesProvider;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int next = flowSeed + 57;
      flowState = next % 128;
      if (next % 2 != 0) {
         this.createHelper();
         throw null;
      }

      return this.createHelper();
   }

   /**
    * Reads the multiset, type and card-challenge providers left to right, as Java evaluates
    * arguments, and hands the values to newHelper. Its counter step reads flowState and writes
    * flowSeed, the reverse of get.
    */
   public FreeExperienceComponentHelper createHelper() {
      int zero = 2 % 2;
      int next = flowState + 41;
      flowSeed = next % 128;
      byte fail = 0;
      FreeExperienceComponentHelper created;
      if (next % 2 == 0) {
         created = newHelper(this.multisetProvider.get(), this.typeProvider.get(), this.cardChallengesProvider.get());
         fail = 1;
      } else {
         created = newHelper(this.multisetProvider.get(), this.typeProvider.get(), this.cardChallengesProvider.get());
      }

      FreeExperienceComponentHelper helper = created;
      if (fail != 0) {
         int crash = 1 / 0;
      }

      return helper;
   }

   /**
    * Only wraps the three providers in a new factory without reading any of them; they are read
    * later, when createHelper runs.
    */
   public static TileRegionLoadProgressCallback create(Provider<MultisetSource> multisetProvider, Provider<CameraAnimatorType> typeProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider) {
      int zero = 2 % 2;
      TileRegionLoadProgressCallback callback = new TileRegionLoadProgressCallback(multisetProvider, typeProvider, cardChallengesProvider);
      int next = flowState + 107;
      flowSeed = next % 128;
      int parity = next % 2;
      return callback;
   }

   public static FreeExperienceComponentHelper newHelper(MultisetSource multiset, CameraAnimatorType type, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges) {
      int zero = 2 % 2;
      FreeExperienceComponentHelper helper = new FreeExperienceComponentHelper(multiset, type, cardChallenges);
      int next = flowState + 77;
      flowSeed = next % 128;
      if (next % 2 == 0) {
         int crash = 63 / 0;
      }

      return helper;
   }
}
