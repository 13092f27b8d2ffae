/*
 * Supplies member-injection setters for HomeNavFragment. Each static method assigns one dependency
 * field of the fragment: the activity, the presenter delegate, the feature toggles or the platform
 * type. Alongside each assignment the methods advance two shared static counters, each method
 * reading the field another one writes. The resulting parity is tested only after the field has
 * already been set.
 */
package o;

import shared.PlatformType;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.callisto.navigation.HomeNavFragment;

public final class HomeNavFragmentInjector implements InstanceInjector<HomeNavFragment> {
    // Counters advanced on every call; their parity decides whether a call throws.
    private static int fragmentCounter = 1;
    private static int fragmentIndex;

    public static void setActivity(HomeNavFragment fragment, FragmentActivity activity) {
        int remainder = 2 % 2;
        // Starting from fragmentIndex 0, this gives 9, so fragmentCounter becomes 9 and the odd
        // parity skips the branch.
        int nextCount = fragmentIndex + 9;
        fragmentCounter = nextCount % 128;
        int parity = nextCount % 2;
        // The field is assigned before the parity check, so it is already set whichever way the
        // check goes.
        fragment.activity = activity;
        if (parity == 0) {
            throw null;
        }
    }

    public static void setDelegate(HomeNavFragment fragment, common.HomeNavPresenter delegate) {
        int remainder = 2 % 2;
        int nextCount = fragmentCounter + 53;
        fragmentIndex = nextCount % 128;
        int parity = nextCount % 2;
        fragment.delegate = delegate;
        // Both writes to fragmentIndex here use the unchanged fragmentCounter, so this one
        // overwrites the first. From the initial value 1, shifted is 122, which is even.
        int shifted = fragmentCounter + 121;
        fragmentIndex = shifted % 128;
        if (shifted % 2 != 0) {
            int unusedQuotient = 95 / 0;
        }
    }

    public static void setDigitalToggleRepository(HomeNavFragment fragment, FeatureToggles digitalToggleRepository) {
        int remainder = 2 % 2;
        int nextCount = fragmentIndex + 107;
        fragmentCounter = nextCount % 128;
        int parity = nextCount % 2;
        fragment.digitalToggleRepository = digitalToggleRepository;
        if (parity == 0) {
            throw null;
        }
    }

    public static void setPlatformType(HomeNavFragment fragment, PlatformType platformType) {
        int remainder = 2 % 2;
        int nextCount = fragmentCounter + 23;
        fragmentIndex = nextCount % 128;
        int parity = nextCount % 2;
        fragment.platformType = platformType;
        int shifted = fragmentCounter + 35;
        fragmentIndex = shifted % 128;
        if (shifted % 2 != 0) {
            throw null;
        }
    }
}
