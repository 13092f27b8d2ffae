/*
 * Supplies cancel membership fragment subcomponent factories for the membership settings fragment
 * graph. get() returns what newCancelAll() builds: a new
 * AppComponent.CancelMembershipFragmentSubcomponentFactory that takes only the owner's root,
 * parent and self components. valueOfState is written three times per call, each time from
 * sequence, which no code in this class assigns.
 */
package o;

import com.calmevan.membership.settings.dagger.MembershipSettingsFragmentModule_ContributesCancelMembershipFragment$membership_platform_digital_settings_release;

import javax.inject.Provider;

class LogoDescriptionProvider implements Provider {
   /**
    * This field is private and never assigned, so it stays 0. valueOfState therefore passes
    * through 89 and 35 and ends each get() at 101.
    */
   private static int sequence;
   private static int valueOfState = 1;
   final AppComponent.MembershipSettingsFragmentSubcomponentImpl owner;

   LogoDescriptionProvider(AppComponent.MembershipSettingsFragmentSubcomponentImpl m$owner) {
      this.owner = m$owner;
   }

   // The counter arithmetic and the null-dereference branch are obfuscation filler.
   @Override
   public Object get() {
      boolean even = false;
      int step = sequence + 89;
      valueOfState = step % 128;
      // step is always 89, which is odd, so even stays false and the second branch builds the
      // factory.
      if (step % 2 == 0) {
         even = true;
      }

      MembershipSettingsFragmentModule_ContributesCancelMembershipFragment$membership_platform_digital_settings_release.CancelMembershipFragmentSubcomponent.Factory factory;
      // Both branches take the factory from newCancelAll().
      if (even) {
         factory = this.newCancelAll();
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         factory = this.newCancelAll();
      }

      step = sequence + 101;
      valueOfState = step % 128;
      step = step % 2;
      return factory;
   }

   public MembershipSettingsFragmentModule_ContributesCancelMembershipFragment$membership_platform_digital_settings_release.CancelMembershipFragmentSubcomponent.Factory newCancelAll() {
      try {
         // Three owner components are passed here, in the order root, parent, self.
         AppComponent.CancelMembershipFragmentSubcomponentFactory factory = new AppComponent.CancelMembershipFragmentSubcomponentFactory(AppComponent.MembershipSettingsFragmentSubcomponentImpl.rootComponent(this.owner), AppComponent.MembershipSettingsFragmentSubcomponentImpl.parentComponent(this.owner), AppComponent.MembershipSettingsFragmentSubcomponentImpl.selfComponent(this.owner));
         int step = sequence + 35;
         valueOfState = step % 128;
         step = step % 2;
         return factory;
      } catch (Throwable e) {
         // Rethrows unchanged, so a failure while building the factory surfaces from get().
         throw e;
      }
   }
}
