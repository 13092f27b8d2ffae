/*
 * Stores injected dependencies into fields of a DevMenuFragment, with one public static setter per
 * field that writes its argument straight onto the fragment passed in. Seven of the setters pack
 * the fragment and the value into an Object array and pass it to dispatch with a pair of ints; the
 * sum of the pair picks which assign helper or inline case writes the field. Every method also
 * updates the two shared static counters sequenceA and sequenceB, each time setting one of them
 * from the other modulo 128. The time value that the dispatching setters pass in does not affect
 * which field is written.
 */
package app;

import o.ToastCreator;

import shared.PlatformType;

import common.ApplicationCoroutineScope;
import common.CoroutineDispatchers;
import com.calmevan.dev.menu.DevMenuFragment;
import com.raltabex.dto.Platform;

/**
 * All members shown are static, so callers use the class without an instance, and every field
 * written belongs to the fragment argument rather than to this class.
 */
public final class DevMenuFragmentInjector implements Injector<DevMenuFragment> {
    /**
     * Starts at 1 and is only ever set to a non-negative sum modulo 128, so it stays in 0..127; it
     * is shared by all methods and calls, with no synchronization.
     */
    private static int sequenceA = 1;
    /**
     * Starts at 0 and, like sequenceA, is only set to a non-negative sum modulo 128, so it stays
     * in 0..127.
     */
    private static int sequenceB = 0;

    // The switch value reduces to baseline + intent; callers pass pairs that select the case.
    public static Object dispatch(Object[] args, int baseline, int intent, int p) {
        // The bitwise complement, equal to -baseline - 1; it is used below to select the bits of
        // baseline where p is 0.
        int baselineLabel = ~baseline;
        int pLabel = p ^ -1;
        // Keeps the bits of intent at positions where p has a 0 bit, that is intent & ~p.
        int intentMask = ~(~intent | p);
        // The first bracket takes bits of baseline where p is 1 and bits of intent where p is 0;
        // the second bracket works out to intent ^ p; their weights 1150 and -575 balance the
        // other terms in the switch.
        int oMin = (~(baselineLabel | pLabel) | intentMask) * 1150 + (~(intent | pLabel) | intentMask) * -575;
        Object obj;
        // Each bit position works out separately. For p = 0 the sum is -574a - 574b + 1150b - 575b
        // + 575a = a + b, and for p = -1 the terms cancel the same way, so any p gives baseline +
        // intent. For example, setTestModalNavigator passes 979048810 and -979048806, which gives
        // 4.
        switch (baseline * -574 + oMin + intent * -574 + ((~(baseline | pLabel) | ~(baselineLabel | p)) * 575)) {
            case 1:
                obj = assignPrivacyQuizNavigator(args);
                break;
            case 2:
                obj = assignLocationPrivacyRepository(args);
                break;
            case 3:
                obj = assignCoroutineDispatchers(args);
                break;
            case 4:
                // The args array must hold the fragment at index 0 and the value at index 1 with
                // these exact types, or the casts throw ClassCastException; the calling setter
                // builds the array in that order.
                DevMenuFragment fragment = (DevMenuFragment) args[0];
                TestModalNavigator testModalNavigator = (TestModalNavigator) args[1];
                int i = 2 % 2;
                // The counters are updated inline here, just as the helper methods do it: with
                // sequenceA at 1, sequenceB becomes (1 + 45) % 128 = 46.
                int p2 = sequenceA + 45;
                sequenceB = p2 % 128;
                int p3 = p2 % 2;
                fragment.testModalNavigator = testModalNavigator;
                int i2 = sequenceB + 49;
                sequenceA = i2 % 128;
                int i3 = i2 % 2;
                // Case 4 writes the field itself instead of calling a helper; like the helpers it
                // yields null, so the value that dispatch returns carries no data.
                obj = null;
                break;
            case 5:
                obj = assignMessageModalFragmentNavigator(args);
                break;
            case 6:
                obj = assignCollectionsNavigator(args);
                break;
            // Reached when the sum is 0, as from setPreloadManager (-1852864507 + 1852864507 = 0),
            // and for any sum outside 1..6.
            default:
                obj = assignPreloadManager(args);
                break;
        }
        return obj;
    }

