/*
 * Writes dependencies into the matching fields of a MainActivity, with one static inject overload
 * per field, so a caller passes the activity together with one value at a time. Most overloads
 * assign the field directly. The ones for ExpiredTokenManager, AuthenticationRouter and
 * ActivityClassInjectionManager instead pack the activity and value into an Object array and route
 * it through dispatch, which picks one of three private setters from two integer keys. Every
 * method also reads and rewrites the static branchSeed and branchCounter, so calls share that
 * state across all activities and threads and each call changes the values the next one sees.
 */
package common;

import com.calmevan.callisto.MainActivity;
import com.calmevan.callisto.utils.ActivityClassInjectionManager;
import com.calmevan.callisto.utils.BackupWorkoutHandler;
import com.calmevan.callisto.utils.ResourceLocaleOverride;

import dagger.android.DispatchingAndroidInjector;

public final class MainActivityInjector implements MemberInjector<MainActivity>  {
   // State for the opaque branch predicates.
   private static int branchCounter;
   private static int branchSeed = 1;

   public static void inject(MainActivity activity, DispatchingAndroidInjector<Object> androidInjector) {
      int unused = 2 % 2;
      // Each overload adds its own constant to one counter and stores the result modulo 128 in the
      // other, so both stay within 0..127 while the sums remain non-negative.
      int step = branchSeed + 115;
      branchCounter = step % 128;
      int parity = step % 2;
      // Stores the injector in activity.androidInjector and touches no other field.
      activity.androidInjector = androidInjector;
      int nextStep = branchCounter + 117;
      branchSeed = nextStep % 128;
      if (nextStep % 2 == 0) {
         throw null;
      }
   }

   public static void inject(MainActivity activity, ExpiredTokenManager expiredTokenManager) {
      // Array order matters, because each private setter casts args[0] to MainActivity and args[1]
      // to the dependency type; swapping them would raise a ClassCastException.
      dispatch(new Object[]{activity, expiredTokenManager}, 1925006938, -1925006936, (int) System.currentTimeMillis());
   }

   public static void inject(MainActivity activity, AuthenticationRouter authenticationRouter) {
      // This key pair is tied to setAuthenticationRouter through the formula in dispatch; changing
      // either constant can route the call to a different setter and fail on the cast of args[1].
      dispatch(new Object[]{activity, authenticationRouter}, -1933575468, 1933575469, (int) System.currentTimeMillis());
   }

   public static void inject(MainActivity activity, ActivityClassInjectionManager manager) {
      // Same routing as the two overloads above, with its own key pair selecting
      // setActivityClassInjectionManager.
      dispatch(new Object[]{activity, manager}, -1228965714, 1228965714, (int) System.currentTimeMillis());
   }

