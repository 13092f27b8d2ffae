/*
 * Supplies ReviewFeatures built by PlaystoreReviewModule from an injected Context. create wraps a
 * Context provider, and get goes through provideFeatures. provideFeatures resolves the Context and
 * hands it to createFeatures, where the module's result passes a not-null check. Each of these
 * methods also advances the two static counters modulo 128.
 */
package o;

import android.content.Context;

import com.calmevan.playstore.reviews.dagger.PlaystoreReviewModule;

public final class ReviewFeaturesProvider implements ProvidingFactory {
   // Rolling counters updated on every call.
   private static int lastSequence = 0;
   private static int sequence = 1;
   /**
    * Each provideFeatures call resolves this again, so the instance caches neither Context nor
    * features.
    */
   private final javax.inject.Provider<Context> contextProvider;

   public ReviewFeaturesProvider(javax.inject.Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static ReviewFeaturesProvider create(javax.inject.Provider<Context> provider) {
      int zero = 2 % 2;
      ReviewFeaturesProvider instance = new ReviewFeaturesProvider(provider);
      // From the initial lastSequence 0, counter is 5, so sequence becomes 5.
      int counter = lastSequence + 5;
      sequence = counter % 128;
      if(counter % 2 == 0) {
         throw null;
      } else {
         return instance;
      }
   }

   public static ReviewFeatures createFeatures(Context context) {
      int zero = 2 % 2;
      int counter = sequence + 43;
      lastSequence = counter % 128;
      int parity = counter % 2;
      // checkNotNull is applied to the module's result before it is returned.
      ReviewFeatures features = ProvidesChecks.checkNotNull(PlaystoreReviewModule.Companion.provideReviewFeatures(context));
      int nextCounter = sequence + 67;
      lastSequence = nextCounter % 128;
      if(nextCounter % 2 != 0) {
         int fault = 13 / 0;
      }

      return features;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      // From lastSequence 0, counter is 93, setting sequence to 93 before provideFeatures runs.
      int counter = lastSequence + 93;
      sequence = counter % 128;
      int parity = counter % 2;
      ReviewFeatures features = this.provideFeatures();
      int nextCounter = sequence + 101;
      lastSequence = nextCounter % 128;
      if(nextCounter % 2 != 0) {
         ((Object)null).hashCode();
         throw null;
      }

      return features;
   }

   public ReviewFeatures provideFeatures() {
      int zero = 2 % 2;
      // provideFeatures updates the same shared counters that get has just changed, so the value
      // it reads depends on the call order.
      int counter = lastSequence + 57;
      sequence = counter % 128;
      if(counter % 2 == 0) {
         createFeatures(this.contextProvider.get());
         throw null;
      } else {
         return createFeatures(this.contextProvider.get());
      }
   }
}
