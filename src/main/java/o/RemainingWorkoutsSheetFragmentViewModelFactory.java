/*
 * Produces RemainingWorkoutsSheetFragmentViewModel instances for dependency injection from a
 * params provider and a timeout-settings provider. The static create wraps the providers in a
 * factory, and get calls createModel. createModel resolves both providers and passes the values to
 * the static newModel, where the constructor runs. Both static counters are shared across
 * instances and calls; each step reduces a sum modulo 128, so they stay within 0 to 127.
 */
package o;

import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragment;
import com.calmevan.membership.gating.remainingworkouts.RemainingWorkoutsSheetFragmentViewModel;

import javax.inject.Provider;

public final class RemainingWorkoutsSheetFragmentViewModelFactory implements InjectionFactory {
   // Rolling counters; some parities lead into branches that throw.
   private static int stateA = 1;
   private static int stateB = 0;
   /**
    * Provider of the sheet's Params. It is queried once per createModel call, so the params come
    * from whatever the provider returns at that moment.
    */
   private final Provider<RemainingWorkoutsSheetFragment.Params> paramsProvider;
   private final Provider<TimeoutSettings> timeoutProvider;

   public RemainingWorkoutsSheetFragmentViewModelFactory(Provider<RemainingWorkoutsSheetFragment.Params> paramsProvider, Provider<TimeoutSettings> timeoutProvider) {
      this.paramsProvider = paramsProvider;
      this.timeoutProvider = timeoutProvider;
   }

   /**
    * Only builds the factory; no provider is queried until get or createModel runs.
    */
   public static RemainingWorkoutsSheetFragmentViewModelFactory create(Provider<RemainingWorkoutsSheetFragment.Params> paramsProvider, Provider<TimeoutSettings> timeoutProvider) {
      int unused = 2 % 2;
      RemainingWorkoutsSheetFragmentViewModelFactory factory = new RemainingWorkoutsSheetFragmentViewModelFactory(paramsProvider, timeoutProvider);
      int next = stateA + 39;
      stateB = next % 128;
      if (next % 2 != 0) {
         int trap = 9 / 0;
      }

      return factory;
   }

   public static RemainingWorkoutsSheetFragmentViewModel newModel(RemainingWorkoutsSheetFragment.Params params, TimeoutSettings timeout) {
      int unused = 2 % 2;
      RemainingWorkoutsSheetFragmentViewModel model = new RemainingWorkoutsSheetFragmentViewModel(params, timeout);
      // With stateA at its initial 1, next is 62, so stateB becomes 62.
      int next = stateA + 61;
      stateB = next % 128;
      int parity = next % 2;

      return model;
   }

   public RemainingWorkoutsSheetFragmentViewModel createModel() {
      int unused = 2 % 2;
      int next = stateB + 115;
      stateA = next % 128;
      int parity = next % 2;
      // Params is resolved before the timeout settings, matching newModel's argument order.
      RemainingWorkoutsSheetFragmentViewModel model = newModel(this.paramsProvider.get(), this.timeoutProvider.get());
      next = stateB + 117;
      stateA = next % 128;
      Object nothing;
      if (next % 2 == 0) {
         nothing = null;
         nothing.hashCode();
         throw null;
      } else {
         return model;
      }
   }

   @Override
   public Object get() {
      int unused = 2 % 2;
      int next = stateB + 51;
      stateA = next % 128;
      Object result;
      if (next % 2 == 0) {
         // createModel runs on both paths, so the provider lookups happen before the parity is
         // acted on.
         this.createModel();
         result = null;
         result.hashCode();
         throw null;
      } else {
         RemainingWorkoutsSheetFragmentViewModel model = this.createModel();
         result = model;
         return result;
      }
   }
}
