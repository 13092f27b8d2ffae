/*
 * Dagger factory that produces a Presenter. get calls createPresenter, which calls
 * providePresenter. That method hands ScheduledClassDetailsModule.INSTANCE.provide a client taken
 * eagerly from its provider, plus cache and tracker wrapped as dagger.Lazy, then unwraps the
 * result through PresenterUnwrapper. The static sCounter and sIndex are shared by every instance
 * and updated on each call.
 */
package o;

import com.calmevan.digital.details.dagger.ScheduledClassDetailsModule;

public final class PresenterProvider implements dagger.internal.Factory {
   private javax.inject.Provider<Tracker> trackerProvider;
   // Counters advanced on every call; callers never read them.
   private static int sCounter = 0;
   private javax.inject.Provider<Cache> cacheProvider;
   private static int sIndex = 1;
   private javax.inject.Provider<Client> clientProvider;

   public Presenter createPresenter() {
      int zero = 2 % 2;
      int step = sCounter + 95;
      sIndex = step % 128;
      Presenter presenter;
      if(step % 2 == 0) {
         // The client is resolved now, while cache and tracker are passed as lazy handles that the
         // module can resolve only when it needs them.
         presenter = providePresenter(this.clientProvider.get(), LazyProviders.lazy(this.cacheProvider), LazyProviders.lazy(this.trackerProvider));
         int trap = 30 / 0;
      } else {
         presenter = providePresenter(this.clientProvider.get(), LazyProviders.lazy(this.cacheProvider), LazyProviders.lazy(this.trackerProvider));
      }

      int nextStep = sCounter + 113;
      sIndex = nextStep % 128;
      int parity = nextStep % 2;
      return presenter;
   }

   @Override
   public Object get() {
      int zero = 2 % 2;
      int step = sCounter + 99;
      sIndex = step % 128;
      int parity = step % 2;
      Presenter presenter = this.createPresenter();
      int nextStep = sCounter + 3;
      sIndex = nextStep % 128;
      if(nextStep % 2 == 0) {
         throw null;
      }

      return presenter;
   }

   /**
    * Static so the same construction path can be used without a factory instance.
    */
   public static Presenter providePresenter(Client client, dagger.Lazy<Cache> cache, dagger.Lazy<Tracker> tracker) {
      int zero = 2 % 2;
      int step = sCounter + 39;
      sIndex = step % 128;
      int parity = step % 2;
      Presenter presenter = PresenterUnwrapper.unwrap(ScheduledClassDetailsModule.INSTANCE.provide(client, cache, tracker));
      if(parity == 0) {
         ((Object) null).hashCode();
         throw null;
      }

      return presenter;
   }
}
