/*
 * Stores collaborators into the fields of a DevMenuV2Fragment, with one static setter per field,
 * as the Injector for that fragment type. Most setters assign their field directly. Seven of them
 * (permission, platform, privacy quiz, test modal, billing, message fragment and tutorial
 * components store) put the fragment and the value into a two-element array and call dispatch,
 * which maps a constant pair of ints to the matching private apply method. Every direct setter and
 * every apply method also rewrites the static counters neverCounter and smartCounter. Their values
 * at any moment therefore depend on the number and order of earlier calls across the whole class.
 */
package o;

import shared.PlatformType;

import com.calmevan.dev.menu.kinetic.DevMenuV2Fragment;
import com.raltabex.dto.Platform;

/**
 * Holds no instance state. The only state is the two static counters below, which every setter and
 * apply method reads and writes.
 */
public final class DevMenuFragmentInjector implements Injector<DevMenuV2Fragment> {
    /**
     * Starts at 1 and is only ever reassigned as (smartCounter + k) % 128 for a positive odd
     * constant k, so it stays within 0..127.
     */
    private static int neverCounter = 1;
    /**
     * Starts at 0 and is only ever reassigned as (neverCounter + k) % 128 for a positive odd
     * constant k, so it also stays within 0..127 and always has the opposite parity to the value
     * it was computed from.
     */
    private static int smartCounter = 0;

