/*
 * Supplies a ScopedValue holding a DeletePreloadDelegate. create() takes the fragment from
 * fragmentProvider and passes it, together with the still-unqueried delegateProvider, to
 * DeletePreloadModalFragmentModule.Bindings.provideDelegate, and the result goes through
 * Provisions.provide. get() returns that value as an Object. The static counters are rewritten on
 * each call and are not part of the result.
 */
package o;

import com.calmevan.classdetails.digital.preload.modals.DeletePreloadModalFragmentModule;
import com.calmevan.preload.platform.digital.DeletePreloadModalFragment;

import javax.inject.Provider;

public final class DeletePreloadModalFragmentProducer implements InstanceFactory {
   private static int counter = 1;

   private static int index;

   /**
    * The fragment is fetched on each create(). The delegate provider is instead handed on
    * unresolved, so the module decides when to call it.
    */
   private Provider<DeletePreloadModalFragment> fragmentProvider;
   private Provider<DeletePreloadDelegate> delegateProvider;

   @Override
   public Object get() {
      int step = index + 9;
      counter = step % 128;
      ScopedValue<DeletePreloadDelegate> result;
      if (step % 2 == 0) {
         result = this.create();
         int quotient = 75 / 0;
      } else {
         result = this.create();
      }

      return result;
   }

   public ScopedValue<DeletePreloadDelegate> create() {
      int step = index + 19;
      counter = step % 128;
      ScopedValue<DeletePreloadDelegate> result;
      if (step % 2 != 0) {
         result = create(this.fragmentProvider.get(), this.delegateProvider);
      } else {
         result = create(this.fragmentProvider.get(), this.delegateProvider);
         int quotient = 37 / 0;
      }

      step = index + 35;
      counter = step % 128;
      int parity = step % 2;
      return result;
   }

   /**
    * Static form for callers that already hold a fragment; the delegate provider is passed through
    * without being called here.
    */
   public static ScopedValue<DeletePreloadDelegate> create(DeletePreloadModalFragment fragment, Provider<DeletePreloadDelegate> provider) {
      int step = index + 5;
      counter = step % 128;
      int parity = step % 2;
      ScopedValue result = Provisions.provide(DeletePreloadModalFragmentModule.Bindings.provideDelegate(fragment, provider));
      step = index + 89;
      counter = step % 128;
      if (step % 2 != 0) {
         return result;
      }

      int length = ((Object[]) null).length;
      return result;
   }
}
