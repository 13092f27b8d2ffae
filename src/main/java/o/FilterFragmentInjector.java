package o;

import com.calmevan.filters.digital.screen.FilterFragment;

import javax.inject.Provider;

public final class FilterFragmentInjector implements MembersInjector<FilterFragment> {
    // Counters whose parity selects between equivalent code paths.
    private static int branchCounter = 0;
    private static int branchState = 1;

    /**
     * Stores the Provider itself, not a resolved value, so the fragment decides when to call get
     * on it.
     */
    public static void injectPlatformType(FilterFragment filterFragment, Provider<modifyCollectionLikeSerializer> platformType) {
        int i = branchCounter + 39;
        branchState = i % 128;
        boolean even = i % 2 == 0;
        filterFragment.platformType = platformType;
        if (even) {
            int trap = 25 / 0;
        }
    }

    /**
     * A plain field write of an already-resolved instance, so filterFragment must not be null.
     */
    public static void injectDelegate(FilterFragment filterFragment, InstagramCustomTab delegate) {
        int i = branchState + 11;
        branchCounter = i % 128;
        int parity = i % 2;
        filterFragment.delegate = delegate;
        int next = branchState + 75;
        branchCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Like injectDelegate, a direct field assignment with no resolution or copying; the counter
     * updates around it do not change what is stored.
     */
    public static void injectToggleRepository(FilterFragment filterFragment, _createAndCache2 toggleRepository) {
        int i = branchState + 101;
        branchCounter = i % 128;
        int parity = i % 2;
        filterFragment.toggleRepository = toggleRepository;
        int next = branchState + 23;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
