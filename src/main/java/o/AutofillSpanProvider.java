/*
 * Provides factories for the digital date selector item subcomponent. get() returns whatever
 * newChannel() builds: a new AppComponent.DateSelectorItemDigitalSubcomponentFactory wired from
 * four components of the owning schedule view subcomponent. The static counters cancelState and
 * valueOfState feed each other across get() and newChannel(), and every instance shares them.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleViewModuleDigital_ContributeDateSelectorItemDigital;

import javax.inject.Provider;

class AutofillSpanProvider implements Provider {
   private static int cancelState = 1;
   private static int valueOfState;
   final AppComponent.ScheduleViewDigitalSubcomponentImpl owner;

   AutofillSpanProvider(AppComponent.ScheduleViewDigitalSubcomponentImpl m$owner) {
      this.owner = m$owner;
   }

   // The counter arithmetic and the division by zero branches are obfuscation filler.
   @Override
   public Object get() {
      boolean odd;
      try {
         // valueOfState is only written as an odd cancelState plus 83, so it stays even and this
         // step is odd. From the start values, step is 39 and odd becomes true.
         int step = valueOfState + 39;
         cancelState = step % 128;
         if (step % 2 != 0) {
            odd = true;
         } else {
            odd = false;
         }
      } catch (Exception e) {
         throw e;
      }

      ScheduleViewModuleDigital_ContributeDateSelectorItemDigital.DateSelectorItemDigitalSubcomponent.Factory factory;
      // Both branches obtain the factory from newChannel(), so the returned value is the same kind
      // of object whatever the parity.
      if (odd) {
         factory = this.newChannel();
      } else {
         factory = this.newChannel();
         try {
            int quotient = 84 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }

      return factory;
   }

   public ScheduleViewModuleDigital_ContributeDateSelectorItemDigital.DateSelectorItemDigitalSubcomponent.Factory newChannel() {
      try {
         AppComponent.DateSelectorItemDigitalSubcomponentFactory factory = new AppComponent.DateSelectorItemDigitalSubcomponentFactory(AppComponent.ScheduleViewDigitalSubcomponentImpl.rootComponent(this.owner), AppComponent.ScheduleViewDigitalSubcomponentImpl.access$5300(this.owner), AppComponent.ScheduleViewDigitalSubcomponentImpl.parentComponent(this.owner), AppComponent.ScheduleViewDigitalSubcomponentImpl.selfComponent(this.owner));
         // cancelState is odd here, so step is even and the early return is taken. On the first
         // call, 39+83=122 is stored as valueOfState.
         int step = cancelState + 83;
         valueOfState = step % 128;
         if (step % 2 == 0) {
            return factory;
         }

         int quotient = 48 / 0;
         return factory;
      } catch (Throwable e) {
         throw e;
      }
   }
}
