/*
 * Supplies a TermSelectionSheetFragment.PurchaseDetailsMap for dependency injection. get calls
 * provide, which takes the view-model wrapper from the stored provider and passes it to the static
 * provideFrom. provideFrom asks MembershipGatingFragmentModule.Companion.getPurchaseDetailsMap for
 * the map, and checkNotNullFromProvides makes sure it never returns null. The static create builds
 * the factory around a provider.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.terms.TermSelectionSheetFragment;
import dagger.internal.Factory;

public final class TermSelectionSheetFactory implements Factory {
   private static int sequence = 0;
   private static int nextSequence = 1;
   /**
    * Held unresolved; it is only asked for a value when provide runs.
    */
   private final javax.inject.Provider<checkOffset<MembershipGatingFragmentViewModel>> provider;

   @Override
   public Object get() {
      int zero = 2 % 2;
      int step = sequence + 21;
      nextSequence = step % 128;
      TermSelectionSheetFragment.PurchaseDetailsMap result;
      if (step % 2 == 0) {
         result = this.provide();
         int unused = 70 / 0;
      } else {
         result = this.provide();
      }
      int nextStep = sequence + 73;
      nextSequence = nextStep % 128;
      if (nextStep % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return result;
   }

   public TermSelectionSheetFactory(javax.inject.Provider<checkOffset<MembershipGatingFragmentViewModel>> provider) {
      super();
      // Stores the provider without calling it, so building the factory resolves no dependencies.
      this.provider = provider;
   }

   public TermSelectionSheetFragment.PurchaseDetailsMap provide() {
      int zero = 2 % 2;
      int step = nextSequence + 95;
      sequence = step % 128;
      int parity = step % 2;
      // The provider is called on each provide call, so whatever it returns at that moment is what
      // the map is built from; nothing is cached in the factory.
      TermSelectionSheetFragment.PurchaseDetailsMap result = provideFrom(this.provider.get());
      int nextStep = nextSequence + 39;
      sequence = nextStep % 128;
      int nextParity = nextStep % 2;
      return result;
   }

   public static TermSelectionSheetFactory create(javax.inject.Provider<checkOffset<MembershipGatingFragmentViewModel>> provider) {
      int zero = 2 % 2;
      TermSelectionSheetFactory factory = new TermSelectionSheetFactory(provider);
      int step = nextSequence + 49;
      sequence = step % 128;
      if (step % 2 != 0) {
         throw null;
      }
      return factory;
   }

   /**
    * Static so callers can derive the map without a factory instance; the module's map is passed
    * through Preconditions.checkNotNullFromProvides before being returned.
    */
   public static TermSelectionSheetFragment.PurchaseDetailsMap provideFrom(checkOffset<MembershipGatingFragmentViewModel> viewModel) {
      int zero = 2 % 2;
      int step = sequence + 29;
      nextSequence = step % 128;
      int parity = step % 2;
      // The map comes entirely from the module's companion; the factory adds nothing but the null
      // check.
      TermSelectionSheetFragment.PurchaseDetailsMap purchaseDetailsMap = com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule.Companion.getPurchaseDetailsMap(viewModel);
      if (parity == 0) {
         TermSelectionSheetFragment.PurchaseDetailsMap checked = dagger.internal.Preconditions.checkNotNullFromProvides(purchaseDetailsMap);
         ((Object) null).hashCode();
         throw null;
      }
      return dagger.internal.Preconditions.checkNotNullFromProvides(purchaseDetailsMap);
   }
}