    /**
     * Writes the fragment's applicationCoroutineScope field; a null fragment throws
     * NullPointerException at the field write, while a null value is stored without a check.
     */
    public static void setApplicationCoroutineScope(DevMenuFragment devMenuFragment, ApplicationCoroutineScope applicationCoroutineScope) {
        int i = 2 % 2;
        // With sequenceA at its start value 1, this sets sequenceB to (1 + 107) % 128 = 108.
        int i2 = sequenceA + 107;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.applicationCoroutineScope = applicationCoroutineScope;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reached only through case 3 of dispatch, from setCoroutineDispatchers, whose pair 1971076766
     * and -1971076763 sums to 3.
     */
    private static Object assignCoroutineDispatchers(Object[] args) {
        DevMenuFragment devMenuFragment = (DevMenuFragment) args[0];
        CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) args[1];
        int i = 2 % 2;
        // This reads sequenceB and writes sequenceA; the next step reads sequenceB again, so both
        // updates here start from the same value.
        int i2 = sequenceB + 51;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.coroutineDispatchers = coroutineDispatchers;
        int i4 = sequenceB + 45;
        sequenceA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Writes intentFactory onto the fragment and then advances sequenceA from the updated
     * sequenceB, for example 108 + 87 = 195, which is 67 modulo 128.
     */
    public static void setIntentFactory(DevMenuFragment devMenuFragment, IntentFactory intentFactory) {
        int i = 2 % 2;
        int i2 = sequenceA + 117;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.intentFactory = intentFactory;
        int i4 = sequenceB + 87;
        sequenceA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 2 / 0;
        }
    }