   public static void inject(MainActivity activity, PerfResultsViewManager perfResultsViewManager) {
      int unused = 2 % 2;
      int step = branchCounter + 41;
      branchSeed = step % 128;
      int parity = step % 2;
      // Plain field write, so the value is stored exactly as given, null included.
      activity.perfResultsViewManager = perfResultsViewManager;
      if (parity == 0) {
         throw null;
      }
      int nextStep = branchCounter + 17;
      branchSeed = nextStep % 128;
      if (nextStep % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   public static void inject(MainActivity activity, DeepLinkCoordinator deepLinkCoordinator) {
      int unused = 2 % 2;
      int step = branchSeed + 111;
      branchCounter = step % 128;
      int parity = step % 2;
      // No check is made on the value; a second call simply overwrites the earlier dependency.
      activity.deepLinkCoordinator = deepLinkCoordinator;
      int nextStep = branchSeed + 71;
      branchCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public static void inject(MainActivity activity, BackupWorkoutHandler backupWorkoutHandler) {
      int unused = 2 % 2;
      int step = branchCounter + 11;
      branchSeed = step % 128;
      int parity = step % 2;
      // The handler lands in backupWorkoutHandler on the activity, replacing whatever was there.
      activity.backupWorkoutHandler = backupWorkoutHandler;
      if (parity == 0) {
         throw null;
      }
   }

   public static void inject(MainActivity activity, Diagnostics diagnostics) {
      int unused = 2 % 2;
      int step = branchSeed + 89;
      branchCounter = step % 128;
      int parity = step % 2;
      // Diagnostics is written before any further counter update, so the field is set once this
      // line runs.
      activity.diagnostics = diagnostics;
      if (parity != 0) {
         throw null;
      }
      int nextStep = branchSeed + 67;
      branchCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
         int trap = 73 / 0;
      }
   }

   public static void inject(MainActivity activity, NotificationsRequestHelper notificationsRequestHelper) {
      int unused = 2 % 2;
      int step = branchSeed + 21;
      branchCounter = step % 128;
      int parity = step % 2;
      // Assigns the helper used for notification requests to its activity field.
      activity.notificationsRequestHelper = notificationsRequestHelper;
      int nextStep = branchSeed + 85;
      branchCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   public static void inject(MainActivity activity, ScrubberKeyCode nonFocusedScrubberKeyCode) {
      int unused = 2 % 2;
      int step = branchSeed + 59;
      branchCounter = step % 128;
      int parity = step % 2;
      // The target is nonFocusedScrubberKeyCode, so the parameter name, not the type name, marks
      // which field this overload fills.
      activity.nonFocusedScrubberKeyCode = nonFocusedScrubberKeyCode;
      if (parity != 0) {
         int trap = 29 / 0;
      }
   }

   public static void inject(MainActivity activity, ResourceLocaleOverride resourceLocaleOverride) {
      int unused = 2 % 2;
      int step = branchCounter + 119;
      branchSeed = step % 128;
      int parity = step % 2;
      // Stores the locale override object; nothing here applies it to the activity's resources.
      activity.resourceLocaleOverride = resourceLocaleOverride;
      if (parity == 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   public static void inject(MainActivity activity, SplashNavigator splashNavigator) {
      int unused = 2 % 2;
      int step = branchSeed + 107;
      branchCounter = step % 128;
      int parity = step % 2;
      // Assigns the splash navigator to its field on the activity.
      activity.splashNavigator = splashNavigator;
      if (parity != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      int nextStep = branchSeed + 45;
      branchCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public static void inject(MainActivity activity, LanguageDevOverlayViewHelper languageDevOverlayViewHelper) {
      int unused = 2 % 2;
      int step = branchCounter + 21;
      branchSeed = step % 128;
      int parity = step % 2;
      // Sets the language overlay helper with no further side effect beyond the counter updates.
      activity.languageDevOverlayViewHelper = languageDevOverlayViewHelper;
      int nextStep = branchSeed + 37;
      branchCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public static void inject(MainActivity activity, OnFocusChangeLogger onFocusChangeLogger) {
      int unused = 2 % 2;
      int step = branchCounter + 49;
      branchSeed = step % 128;
      int parity = step % 2;
      // Stores the focus logger in onFocusChangeLogger.
      activity.onFocusChangeLogger = onFocusChangeLogger;
      if (parity == 0) {
         int trap = 56 / 0;
      }
   }

   public static void inject(MainActivity activity, PictureInPictureHelper pictureInPictureHelper) {
      int unused = 2 % 2;
      int step = branchCounter + 65;
      branchSeed = step % 128;
      int parity = step % 2;
      // Picture-in-picture helper is assigned directly, like most overloads here.
      activity.pictureInPictureHelper = pictureInPictureHelper;
      int nextStep = branchSeed + 15;
      branchCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public static void inject(MainActivity activity, PermissionsCoordinator permissionsCoordinator) {
      int unused = 2 % 2;
      int step = branchSeed + 45;
      branchCounter = step % 128;
      int parity = step % 2;
      // Stores the permissions coordinator in its activity field.
      activity.permissionsCoordinator = permissionsCoordinator;
      int nextStep = branchSeed + 49;
      branchCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public static void inject(MainActivity activity, ActivityResultStore activityResultStore) {
      int unused = 2 % 2;
      int step = branchSeed + 55;
      branchCounter = step % 128;
      int parity = step % 2;
      // Stores the result store in activityResultStore.
      activity.activityResultStore = activityResultStore;
      int nextStep = branchSeed + 1;
      branchCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public static void inject(MainActivity activity, CoroutineDispatchers coroutineDispatchers) {
      int unused = 2 % 2;
      int step = branchSeed + 31;
      branchCounter = step % 128;
      int parity = step % 2;
      // The dispatchers object is kept as given, so the caller decides which dispatchers the
      // activity receives.
      activity.coroutineDispatchers = coroutineDispatchers;
      int nextStep = branchSeed + 21;
      branchCounter = nextStep % 128;
      if (nextStep % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }

   public static void inject(MainActivity activity, GoogleCastInitializer googleCastInitializer) {
      int unused = 2 % 2;
      int step = branchCounter + 111;
      branchSeed = step % 128;
      int parity = step % 2;
      // Assigns the cast initializer; this overload only stores the object and does not initialize
      // anything itself.
      activity.googleCastInitializer = googleCastInitializer;
      int nextStep = branchCounter + 85;
      branchSeed = nextStep % 128;
      if (nextStep % 2 == 0) {
         int trap = 29 / 0;
      }
   }

   /**
    * Reached only through dispatch; args needs at least two elements, or indexing throws
    * ArrayIndexOutOfBoundsException, and any further elements are ignored.
    */
   private static Object setActivityClassInjectionManager(Object[] args) {
      MainActivity activity = (MainActivity)args[0];
      ActivityClassInjectionManager manager = (ActivityClassInjectionManager)args[1];
      int unused = 2 % 2;
      int step = branchCounter + 41;
      branchSeed = step % 128;
      int parity = step % 2;
      // Same field write as the direct overloads, just unpacked from the array first.
      activity.activityClassInjectionManager = manager;
      if (parity == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      int nextStep = branchSeed + 11;
      branchCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      // Returns null because dispatch must yield an Object from every branch.
      return null;
   }

   private static Object setAuthenticationRouter(Object[] args) {
      MainActivity activity = (MainActivity)args[0];
      AuthenticationRouter router = (AuthenticationRouter)args[1];
      int unused = 2 % 2;
      int step = branchCounter + 13;
      branchSeed = step % 128;
      int parity = step % 2;
      // Writes the router into activity.authenticationRouter after the casts have succeeded.
      activity.authenticationRouter = router;
      int nextStep = branchCounter + 99;
      branchSeed = nextStep % 128;
      if (nextStep % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      } else {
         return null;
      }
   }

   private static Object setExpiredTokenManager(Object[] args) {
      MainActivity activity = (MainActivity)args[0];
      ExpiredTokenManager manager = (ExpiredTokenManager)args[1];
      int unused = 2 % 2;
      int step = branchSeed + 27;
      branchCounter = step % 128;
      int parity = step % 2;
      // Stores the token manager; a failed cast above would stop the call before this write.
      activity.expiredTokenManager = manager;
      if (parity != 0) {
         int trap = 73 / 0;
      }
      int nextStep = branchCounter + 37;
      branchSeed = nextStep % 128;
      int nextParity = nextStep % 2;
      // Null return keeps the signature uniform with the other two setters.
      return null;
   }

   // Decodes a selector from the two keys and runs the matching setter.
   public static Object dispatch(Object[] args, int key, int mask, int timestamp) {
      // Overflow in the int products wraps without raising an error, so any key pair produces some
      // selector.
      int notMask = ~mask;
      int notKey = ~key;
      // The selector depends only on key and mask, and timestamp plays no part, so the same key
      // pair always reaches the same setter.
      int selector = key * 630 + mask * -628 + notMask * -629 + ~(notMask | notKey) * -629 + (notKey | mask) * 629;
      // Selector 1 runs setAuthenticationRouter and 2 runs setExpiredTokenManager; any other
      // value, including 0 or a negative result, falls through to
      // setActivityClassInjectionManager.
      return selector != 1 ? selector != 2 ? setActivityClassInjectionManager(args) : setExpiredTokenManager(args) : setAuthenticationRouter(args);
   }
}
