/*
 * Reports whether the app runs as an instant app and caches the answer per application context
 * under a class-wide lock. A different context forces a recheck, done through
 * PackageManager.isInstantApp when hasInstantAppApi is true or otherwise by probing for the
 * instant-apps runtime class.
 */
package o;

import android.content.Context;

public class InstantAppDetector {
   private static Boolean cachedResult;
   private static Context lastContext;

   public static boolean isInstantApp(Context context) {
      synchronized (InstantAppDetector.class) {
         Context applicationContext = context.getApplicationContext();
         Context previousContext = lastContext;
         if (previousContext != null) {
            Boolean result = cachedResult;
            // The check is by identity, so only the same application context object reuses the
            // cached result.
            if (result != null && previousContext == applicationContext) {
               return result;
            }
         }

         // Cleared first, so if the lookup below throws, no value from the previous context is
         // left behind.
         cachedResult = null;
         if (OnboardingInjectorsModule_ContributeLSocialLoginAccountExistsFragmentonboarding_platform_digital_release.hasInstantAppApi()) {
            cachedResult = applicationContext.getPackageManager().isInstantApp();
         } else {
            try {
               // Loading succeeds only when the runtime class is reachable through the caller's
               // class loader, and that is taken to mean an instant app.
               context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
               cachedResult = true;
            } catch (ClassNotFoundException e) {
               cachedResult = false;
            }
         }

         lastContext = applicationContext;
         return cachedResult;
      }
   }
}