    /**
     * Stores billingNavigator, then moves sequenceB forward from sequenceA by 71.
     */
    public static void setBillingNavigator(DevMenuFragment devMenuFragment, BillingNavigator billingNavigator) {
        int i = 2 % 2;
        int i2 = sequenceA + 71;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.billingNavigator = billingNavigator;
        if (i3 == 0) {
            int i4 = sequenceB + 11;
            sequenceA = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        throw null;
    }

    /**
     * Stores digitalToggleNavigator and takes the counters forward in two steps, first sequenceB
     * from sequenceA by 17 and then sequenceA from that result by 105.
     */
    public static void setDigitalToggleNavigator(DevMenuFragment devMenuFragment, DigitalToggleNavigator digitalToggleNavigator) {
        int i = 2 % 2;
        int i2 = sequenceA + 17;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.digitalToggleNavigator = digitalToggleNavigator;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = sequenceB + 105;
        sequenceA = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Stores the value in the digitalToggleRepository field; its counter updates have no branch.
     */
    public static void setDigitalToggleRepository(DevMenuFragment devMenuFragment, o.FeatureToggles digitalToggleRepository) {
        int i = 2 % 2;
        int i2 = sequenceA + 87;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.digitalToggleRepository = digitalToggleRepository;
        int i4 = sequenceB + 49;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * This setter reads sequenceB first, unlike most setters here, which read sequenceA first.
     */
    public static void setAcceptTermsQaHelper(DevMenuFragment devMenuFragment, AcceptTermsQaHelper acceptTermsQaHelper) {
        int i = 2 % 2;
        int i2 = sequenceB + 23;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.acceptTermsQaHelper = acceptTermsQaHelper;
        int i4 = sequenceA + 87;
        sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores environmentSwitcher and moves sequenceB by 123, then sequenceA by 7.
     */
    public static void setEnvironmentSwitcher(DevMenuFragment devMenuFragment, EnvironmentSwitcher environmentSwitcher) {
        int i = 2 % 2;
        int i2 = sequenceA + 123;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.environmentSwitcher = environmentSwitcher;
        int i4 = sequenceB + 7;
        sequenceA = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reached only through case 5 of dispatch, from setMessageModalFragmentNavigator: -1419551078
     * + 1419551083 = 5.
     */
    private static Object assignMessageModalFragmentNavigator(Object[] args) {
        DevMenuFragment devMenuFragment = (DevMenuFragment) args[0];
        MessageModalFragmentNavigator messageModalFragmentNavigator = (MessageModalFragmentNavigator) args[1];
        int i = 2 % 2;
        int i2 = sequenceA + 3;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.messageModalFragmentNavigator = messageModalFragmentNavigator;
        if (i3 != 0) {
            int i4 = 75 / 0;
        }
        int i5 = sequenceB + 7;
        sequenceA = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 27 / 0;
        }
        return null;
    }

    /**
     * Both counter steps read sequenceB, so the second write to sequenceA replaces the first.
     */
    public static void setMessageFragmentNavigator(DevMenuFragment devMenuFragment, MessageFragmentNavigator messageFragmentNavigator) {
        int i = 2 % 2;
        int i2 = sequenceB + 123;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.messageFragmentNavigator = messageFragmentNavigator;
        int i4 = sequenceB + 117;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Stores toastCreator and changes only sequenceB.
     */
    public static void setToastCreator(DevMenuFragment devMenuFragment, ToastCreator toastCreator) {
        int i = 2 % 2;
        int i2 = sequenceA + 117;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.toastCreator = toastCreator;
        if (i3 != 0) {
            int i4 = 23 / 0;
        }
    }

    /**
     * Stores fileDownloadManager; sequenceA moves from sequenceB by 111, then sequenceB from the
     * new sequenceA by 13.
     */
    public static void setFileDownloadManager(DevMenuFragment devMenuFragment, FileDownloadManager fileDownloadManager) {
        int i = 2 % 2;
        int i2 = sequenceB + 111;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.fileDownloadManager = fileDownloadManager;
        if (i3 == 0) {
            int i4 = 30 / 0;
        }
        int i5 = sequenceA + 13;
        sequenceB = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reached only through case 6 of dispatch, from setCollectionsNavigator: -1333508121 +
     * 1333508127 = 6.
     */
    private static Object assignCollectionsNavigator(Object[] args) {
        DevMenuFragment devMenuFragment = (DevMenuFragment) args[0];
        CollectionsNavigator collectionsNavigator = (CollectionsNavigator) args[1];
        int i = 2 % 2;
        int i2 = sequenceA + 29;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.collectionsNavigator = collectionsNavigator;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i4 = sequenceB + 19;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    /**
     * Stores devMenuNavigator and changes only sequenceB, setting it to sequenceA + 9 modulo 128.
     */
    public static void setDevMenuNavigator(DevMenuFragment devMenuFragment, DevMenuNavigator devMenuNavigator) {
        int i = 2 % 2;
        int i2 = sequenceA + 9;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.devMenuNavigator = devMenuNavigator;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Stores filterNavigator; sequenceB is set from sequenceA plus 7, and sequenceA from the new
     * sequenceB plus 75.
     */
    public static void setFilterNavigator(DevMenuFragment devMenuFragment, FilterNavigator filterNavigator) {
        int i = 2 % 2;
        int i2 = sequenceA + 7;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.filterNavigator = filterNavigator;
        int i4 = sequenceB + 75;
        sequenceA = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 19 / 0;
        }
    }

    /**
     * Stores trainingProgramsNavigator and changes only sequenceB.
     */
    public static void setTrainingProgramsNavigator(DevMenuFragment devMenuFragment, TrainingProgramsNavigator trainingProgramsNavigator) {
        int i = 2 % 2;
        int i2 = sequenceA + 23;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.trainingProgramsNavigator = trainingProgramsNavigator;
        if (i3 != 0) {
            int i4 = 35 / 0;
        }
    }

    /**
     * Both steps read sequenceB, so sequenceA ends as sequenceB + 23 modulo 128.
     */
    public static void setHeartRateNavigator(DevMenuFragment devMenuFragment, HeartRateNavigator heartRateNavigator) {
        int i = 2 % 2;
        int i2 = sequenceB + 81;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.heartRateNavigator = heartRateNavigator;
        int i4 = sequenceB + 23;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Stores hestiaNavigator and changes only sequenceA, setting it to sequenceB + 121 modulo 128.
     */
    public static void setHestiaNavigator(DevMenuFragment devMenuFragment, HestiaNavigator hestiaNavigator) {
        int i = 2 % 2;
        int i2 = sequenceB + 121;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.hestiaNavigator = hestiaNavigator;
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Takes the Platform type imported from com.raltabex.dto; setPlatformType below fills a
     * separate field of type PlatformType.
     */
    public static void setPlatform(DevMenuFragment devMenuFragment, Platform platform) {
        int i = 2 % 2;
        int i2 = sequenceB + 23;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.platform = platform;
        int i4 = sequenceB + 25;
        sequenceA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stores platformType; sequenceA gets sequenceB + 101, then sequenceB gets that result + 27,
     * both modulo 128.
     */
    public static void setPlatformType(DevMenuFragment devMenuFragment, PlatformType platformType) {
        int i = 2 % 2;
        int i2 = sequenceB + 101;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.platformType = platformType;
        int i4 = sequenceA + 27;
        sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Stores devMenuViewModel and chains the counters from sequenceB to sequenceA to sequenceB.
     */
    public static void setDevMenuViewModel(DevMenuFragment devMenuFragment, DevMenuViewModel devMenuViewModel) {
        int i = 2 % 2;
        int i2 = sequenceB + 113;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.devMenuViewModel = devMenuViewModel;
        int i4 = sequenceA + 57;
        sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 18 / 0;
        }
    }

    /**
     * Reached through the default case of dispatch, which setPreloadManager selects with a pair
     * summing to 0.
     */
    private static Object assignPreloadManager(Object[] args) {
        DevMenuFragment devMenuFragment = (DevMenuFragment) args[0];
        PreloadManager preloadManager = (PreloadManager) args[1];
        int i = 2 % 2;
        int i2 = sequenceA + 77;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.preloadManager = preloadManager;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // This step reads sequenceA again, which this method has not changed, so it replaces the
        // sequenceB value written just above.
        int i4 = sequenceA + 15;
        sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 54 / 0;
        }
        return null;
    }

    /**
     * Stores explicitWarningNavigator and updates sequenceA, then sequenceB, with no branch.
     */
    public static void setExplicitWarningNavigator(DevMenuFragment devMenuFragment, ExplicitWarningNavigator explicitWarningNavigator) {
        int i = 2 % 2;
        int i2 = sequenceB + 69;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.explicitWarningNavigator = explicitWarningNavigator;
        int i4 = sequenceA + 27;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Both steps read sequenceB, so only the second sum, sequenceB + 123, stays in sequenceA.
     */
    public static void setSocialLoginAccountExistsNavigator(DevMenuFragment devMenuFragment, SocialLoginAccountExistsNavigator socialLoginAccountExistsNavigator) {
        int i = 2 % 2;
        int i2 = sequenceB + 21;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.socialLoginAccountExistsNavigator = socialLoginAccountExistsNavigator;
        int i4 = sequenceB + 123;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Stores findFirstClassStartNavigator; sequenceB gets sequenceA + 43, then sequenceA gets that
     * value + 23, both modulo 128.
     */
    public static void setFindFirstClassStartNavigator(DevMenuFragment devMenuFragment, FindFirstClassStartNavigator findFirstClassStartNavigator) {
        int i = 2 % 2;
        int i2 = sequenceA + 43;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.findFirstClassStartNavigator = findFirstClassStartNavigator;
        if (i3 != 0) {
            int i4 = 5 / 0;
        }
        int i5 = sequenceB + 23;
        sequenceA = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 84 / 0;
        }
    }

    /**
     * Stores osBuildProperties and chains sequenceB into sequenceA into sequenceB.
     */
    public static void setOsBuildProperties(DevMenuFragment devMenuFragment, OsBuildProperties osBuildProperties) {
        int i = 2 % 2;
        int i2 = sequenceB + 11;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.osBuildProperties = osBuildProperties;
        int i4 = sequenceA + 95;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Stores healthConnectSetupManager and changes only sequenceA.
     */
    public static void setHealthConnectSetupManager(DevMenuFragment devMenuFragment, HealthConnectSetupManager healthConnectSetupManager) {
        int i = 2 % 2;
        int i2 = sequenceB + 29;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.healthConnectSetupManager = healthConnectSetupManager;
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Stores tutorialComponentsStore; sequenceA gets sequenceB + 119, and sequenceB gets that
     * result + 25.
     */
    public static void setTutorialComponentsStore(DevMenuFragment devMenuFragment, TutorialComponentsStore tutorialComponentsStore) {
        int i = 2 % 2;
        int i2 = sequenceB + 119;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.tutorialComponentsStore = tutorialComponentsStore;
        if (i3 == 0) {
            int i4 = 78 / 0;
        }
        int i5 = sequenceA + 25;
        sequenceB = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Stores striveScoreEducationStore and changes only sequenceA.
     */
    public static void setStriveScoreEducationStore(DevMenuFragment devMenuFragment, StriveScoreEducationStore striveScoreEducationStore) {
        int i = 2 % 2;
        int i2 = sequenceB + 57;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.striveScoreEducationStore = striveScoreEducationStore;
        if (i3 == 0) {
            int i4 = 75 / 0;
        }
    }

    /**
     * Stores membershipInAppPurchasesDevNavigator and changes only sequenceB.
     */
    public static void setMembershipInAppPurchasesDevNavigator(DevMenuFragment devMenuFragment, MembershipInAppPurchasesDevNavigator membershipInAppPurchasesDevNavigator) {
        int i = 2 % 2;
        int i2 = sequenceA + 123;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.membershipInAppPurchasesDevNavigator = membershipInAppPurchasesDevNavigator;
        if (i3 != 0) {
            throw null;
        }
    }

    /**
     * The field is assigned on both sides of the parity test, so the fragment receives the value
     * whichever way the test goes.
     */
    public static void setMembershipOnboardingNavigator(DevMenuFragment devMenuFragment, MembershipOnboardingNavigator membershipOnboardingNavigator) {
        int i = 2 % 2;
        int i2 = sequenceA + 103;
        sequenceB = i2 % 128;
        if (i2 % 2 != 0) {
            devMenuFragment.membershipOnboardingNavigator = membershipOnboardingNavigator;
            throw null;
        }
        devMenuFragment.membershipOnboardingNavigator = membershipOnboardingNavigator;
        int i3 = sequenceB + 7;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Stores playstoreReviewManager and changes only sequenceA, setting it to sequenceB + 107
     * modulo 128.
     */
    public static void setPlaystoreReviewManager(DevMenuFragment devMenuFragment, PlaystoreReviewManager playstoreReviewManager) {
        int i = 2 % 2;
        int i2 = sequenceB + 107;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.playstoreReviewManager = playstoreReviewManager;
        if (i3 == 0) {
            throw null;
        }
    }

    /**
     * Stores permissionNavigator and changes only sequenceB.
     */
    public static void setPermissionNavigator(DevMenuFragment devMenuFragment, PermissionNavigator permissionNavigator) {
        int i = 2 % 2;
        int i2 = sequenceA + 63;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.permissionNavigator = permissionNavigator;
        if (i3 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Stores permissionsCoordinator; sequenceB gets sequenceA + 61, then sequenceA gets that value
     * + 101.
     */
    public static void setPermissionsCoordinator(DevMenuFragment devMenuFragment, PermissionsCoordinator permissionsCoordinator) {
        int i = 2 % 2;
        int i2 = sequenceA + 61;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.permissionsCoordinator = permissionsCoordinator;
        int i4 = sequenceB + 101;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Both steps read sequenceB, so sequenceA ends as sequenceB + 85 modulo 128.
     */
    public static void setUserSurveysNavigator(DevMenuFragment devMenuFragment, UserSurveysNavigator userSurveysNavigator) {
        int i = 2 % 2;
        int i2 = sequenceB + 9;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.userSurveysNavigator = userSurveysNavigator;
        int i4 = sequenceB + 85;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Both steps read sequenceA, so sequenceB ends as sequenceA + 109 modulo 128.
     */
    public static void setPrivacyLocationPromptNavigator(DevMenuFragment devMenuFragment, PrivacyLocationPromptNavigator privacyLocationPromptNavigator) {
        int i = 2 % 2;
        int i2 = sequenceA + 121;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.privacyLocationPromptNavigator = privacyLocationPromptNavigator;
        int i4 = sequenceA + 109;
        sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 57 / 0;
        }
    }

    /**
     * Reached only through case 1 of dispatch, from setPrivacyQuizNavigator: -1980593098 +
     * 1980593099 = 1.
     */
    private static Object assignPrivacyQuizNavigator(Object[] args) {
        DevMenuFragment devMenuFragment = (DevMenuFragment) args[0];
        PrivacyQuizNavigator privacyQuizNavigator = (PrivacyQuizNavigator) args[1];
        int i = 2 % 2;
        int i2 = sequenceB + 75;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.privacyQuizNavigator = privacyQuizNavigator;
        if (i3 == 0) {
            int i4 = 15 / 0;
        }
        return null;
    }

    /**
     * Reached only through case 2 of dispatch, from setLocationPrivacyRepository. Both steps add
     * 57 to sequenceA, so with sequenceA at 1 the value 58 is written to sequenceB twice.
     */
    private static Object assignLocationPrivacyRepository(Object[] args) {
        DevMenuFragment devMenuFragment = (DevMenuFragment) args[0];
        LocationPrivacyRepository locationPrivacyRepository = (LocationPrivacyRepository) args[1];
        int i = 2 % 2;
        int i2 = sequenceA + 57;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        devMenuFragment.locationPrivacyRepository = locationPrivacyRepository;
        int i4 = sequenceA + 57;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
        return null;
    }

    /**
     * The pair sums to 4, which selects the inline case. The current time is truncated to an int
     * and may be negative, but it does not change that choice.
     */
    public static void setTestModalNavigator(DevMenuFragment devMenuFragment, TestModalNavigator testModalNavigator) {
        dispatch(new Object[]{devMenuFragment, testModalNavigator}, 979048810, -979048806, (int) System.currentTimeMillis());
    }

    public static void setPrivacyQuizNavigator(DevMenuFragment devMenuFragment, PrivacyQuizNavigator privacyQuizNavigator) {
        // The pair 1980593099 - 1980593098 sums to 1, which selects assignPrivacyQuizNavigator.
        dispatch(new Object[]{devMenuFragment, privacyQuizNavigator}, -1980593098, 1980593099, (int) System.currentTimeMillis());
    }

    public static void setPreloadManager(DevMenuFragment devMenuFragment, PreloadManager preloadManager) {
        // The two values cancel out to 0, which has no case label, so the default branch runs
        // assignPreloadManager.
        dispatch(new Object[]{devMenuFragment, preloadManager}, -1852864507, 1852864507, (int) System.currentTimeMillis());
    }

    public static void setMessageModalFragmentNavigator(DevMenuFragment devMenuFragment, MessageModalFragmentNavigator messageModalFragmentNavigator) {
        // The pair sums to 5, which selects assignMessageModalFragmentNavigator.
        dispatch(new Object[]{devMenuFragment, messageModalFragmentNavigator}, -1419551078, 1419551083, (int) System.currentTimeMillis());
    }

    public static void setLocationPrivacyRepository(DevMenuFragment devMenuFragment, LocationPrivacyRepository locationPrivacyRepository) {
        // The pair sums to 2, which selects assignLocationPrivacyRepository.
        dispatch(new Object[]{devMenuFragment, locationPrivacyRepository}, -116769486, 116769488, (int) System.currentTimeMillis());
    }

    public static void setCoroutineDispatchers(DevMenuFragment devMenuFragment, CoroutineDispatchers coroutineDispatchers) {
        // The pair sums to 3, which selects assignCoroutineDispatchers.
        dispatch(new Object[]{devMenuFragment, coroutineDispatchers}, 1971076766, -1971076763, (int) System.currentTimeMillis());
    }

    public static void setCollectionsNavigator(DevMenuFragment devMenuFragment, CollectionsNavigator collectionsNavigator) {
        // The pair sums to 6, which selects assignCollectionsNavigator.
        dispatch(new Object[]{devMenuFragment, collectionsNavigator}, -1333508121, 1333508127, (int) System.currentTimeMillis());
    }
}