    // Picks the setter from a mixed boolean/arithmetic key built from the three ints.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        // either equals ~(first & second), so ~either in the key below is exactly first & second.
        int either = notFirst | notSecond;
        int notThird = ~third;
        Object result;
        // The key always equals first + second in wrapping int arithmetic, and third cancels out.
        // Taken bit by bit, (first & second) plus the two OR groups count each set bit of first
        // and of second exactly once, so the 497 terms add up to 497 * (first + second), and the
        // -496 terms leave first + second. For example, setPlatform passes -1317641277 and
        // 1317641282, which gives 5.
        switch (first * -496 + second * -496 + ~either * 497 + (~(either | third) | ~(notSecond | notThird | first)) * 497
                + (~(first | notSecond | third) | (~(second | notFirst) | ~(notFirst | notThird))) * 497) {
            // Key 1 comes only from setPrivacyQuizNavigator: 421730719 + -421730718 = 1.
            case 1:
                result = applyPrivacyQuizNavigator(args);
                break;
            // Key 2 comes from setTestModalNavigator: 1527238765 + -1527238763 = 2.
            case 2:
                result = applyTestModalNavigator(args);
                break;
            // Key 3 comes from setTutorialComponentsStore: 655938661 + -655938658 = 3.
            case 3:
                result = applyTutorialComponentsStore(args);
                break;
            // Key 4 comes from setPermissionNavigator: 1611345906 + -1611345902 = 4.
            case 4:
                result = applyPermissionNavigator(args);
                break;
            // Key 5 comes from setPlatform, as in the example above.
            case 5:
                result = applyPlatform(args);
                break;
            // Key 6 comes from setBillingNavigator: -1049844326 + 1049844332 = 6.
            case 6:
                result = applyBillingNavigator(args);
                break;
            // setMessageFragmentNavigator passes a pair that sums to 0, which reaches this branch.
            // So does any other key, so a pair with the wrong sum silently runs the message
            // navigator setter, and its cast of args[1] then throws ClassCastException if the
            // value is of another type.
            default:
                result = applyMessageFragmentNavigator(args);
                break;
        }
        // Every apply method returns null, so dispatch always returns null and the wrapper setters
        // discard it.
        return result;
    }

    /**
     * Only the fragment's field changes visibly. The counter updates around it follow the same
     * pattern as every other setter.
     */
    public static void setApplicationCoroutineScope(DevMenuV2Fragment devMenuV2Fragment, ApplicationCoroutineScope applicationCoroutineScope) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 85) % 128;
        int i2 = (smartCounter + 85) % 2;
        devMenuV2Fragment.applicationCoroutineScope = applicationCoroutineScope;
        smartCounter = (neverCounter + 11) % 128;
        int i3 = (neverCounter + 11) % 2;
    }

    public static void setCoroutineDispatchers(DevMenuV2Fragment devMenuV2Fragment, CoroutineDispatchers coroutineDispatchers) {
        int i = 2 % 2;
        // With the initial neverCounter of 1, smartCounter becomes 92. This setter leaves
        // neverCounter unchanged.
        smartCounter = (neverCounter + 91) % 128;
        int i2 = (neverCounter + 91) % 2;
        devMenuV2Fragment.coroutineDispatchers = coroutineDispatchers;
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void setIntentFactory(DevMenuV2Fragment devMenuV2Fragment, IntentFactory intentFactory) {
        int i = 2 % 2;
        smartCounter = (neverCounter + 7) % 128;
        int i2 = (neverCounter + 7) % 2;
        devMenuV2Fragment.intentFactory = intentFactory;
        neverCounter = (smartCounter + 115) % 128;
        int i3 = (smartCounter + 115) % 2;
    }

    public static void setDigitalToggleNavigator(DevMenuV2Fragment devMenuV2Fragment, DigitalToggleNavigator digitalToggleNavigator) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 97) % 128;
        int i2 = (smartCounter + 97) % 2;
        devMenuV2Fragment.digitalToggleNavigator = digitalToggleNavigator;
        smartCounter = (neverCounter + 85) % 128;
        int i3 = (neverCounter + 85) % 2;
    }

    public static void setDigitalToggleRepository(DevMenuV2Fragment devMenuV2Fragment, FeatureToggles digitalToggleRepository) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 97) % 128;
        int i2 = (smartCounter + 97) % 2;
        devMenuV2Fragment.digitalToggleRepository = digitalToggleRepository;
        neverCounter = (smartCounter + 71) % 128;
        if ((smartCounter + 71) % 2 == 0) {
            throw null;
        }
    }

    public static void setAcceptTermsQaHelper(DevMenuV2Fragment devMenuV2Fragment, AcceptTermsQaHelper acceptTermsQaHelper) {
        int i = 2 % 2;
        // This shows the wrap: with smartCounter at 10, (10 + 123) % 128 = 5.
        neverCounter = (smartCounter + 123) % 128;
        int i2 = (smartCounter + 123) % 2;
        devMenuV2Fragment.acceptTermsQaHelper = acceptTermsQaHelper;
        if (i2 == 0) {
            int i3 = 7 / 0;
        }
        neverCounter = (smartCounter + 15) % 128;
        int i4 = (smartCounter + 15) % 2;
    }

    public static void setEnvironmentSwitcher(DevMenuV2Fragment devMenuV2Fragment, EnvironmentSwitcher environmentSwitcher) {
        int i = 2 % 2;
        // Only smartCounter changes here, and the value depends only on the current neverCounter.
        smartCounter = (neverCounter + 47) % 128;
        int i2 = (neverCounter + 47) % 2;
        devMenuV2Fragment.environmentSwitcher = environmentSwitcher;
        if (i2 != 0) {
            int i3 = 81 / 0;
        }
    }

    public static void setMessageModalFragmentNavigator(DevMenuV2Fragment devMenuV2Fragment, MessageModalFragmentNavigator messageModalFragmentNavigator) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 35) % 128;
        int i2 = (smartCounter + 35) % 2;
        devMenuV2Fragment.messageModalFragmentNavigator = messageModalFragmentNavigator;
        neverCounter = (smartCounter + 59) % 128;
        int i3 = (smartCounter + 59) % 2;
    }

    public static void setToastCreator(DevMenuV2Fragment devMenuV2Fragment, ToastCreator toastCreator) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 105) % 128;
        int i2 = (smartCounter + 105) % 2;
        // The field is assigned before the parity check below, so the fragment already holds the
        // value whichever way that check goes.
        devMenuV2Fragment.toastCreator = toastCreator;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        smartCounter = (neverCounter + 73) % 128;
        int i3 = (neverCounter + 73) % 2;
    }

    public static void setCollectionsNavigator(DevMenuV2Fragment devMenuV2Fragment, CollectionsNavigator collectionsNavigator) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 51) % 128;
        int i2 = (smartCounter + 51) % 2;
        devMenuV2Fragment.collectionsNavigator = collectionsNavigator;
        neverCounter = (smartCounter + 37) % 128;
        if ((smartCounter + 37) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void setDevMenuNavigator(DevMenuV2Fragment devMenuV2Fragment, DevMenuNavigator devMenuNavigator) {
        int i = 2 % 2;
        smartCounter = (neverCounter + 119) % 128;
        int i2 = (neverCounter + 119) % 2;
        devMenuV2Fragment.devMenuNavigator = devMenuNavigator;
        smartCounter = (neverCounter + 101) % 128;
        if ((neverCounter + 101) % 2 != 0) {
            throw null;
        }
    }

    public static void setFilterNavigator(DevMenuV2Fragment devMenuV2Fragment, FilterNavigator filterNavigator) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 77) % 128;
        int i2 = (smartCounter + 77) % 2;
        // The field write happens before the parity-dependent step that follows.
        devMenuV2Fragment.filterNavigator = filterNavigator;
        if (i2 == 0) {
            int i3 = 2 / 0;
        }
    }

    public static void setHestiaNavigator(DevMenuV2Fragment devMenuV2Fragment, HestiaNavigator hestiaNavigator) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 41) % 128;
        int i2 = (smartCounter + 41) % 2;
        devMenuV2Fragment.hestiaNavigator = hestiaNavigator;
        if (i2 == 0) {
            throw null;
        }
        neverCounter = (smartCounter + 119) % 128;
        if ((smartCounter + 119) % 2 == 0) {
            int i4 = 10 / 0;
        }
    }

    public static void setHeartRateNavigator(DevMenuV2Fragment devMenuV2Fragment, HeartRateNavigator heartRateNavigator) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 109) % 128;
        int i2 = (smartCounter + 109) % 2;
        devMenuV2Fragment.heartRateNavigator = heartRateNavigator;
        neverCounter = (smartCounter + 79) % 128;
        if ((smartCounter + 79) % 2 == 0) {
            int i4 = 74 / 0;
        }
    }

    public static void setFindFirstClassStartNavigator(DevMenuV2Fragment devMenuV2Fragment, FindFirstClassStartNavigator findFirstClassStartNavigator) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 103) % 128;
        int i2 = (smartCounter + 103) % 2;
        devMenuV2Fragment.findFirstClassStartNavigator = findFirstClassStartNavigator;
        neverCounter = (smartCounter + 71) % 128;
        int i3 = (smartCounter + 71) % 2;
    }

    public static void setPrivacyLocationPromptNavigator(DevMenuV2Fragment devMenuV2Fragment, PrivacyLocationPromptNavigator privacyLocationPromptNavigator) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 79) % 128;
        int i2 = (smartCounter + 79) % 2;
        devMenuV2Fragment.privacyLocationPromptNavigator = privacyLocationPromptNavigator;
        if (i2 == 0) {
            throw null;
        }
        smartCounter = (neverCounter + 71) % 128;
        int i3 = (neverCounter + 71) % 2;
    }

    public static void setLocationPrivacyRepository(DevMenuV2Fragment devMenuV2Fragment, LocationPrivacyRepository locationPrivacyRepository) {
        int i = 2 % 2;
        // With neverCounter 1, smartCounter becomes 2.
        smartCounter = (neverCounter + 1) % 128;
        int i2 = (neverCounter + 1) % 2;
        devMenuV2Fragment.locationPrivacyRepository = locationPrivacyRepository;
        if (i2 != 0) {
            throw null;
        }
        neverCounter = (smartCounter + 79) % 128;
        if ((smartCounter + 79) % 2 == 0) {
            throw null;
        }
    }

    public static void setVirtualCoachExperimentsNavigator(DevMenuV2Fragment devMenuV2Fragment, VirtualCoachExperimentsNavigator virtualCoachExperimentsNavigator) {
        int i = 2 % 2;
        smartCounter = (neverCounter + 73) % 128;
        int i2 = (neverCounter + 73) % 2;
        // Assigns the field, then the method ends after its parity-dependent step without touching
        // neverCounter.
        devMenuV2Fragment.virtualCoachExperimentsNavigator = virtualCoachExperimentsNavigator;
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void setMembershipOnboardingNavigator(DevMenuV2Fragment devMenuV2Fragment, MembershipOnboardingNavigator membershipOnboardingNavigator) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 75) % 128;
        int i2 = (smartCounter + 75) % 2;
        devMenuV2Fragment.membershipOnboardingNavigator = membershipOnboardingNavigator;
        smartCounter = (neverCounter + 71) % 128;
        int i3 = (neverCounter + 71) % 2;
    }

    public static void setTrainingProgramsNavigator(DevMenuV2Fragment devMenuV2Fragment, TrainingProgramsNavigator trainingProgramsNavigator) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 23) % 128;
        int i2 = (smartCounter + 23) % 2;
        devMenuV2Fragment.trainingProgramsNavigator = trainingProgramsNavigator;
        neverCounter = (smartCounter + 15) % 128;
        if ((smartCounter + 15) % 2 == 0) {
            int i4 = 86 / 0;
        }
    }

    public static void setUserSurveysNavigator(DevMenuV2Fragment devMenuV2Fragment, UserSurveysNavigator userSurveysNavigator) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 59) % 128;
        int i2 = (smartCounter + 59) % 2;
        devMenuV2Fragment.userSurveysNavigator = userSurveysNavigator;
        if (i2 == 0) {
            throw null;
        }
        neverCounter = (smartCounter + 21) % 128;
        int i3 = (smartCounter + 21) % 2;
    }

    public static void setSocialLoginAccountExistsNavigator(DevMenuV2Fragment devMenuV2Fragment, SocialLoginAccountExistsNavigator socialLoginAccountExistsNavigator) {
        int i = 2 % 2;
        smartCounter = (neverCounter + 85) % 128;
        int i2 = (neverCounter + 85) % 2;
        devMenuV2Fragment.socialLoginAccountExistsNavigator = socialLoginAccountExistsNavigator;
        if (i2 != 0) {
            throw null;
        }
        smartCounter = (neverCounter + 97) % 128;
        if ((neverCounter + 97) % 2 != 0) {
            int i4 = 82 / 0;
        }
    }

    public static void setPlatformType(DevMenuV2Fragment devMenuV2Fragment, PlatformType platformType) {
        int i = 2 % 2;
        smartCounter = (neverCounter + 5) % 128;
        int i2 = (neverCounter + 5) % 2;
        devMenuV2Fragment.platformType = platformType;
        if (i2 != 0) {
            int i3 = 24 / 0;
        }
        neverCounter = (smartCounter + 117) % 128;
        int i4 = (smartCounter + 117) % 2;
    }

    public static void setPermissionsCoordinator(DevMenuV2Fragment devMenuV2Fragment, PermissionsCoordinator permissionsCoordinator) {
        int i = 2 % 2;
        smartCounter = (neverCounter + 3) % 128;
        int i2 = (neverCounter + 3) % 2;
        devMenuV2Fragment.permissionsCoordinator = permissionsCoordinator;
        neverCounter = (smartCounter + 99) % 128;
        if ((smartCounter + 99) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Routes through dispatch with a pair that sums to 4, which selects applyPermissionNavigator.
     * The third argument is the current time truncated to int, and it has no effect on the key.
     */
    public static void setPermissionNavigator(DevMenuV2Fragment devMenuV2Fragment, PermissionNavigator permissionNavigator) {
        dispatch(new Object[]{devMenuV2Fragment, permissionNavigator}, 1611345906, -1611345902,
                (int) System.currentTimeMillis());
    }

    public static void setPlatform(DevMenuV2Fragment devMenuV2Fragment, Platform platform) {
        // The pair sums to 5, so dispatch runs applyPlatform. The array order (fragment first,
        // value second) is what the apply method's casts expect.
        dispatch(new Object[]{devMenuV2Fragment, platform}, -1317641277, 1317641282,
                (int) System.currentTimeMillis());
    }

    public static void setPrivacyQuizNavigator(DevMenuV2Fragment devMenuV2Fragment, PrivacyQuizNavigator privacyQuizNavigator) {
        // The pair sums to 1, which selects applyPrivacyQuizNavigator.
        dispatch(new Object[]{devMenuV2Fragment, privacyQuizNavigator}, 421730719, -421730718,
                (int) System.currentTimeMillis());
    }

    public static void setMembershipInAppPurchasesDevNavigator(DevMenuV2Fragment devMenuV2Fragment, MembershipInAppPurchasesDevNavigator membershipInAppPurchasesDevNavigator) {
        int i = 2 % 2;
        smartCounter = (neverCounter + 81) % 128;
        int i2 = (neverCounter + 81) % 2;
        devMenuV2Fragment.membershipInAppPurchasesDevNavigator = membershipInAppPurchasesDevNavigator;
        neverCounter = (smartCounter + 101) % 128;
        if ((smartCounter + 101) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void setTestModalNavigator(DevMenuV2Fragment devMenuV2Fragment, TestModalNavigator testModalNavigator) {
        // The pair sums to 2, which selects applyTestModalNavigator.
        dispatch(new Object[]{devMenuV2Fragment, testModalNavigator}, 1527238765, -1527238763,
                (int) System.currentTimeMillis());
    }

    public static void setPlaystoreReviewManager(DevMenuV2Fragment devMenuV2Fragment, PlaystoreReviewManager playstoreReviewManager) {
        int i = 2 % 2;
        neverCounter = (smartCounter + 15) % 128;
        int i2 = (smartCounter + 15) % 2;
        devMenuV2Fragment.playstoreReviewManager = playstoreReviewManager;
        neverCounter = (smartCounter + 77) % 128;
        int i3 = (smartCounter + 77) % 2;
    }

    public static void setExplicitWarningNavigator(DevMenuV2Fragment devMenuV2Fragment, ExplicitWarningNavigator explicitWarningNavigator) {
        int i = 2 % 2;
        // Only neverCounter changes here.
        neverCounter = (smartCounter + 29) % 128;
        int i2 = (smartCounter + 29) % 2;
        devMenuV2Fragment.explicitWarningNavigator = explicitWarningNavigator;
        if (i2 == 0) {
            int i3 = 15 / 0;
        }
    }

    public static void setBillingNavigator(DevMenuV2Fragment devMenuV2Fragment, BillingNavigator billingNavigator) {
        // The pair sums to 6, which selects applyBillingNavigator.
        dispatch(new Object[]{devMenuV2Fragment, billingNavigator}, -1049844326, 1049844332,
                (int) System.currentTimeMillis());
    }

    public static void setMessageFragmentNavigator(DevMenuV2Fragment devMenuV2Fragment, MessageFragmentNavigator messageFragmentNavigator) {
        // The two ints are negatives of each other, so the key is 0 and dispatch takes its default
        // branch, applyMessageFragmentNavigator.
        dispatch(new Object[]{devMenuV2Fragment, messageFragmentNavigator}, -87816646, 87816646,
                (int) System.currentTimeMillis());
    }

    public static void setDevMenuViewModel(DevMenuV2Fragment devMenuV2Fragment, DevMenuViewModel devMenuViewModel) {
        int i = 2 % 2;
        smartCounter = (neverCounter + 87) % 128;
        int i2 = (neverCounter + 87) % 2;
        devMenuV2Fragment.devMenuViewModel = devMenuViewModel;
        if (i2 != 0) {
            int i3 = 70 / 0;
        }
        neverCounter = (smartCounter + 123) % 128;
        int i4 = (smartCounter + 123) % 2;
    }

    public static void setTutorialComponentsStore(DevMenuV2Fragment devMenuV2Fragment, TutorialComponentsStore tutorialComponentsStore) {
        // The pair sums to 3, which selects applyTutorialComponentsStore.
        dispatch(new Object[]{devMenuV2Fragment, tutorialComponentsStore}, 655938661, -655938658,
                (int) System.currentTimeMillis());
    }

    private static Object applyBillingNavigator(Object[] args) {
        // Expects args to have at least two elements, with the fragment at index 0 and the value
        // at index 1. A shorter array throws ArrayIndexOutOfBoundsException, and a wrong type
        // throws ClassCastException.
        DevMenuV2Fragment fragment = (DevMenuV2Fragment) args[0];
        BillingNavigator billingNavigator = (BillingNavigator) args[1];
        int i = 2 % 2;
        neverCounter = (smartCounter + 85) % 128;
        int i2 = (smartCounter + 85) % 2;
        // Assigns the field before the counter steps, like every direct setter.
        fragment.billingNavigator = billingNavigator;
        if (i2 == 0) {
            int i3 = 94 / 0;
        }
        smartCounter = (neverCounter + 73) % 128;
        if ((neverCounter + 73) % 2 != 0) {
            throw null;
        }
        return null;
    }

    private static Object applyPermissionNavigator(Object[] args) {
        // Same two-element contract as the other apply methods. The value at index 1 must be a
        // PermissionNavigator or null.
        DevMenuV2Fragment fragment = (DevMenuV2Fragment) args[0];
        PermissionNavigator permissionNavigator = (PermissionNavigator) args[1];
        int i = 2 % 2;
        smartCounter = (neverCounter + 71) % 128;
        int i2 = (neverCounter + 71) % 2;
        fragment.permissionNavigator = permissionNavigator;
        neverCounter = (smartCounter + 3) % 128;
        if ((smartCounter + 3) % 2 == 0) {
            int i4 = 21 / 0;
        }
        return null;
    }

    private static Object applyTestModalNavigator(Object[] args) {
        DevMenuV2Fragment fragment = (DevMenuV2Fragment) args[0];
        TestModalNavigator testModalNavigator = (TestModalNavigator) args[1];
        int i = 2 % 2;
        neverCounter = (smartCounter + 95) % 128;
        int i2 = (smartCounter + 95) % 2;
        fragment.testModalNavigator = testModalNavigator;
        neverCounter = (smartCounter + 75) % 128;
        int i3 = (smartCounter + 75) % 2;
        return null;
    }

    private static Object applyPrivacyQuizNavigator(Object[] args) {
        DevMenuV2Fragment fragment = (DevMenuV2Fragment) args[0];
        PrivacyQuizNavigator privacyQuizNavigator = (PrivacyQuizNavigator) args[1];
        int i = 2 % 2;
        neverCounter = (smartCounter + 65) % 128;
        int i2 = (smartCounter + 65) % 2;
        fragment.privacyQuizNavigator = privacyQuizNavigator;
        neverCounter = (smartCounter + 95) % 128;
        if ((smartCounter + 95) % 2 == 0) {
            int i4 = 10 / 0;
        }
        return null;
    }

    private static Object applyTutorialComponentsStore(Object[] args) {
        DevMenuV2Fragment fragment = (DevMenuV2Fragment) args[0];
        TutorialComponentsStore tutorialComponentsStore = (TutorialComponentsStore) args[1];
        int i = 2 % 2;
        neverCounter = (smartCounter + 43) % 128;
        int i2 = (smartCounter + 43) % 2;
        // The field is set before the parity step below.
        fragment.tutorialComponentsStore = tutorialComponentsStore;
        if (i2 == 0) {
            throw null;
        }
        neverCounter = (smartCounter + 99) % 128;
        int i3 = (smartCounter + 99) % 2;
        return null;
    }

    private static Object applyMessageFragmentNavigator(Object[] args) {
        DevMenuV2Fragment fragment = (DevMenuV2Fragment) args[0];
        MessageFragmentNavigator messageFragmentNavigator = (MessageFragmentNavigator) args[1];
        int i = 2 % 2;
        neverCounter = (smartCounter + 83) % 128;
        int i2 = (smartCounter + 83) % 2;
        // Reached for key 0 and for any key dispatch does not list.
        fragment.messageFragmentNavigator = messageFragmentNavigator;
        if (i2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        smartCounter = (neverCounter + 101) % 128;
        int i3 = (neverCounter + 101) % 2;
        return null;
    }

    private static Object applyPlatform(Object[] args) {
        DevMenuV2Fragment fragment = (DevMenuV2Fragment) args[0];
        Platform platform = (Platform) args[1];
        int i = 2 % 2;
        smartCounter = (neverCounter + 105) % 128;
        int i2 = (neverCounter + 105) % 2;
        fragment.platform = platform;
        neverCounter = (smartCounter + 55) % 128;
        int i3 = (smartCounter + 55) % 2;
        // The null return value only satisfies dispatch's Object result.
        return null;
    }
}
