/*
 * Supplies date selector subcomponent factories for the digital schedule view's dependency graph.
 * get() hands off to newChannel(), which builds a new AppComponent.DateSelectorSubcomponentFactory
 * from four components read off the owning subcomponent. Two static counters, shared by every
 * instance, are advanced on each call.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleViewModuleDigital_ContributeDateSelector;

import javax.inject.Provider;

class AutofillInfoProvider implements Provider {
   private static int sequence = 1;
   private static int cancelAllState;
   /**
    * Owning subcomponent. Every factory is built from components fetched through its static
    * accessors, so it must be set before get() runs.
    */
   final AppComponent.ScheduleViewDigitalSubcomponentImpl owner;

   AutofillInfoProvider(AppComponent.ScheduleViewDigitalSubcomponentImpl m$owner) {
      this.owner = m$owner;
   }

   // The counter arithmetic is obfuscation filler.
   @Override
   public Object get() {
      int step = cancelAllState + 41;
      sequence = step % 128;
      int parity = step % 2;
      ScheduleViewModuleDigital_ContributeDateSelector.DateSelectorSubcomponent.Factory factory = this.newChannel();
      // Each counter write is reduced mod 128, so it stays in 0..127. On a first call, sequence
      // becomes 41, newChannel then sets cancelAllState to 41+67=108, and this write gives
      // (108+91)%128=71.
      step = cancelAllState + 91;
      sequence = step % 128;
      int nextParity = step % 2;
      return factory;
   }

   public ScheduleViewModuleDigital_ContributeDateSelector.DateSelectorSubcomponent.Factory newChannel() {
      try {
         // A new factory is built on every call and nothing is cached. The owner's components are
         // passed as root, access$5300, parent, then self.
         AppComponent.DateSelectorSubcomponentFactory factory = new AppComponent.DateSelectorSubcomponentFactory(AppComponent.ScheduleViewDigitalSubcomponentImpl.rootComponent(this.owner), AppComponent.ScheduleViewDigitalSubcomponentImpl.access$5300(this.owner), AppComponent.ScheduleViewDigitalSubcomponentImpl.parentComponent(this.owner), AppComponent.ScheduleViewDigitalSubcomponentImpl.selfComponent(this.owner));
         int step = sequence + 67;
         cancelAllState = step % 128;
         int parity = step % 2;
         return factory;
      } catch (Throwable e) {
         // Rethrows the caught throwable unchanged, so failures while building the factory reach
         // the caller of get().
         throw e;
      }
   }
}
