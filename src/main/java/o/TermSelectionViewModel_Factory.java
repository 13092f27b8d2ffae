/*
 * Supplies TermSelectionPresenter objects built from four injected providers. create wraps the
 * providers in a new factory. get calls createPresenter, which resolves each provider once in
 * declaration order and passes the values to the static newInstance, where the presenter
 * constructor receives them in the same order. Every method also updates two static counters
 * shared by all instances.
 */
package o;

import com.calmevan.membership.gating.terms.TermSelectionSheetFragmentViewModel;

public final class TermSelectionViewModel_Factory implements ObjectSupplier {
   /**
    * Shared by every instance. Each store reduces a non-negative sum modulo 128, so both counters
    * stay between 0 and 127.
    */
   private static int counterA = 0;

   private static int counterB = 1;


   /**
    * Resolved again on each createPresenter call, so the provider's own scoping decides whether
    * presenters share a handle.
    */
   private final javax.inject.Provider<Handle<TermSelectionSheetFragmentViewModel>> offsetProvider;

   private final javax.inject.Provider<ViewState> viewProvider;

   private final javax.inject.Provider<RateSource> rateProvider;

   private final javax.inject.Provider<TextSource> textProvider;

   /**
    * Only stores the providers and calls none of them, so a failing or null provider shows up
    * first when createPresenter runs.
    */
   public TermSelectionViewModel_Factory(javax.inject.Provider<Handle<TermSelectionSheetFragmentViewModel>> offsetProvider, javax.inject.Provider<ViewState> viewProvider, javax.inject.Provider<RateSource> rateProvider, javax.inject.Provider<TextSource> textProvider) {
      this.offsetProvider = offsetProvider;
      this.viewProvider = viewProvider;
      this.rateProvider = rateProvider;
      this.textProvider = textProvider;
   }

   /**
    * Providers are queried left to right, so one that throws stops construction before any later
    * provider is asked. For example, with counterA at 0, next is 121 and counterB becomes 121.
    */
   public TermSelectionPresenter createPresenter() {
      int state = 2 % 2;
      state = counterA;
      int next = state + 121;
      counterB = next % 128;
      state = next % 2;
      TermSelectionPresenter presenter = newInstance(this.offsetProvider.get(), this.viewProvider.get(), this.rateProvider.get(), this.textProvider.get());
      next = counterB + 87;
      counterA = next % 128;
      if (next % 2 != 0) {
         next = 72 / 0;
      }

      return presenter;
   }

   /**
    * Static equivalent of the constructor, taking the same four providers in the same order.
    */
   public static TermSelectionViewModel_Factory create(javax.inject.Provider<Handle<TermSelectionSheetFragmentViewModel>> offsetProvider, javax.inject.Provider<ViewState> viewProvider, javax.inject.Provider<RateSource> rateProvider, javax.inject.Provider<TextSource> textProvider) {
      int state = 2 % 2;
      TermSelectionViewModel_Factory factory = new TermSelectionViewModel_Factory(offsetProvider, viewProvider, rateProvider, textProvider);
      int next = counterA + 19;
      counterB = next % 128;
      if (next % 2 == 0) {
         Object nothing = null;
         nothing.hashCode();
         throw null;
      }
      return factory;
   }

   /**
    * Builds a presenter from values the caller already holds, without going through the providers.
    * The presenter is constructed before the counter step runs.
    */
   public static TermSelectionPresenter newInstance(Handle<TermSelectionSheetFragmentViewModel> offset, ViewState view, RateSource rate, TextSource text) {
      int state = 2 % 2;
      TermSelectionPresenter presenter = new TermSelectionPresenter(offset, view, rate, text);
      int current = counterA;
      int next = current + 91;
      counterB = next % 128;
      if (next % 2 == 0) {
         Object nothing = null;
         nothing.hashCode();
         throw null;
      }
      return presenter;
   }

   /**
    * ObjectSupplier entry point; the presenter comes back typed as Object, so callers must cast
    * it.
    */
   @Override
   public Object get() {
      int state = 2 % 2;
      state = counterA;
      int next = state + 71;
      counterB = next % 128;
      if (next % 2 == 0) {
         this.createPresenter();
         Object nothing = null;
         nothing.hashCode();
         throw null;
      } else {
         TermSelectionPresenter presenter = this.createPresenter();
         next = counterB;
         int after = next + 109;
         counterA = after % 128;
         if (after % 2 != 0) {
            Object nothing = null;
            nothing.hashCode();
            throw null;
         } else {
            return presenter;
         }
      }
   }
}
