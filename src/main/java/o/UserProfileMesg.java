/*
 * Builds a ClassDetailsFragmentModule for a dependency-injection graph. get() calls the instance
 * createModule(), which reads a FragmentActivity from the injected provider and passes it to the
 * static createModule(FragmentActivity), where the module is constructed. Each method updates the
 * two shared static counters, and each counter is kept in 0..127 by the modulo.
 */
package o;

import androidx.fragment.app.FragmentActivity;

public final class UserProfileMesg implements ObjectProvider {
   // Call counters; the parity of each step picks the branch taken.
   private static int pendingSequence = 0;
   private static int sequence = 1;
   private final javax.inject.Provider<FragmentActivity> activityProvider;

   @Override
   public Object get() {
      int unused = 2 % 2;
      // With pendingSequence at 0, next is 7, which is odd, so the second branch runs and returns
      // the module.
      int next = pendingSequence + 7;
      sequence = next % 128;
      int parity = next % 2;
      ClassDetailsFragmentModule module;
      if (parity == 0) {
         module = this.createModule();
         throw null;
      } else {
         module = this.createModule();
         next = pendingSequence + 67;
         sequence = next % 128;
         int parityAfter = next % 2;
         return module;
      }
   }

   public UserProfileMesg(javax.inject.Provider<FragmentActivity> activityProvider) {
      this.activityProvider = activityProvider;
   }

   /**
    * Traced from that first get(): sequence 7 + 33 = 40 becomes pendingSequence. The static call
    * then sets sequence to 89 (40 + 49) and returns, because 89 is odd. Next, 89 + 71 = 160 leaves
    * pendingSequence at 32, and get() then sets sequence to 99.
    */
   public ClassDetailsFragmentModule createModule() {
      int unused = 2 % 2;
      int next = sequence + 33;
      pendingSequence = next % 128;
      int parity = next % 2;
      // A new activity value is taken from the provider on every call, so each module is tied to
      // the current activity.
      FragmentActivity activity = this.activityProvider.get();
      ClassDetailsFragmentModule module = createModule(activity);
      next = sequence + 71;
      pendingSequence = next % 128;
      int parityAfter = next % 2;
      return module;
   }

   public static UserProfileMesg newInstance(javax.inject.Provider<FragmentActivity> activityProvider) {
      int unused = 2 % 2;
      UserProfileMesg factory = new UserProfileMesg(activityProvider);
      int next = pendingSequence + 65;
      sequence = next % 128;
      int parity = next % 2;
      return factory;
   }

   /**
    * The static method can also be used without a factory instance. The module is returned only
    * when pendingSequence + 49 is odd.
    */
   public static ClassDetailsFragmentModule createModule(FragmentActivity activity) {
      int unused = 2 % 2;
      ClassDetailsFragmentModule module = new ClassDetailsFragmentModule(activity);
      int next = pendingSequence + 49;
      sequence = next % 128;
      int parity = next % 2;
      if (parity != 0) {
         return module;
      } else {
         throw null;
      }
   }
}
