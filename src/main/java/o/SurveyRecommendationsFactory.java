/*
 * Supplies a RecommendationsConsumer for lists of survey recommendations, built around a
 * SurveyResultsController. get calls the instance createConsumer, which takes one controller from
 * the provider and passes it to the static createConsumer. That method calls dispatch with the
 * module's Companion and the controller in an array, then passes the result through
 * ProvisionChecks.checkResult. Any throwable raised along the way leaves through rethrow.
 */
package o;

import com.calmevan.findfirstclass.SurveyRecommendationDomainModel;
import com.calmevan.findfirstclass.dagger.FindFirstClassStartModule;
import com.calmevan.findfirstclass.results.epoxy.SurveyResultsController;

public final class SurveyRecommendationsFactory implements ObjectSupplier {
   private static int counterA = 1;

   private static int counterB = 0;


   private javax.inject.Provider<SurveyResultsController> surveyResultsProvider;

   /**
    * Resolves the controller provider once per call and delegates to the static overload.
    */
   public RecommendationsConsumer<java.util.List<SurveyRecommendationDomainModel>> createConsumer() {
      int state = 2 % 2;
      state = counterB;
      int next = state + 35;
      counterA = next % 128;
      int parity = next % 2;
      RecommendationsConsumer consumer;
      if (parity == 0) {
         consumer = createConsumer(this.surveyResultsProvider.get());
         throw null;
      } else {
         consumer = createConsumer(this.surveyResultsProvider.get());
         return consumer;
      }
   }

   /**
    * Wrapping the whole body in one try catches the reflection exceptions from Class.forName,
    * getMethod and invoke along with anything dispatch throws.
    */
   public static RecommendationsConsumer<java.util.List<SurveyRecommendationDomainModel>> createConsumer(SurveyResultsController controller) {
      try {
         int state = 2 % 2;
         state = counterB;
         int next = state + 37;
         counterA = next % 128;
         if (next % 2 == 0) {
            FindFirstClassStartModule.Companion companion = FindFirstClassStartModule.Companion;
            RecommendationsConsumer consumer = ProvisionChecks.checkResult((RecommendationsConsumer)((FindFirstClassStartModule.Companion)null).dispatch(new Object[]{companion, controller}, -1764252587, 1764252587, ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, companion)).intValue()));
            throw null;
         } else {
            FindFirstClassStartModule.Companion companion = FindFirstClassStartModule.Companion;
            // The last dispatch argument is the Companion's identity hash code, obtained by
            // calling System.identityHashCode through reflection.
            return ProvisionChecks.checkResult((RecommendationsConsumer)((FindFirstClassStartModule.Companion)null).dispatch(new Object[]{companion, controller}, -1764252587, 1764252587, ((Integer)Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, companion)).intValue()));
         }
      } catch (Throwable thrown) {
         // rethrow never returns normally. Its declared RuntimeException return type only lets
         // this line be written as a throw statement, which the compiler accepts as the end of the
         // method.
         throw rethrow(thrown);
      }
   }

   // Rethrows the original throwable unwrapped, checked or not.
   private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
      // Generic type erasure makes the cast to T a no-op at runtime, so the throwable leaves with
      // its own type, and the compiler asks for no throws clause.
      throw (T) thrown;
   }

   /**
    * ObjectSupplier entry point; the consumer comes back typed as Object, so callers must cast it.
    */
   @Override
   public Object get() {
      int state = 2 % 2;
      state = counterA;
      int next = state + 87;
      counterB = next % 128;
      int parity = next % 2;
      RecommendationsConsumer consumer = this.createConsumer();
      next = counterB + 67;
      counterA = next % 128;
      parity = next % 2;
      return consumer;
   }
}
