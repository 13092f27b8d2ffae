/*
 * Writes dependencies into the fields of a MainActivity, with one static method per field. Each
 * method takes the activity and a value and stores the value in the matching field, replacing what
 * was there. The methods touch different fields, so they can run in any order and none needs
 * another to run first. injectCoroutineDispatchers and injectDispatchers take the same type but
 * fill two different fields, coroutineDispatchers and dispatchers. The static ints index and
 * counter are shared by all methods and rewritten on each call as the other plus a constant,
 * modulo 128, which decides the branch a method takes.
 */
package o;

import com.calmevan.callisto.MainActivity;
import com.calmevan.callisto.utils.ActivityClassInjectionManager;
import com.calmevan.callisto.utils.ResourceLocaleOverride;
import com.calmevan.permissions.PermissionsCoordinator;

import dagger.android.DispatchingAndroidInjector;

public final class MainActivityInjector implements InstanceInjector<MainActivity> {
    /**
     * Starts at 0. Like counter, it is only ever set to a value modulo 128, so both stay within
     * 0..127.
     */
    private static int index;
    private static int counter = 1;

    /**
     * Stores the dagger.android DispatchingAndroidInjector in androidInjector. A null activity
     * raises NullPointerException at the assignment. Example: index 0 gives next 123, which is
     * odd, so the test yields 81 and the second arm runs.
     */
    public static void injectAndroidInjector(MainActivity activity, DispatchingAndroidInjector<Object> androidInjector) {
        int next = index + 123;
        counter = next % 128;
        // Both arms assign the same field, so the stored value does not depend on the parity.
        if ((next % 2 == 0 ? 3 : 81) != 81) {
            activity.androidInjector = androidInjector;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            try {
                activity.androidInjector = androidInjector;
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Stores the ParserMinimalBase value in authenticationRouter. Example: index 0 gives next 101,
     * which is odd, so the test yields 0, and 0 != 1 selects the plain assignment.
     */
    public static void injectAuthenticationRouter(MainActivity activity, ParserMinimalBase authenticationRouter) {
        int next = index + 101;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            activity.authenticationRouter = authenticationRouter;
        } else {
            try {
                activity.authenticationRouter = authenticationRouter;
            } catch (Exception e) {
                throw e;
            }
            try {
                int unused = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Stores the value unconditionally between two updates of index, both derived from counter.
     * With counter 1, index becomes 50 and then 46.
     */
    public static void injectGoogleCastInitializer(MainActivity activity, GoogleCastInitializer googleCastInitializer) {
        int next = counter + 49;
        index = next % 128;
        int parity = next % 2;
        activity.googleCastInitializer = googleCastInitializer;
        int next2 = counter + 45;
        index = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Stores the DraweeController in deepLinkCoordinator. Example of the wrap: counter 1 gives
     * index 82, then counter becomes (82 + 51) % 128 = 5.
     */
    public static void injectDeepLinkCoordinator(MainActivity activity, DraweeController deepLinkCoordinator) {
        int next = counter + 81;
        index = next % 128;
        int parity = next % 2;
        activity.deepLinkCoordinator = deepLinkCoordinator;
        int next2 = index + 51;
        counter = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * The field is assigned before the second counter update, so it is already set before any
     * later step of the method runs.
     */
    public static void injectPermissionsCoordinator(MainActivity activity, PermissionsCoordinator permissionsCoordinator) {
        int next = index + 125;
        counter = next % 128;
        int parity = next % 2;
        activity.permissionsCoordinator = permissionsCoordinator;
        int next2 = counter + 107;
        index = next2 % 128;
        if ((next2 % 2 != 0 ? 96 : 37) != 37) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The parity is mapped to 64 or 33 and only tested after the field is assigned, so the value
     * is stored on both outcomes.
     */
    public static void injectActivityResultStore(MainActivity activity, FloatNode activityResultStore) {
        int next = counter + 41;
        index = next % 128;
        int parity = next % 2 != 0 ? 64 : 33;
        activity.activityResultStore = activityResultStore;
        if (parity != 33) {
            try {
                int unused = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Example: index 0 gives next 63, which is odd, so the test yields 64, which differs from 8,
     * and the first arm stores the value.
     */
    public static void injectCoroutineDispatchers(MainActivity activity, CoroutineDispatchers coroutineDispatchers) {
        int next = index + 63;
        counter = next % 128;
        if ((next % 2 == 0 ? 8 : 64) != 8) {
            activity.coroutineDispatchers = coroutineDispatchers;
        } else {
            activity.coroutineDispatchers = coroutineDispatchers;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Example: with index 0, counter becomes 83, then index becomes (83 + 111) % 128 = 66.
     */
    public static void injectResourceLocaleOverride(MainActivity activity, ResourceLocaleOverride resourceLocaleOverride) {
        int next = index + 83;
        counter = next % 128;
        int parity = next % 2;
        activity.resourceLocaleOverride = resourceLocaleOverride;
        int next2 = counter + 111;
        index = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * The first update sits in its own try block, so its next and parity are out of scope
     * afterwards, and the later locals of the same names are new variables.
     */
    public static void injectSplashNavigator(MainActivity activity, NonBlockingJsonParser splashNavigator) {
        try {
            int next = index + 33;
            counter = next % 128;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        activity.splashNavigator = splashNavigator;
        int next = counter + 109;
        index = next % 128;
        int parity = next % 2;
    }

    public static void injectLanguageDevOverlayViewHelper(MainActivity activity, SharePhotoContent$Companion languageDevOverlayViewHelper) {
        int current;
        try {
            // Reading index through the class name reaches the same static field as a bare index.
            current = MainActivityInjector.index;
        } catch (Exception e) {
            throw e;
        }
        int next = current + 19;
        int wrapped = next % 128;
        try {
            counter = wrapped;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
        // The value is stored before the second update and its parity test, so the field is set on
        // every path.
        activity.languageDevOverlayViewHelper = languageDevOverlayViewHelper;
        int next2 = counter + 41;
        MainActivityInjector.index = next2 % 128;
        if ((next2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int unused = 45 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Example: index 0 gives counter 121, then index becomes (121 + 109) % 128 = 102.
     */
    public static void injectActivityClassInjectionManager(MainActivity activity, ActivityClassInjectionManager activityClassInjectionManager) {
        int next = index + 121;
        counter = next % 128;
        int parity = next % 2;
        activity.activityClassInjectionManager = activityClassInjectionManager;
        int next2 = counter + 109;
        index = next2 % 128;
        if ((next2 % 2 != 0 ? 24 : 50) != 50) {
            try {
                ((Object) null).hashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Both updates derive index from counter, so the second overwrites the first, and counter
     * itself is not changed here. The field is assigned in between, before the parity test.
     */
    public static void injectPictureInPictureHelper(MainActivity activity, PictureInPictureHelper pictureInPictureHelper) {
        int next = counter + 87;
        index = next % 128;
        int parity = next % 2;
        activity.pictureInPictureHelper = pictureInPictureHelper;
        int next2 = counter + 21;
        index = next2 % 128;
        if ((next2 % 2 != 0 ? 10 : 71) != 71) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Both arms store the value. The trailing update then sets index from the counter this method
     * just wrote.
     */
    public static void injectExpiredTokenManager(MainActivity activity, ExpiredTokenManager expiredTokenManager) {
        int next = index + 119;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            activity.expiredTokenManager = expiredTokenManager;
        } else {
            activity.expiredTokenManager = expiredTokenManager;
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = counter + 15;
        index = next2 % 128;
        int parity = next2 % 2;
    }

    /**
     * Stores the value before the parity test. Example: index 0 gives 79, which is odd, so parity
     * is 1 and the test block is skipped.
     */
    public static void injectOnFocusChangeLogger(MainActivity activity, OnFocusChangeLogger onFocusChangeLogger) {
        int next = index + 79;
        counter = next % 128;
        int parity = next % 2 == 0 ? 0 : 1;
        activity.onFocusChangeLogger = onFocusChangeLogger;
        if (parity == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Example: index 0 gives 45, which is odd, so the test yields 0 and the else arm stores the
     * value. Both arms write the same field.
     */
    public static void injectPerfResultsViewManager(MainActivity activity, PerfResultsViewManager perfResultsViewManager) {
        int next = index + 45;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            activity.perfResultsViewManager = perfResultsViewManager;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            activity.perfResultsViewManager = perfResultsViewManager;
        }
    }

    /**
     * Example: counter 1 gives index 28, then counter becomes 57.
     */
    public static void injectNonFocusedScrubberKeyCode(MainActivity activity, CameraEffectFeature nonFocusedScrubberKeyCode) {
        int next = counter + 27;
        index = next % 128;
        int parity = next % 2;
        activity.nonFocusedScrubberKeyCode = nonFocusedScrubberKeyCode;
        int next2 = index + 29;
        counter = next2 % 128;
        int parity2 = next2 % 2;
    }

    /**
     * Assigned before the parity test. Example: counter 1 gives 64, which is even, so parity is 0
     * and the test block is skipped.
     */
    public static void injectWorkoutSummaryDao(MainActivity activity, HasImageRequest workoutSummaryDao) {
        int next = counter + 63;
        index = next % 128;
        int parity = next % 2 != 0 ? 1 : 0;
        activity.workoutSummaryDao = workoutSummaryDao;
        if (parity == 1) {
            try {
                int unused = 13 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Example: counter 1 gives next 40, which is even and maps to 30, so the else arm stores the
     * value. The second update then sets counter to (40 + 71) % 128 = 111, and since 111 is odd
     * the method returns at the first return.
     */
    public static void injectPacketBackupScheduler(MainActivity activity,
            LoginManager$AndroidxActivityResultRegistryOwnerStartActivityDelegate$startActivityForResult$LauncherHolder packetBackupScheduler) {
        int next = counter + 39;
        MainActivityInjector.index = next % 128;
        int parity = next % 2 != 0 ? 99 : 30;
        int zero = 0;
        if (parity != 30) {
            activity.packetBackupScheduler = packetBackupScheduler;
            try {
                int unused = 10 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            activity.packetBackupScheduler = packetBackupScheduler;
        }
        int current;
        try {
            current = MainActivityInjector.index;
        } catch (Exception e) {
            throw e;
        }
        int next3 = current + 71;
        int wrapped = next3 % 128;
        try {
            counter = wrapped;
        } catch (Exception e) {
            throw e;
        }
        if ((next3 % 2 == 0 ? 1 : zero) != 1) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Example: index 0 gives counter 1, which is odd, so the test yields 0 and the first arm
     * stores the value. next2 is then 79, which is odd, giving 11, so the method ends normally.
     */
    public static void injectDispatchers(MainActivity activity, CoroutineDispatchers dispatchers) {
        int next = index + 1;
        counter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            activity.dispatchers = dispatchers;
        } else {
            try {
                activity.dispatchers = dispatchers;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((Object) null).hashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int next2 = index + 79;
        counter = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 11) != 11) {
            try {
                int unused = 82 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Example: counter 1 gives index 106, then counter becomes (106 + 93) % 128 = 71. Since 71 is
     * odd, the test yields 1, and the method returns normally with the field set.
     */
    public static void injectDigitalToggleRepository(MainActivity activity, FeatureToggles digitalToggleRepository) {
        int next = counter + 105;
        index = next % 128;
        int parity = next % 2;
        try {
            activity.digitalToggleRepository = digitalToggleRepository;
        } catch (Exception e) {
            throw e;
        }
        int next2 = index + 93;
        counter = next2 % 128;
        if ((next2 % 2 == 0 ? 0 : 1) != 1) {
            try {
                int unused = 50 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * flag is 1 for an odd next, and both arms store the value. Example: index 0 gives next 31, so
     * flag is 1 and the first arm runs.
     */
    public static void injectDiagnostics(MainActivity activity, Diagnostics diagnostics) {
        int flag;
        try {
            int next = index + 31;
            counter = next % 128;
            flag = next % 2 == 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (flag != 0) {
            activity.diagnostics = diagnostics;
        } else {
            activity.diagnostics = diagnostics;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
