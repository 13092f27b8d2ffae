/*
 * Writes the keyboard and text highlight utilities into a SearchResultsFragmentDelegate. The two
 * setters share the static seed and counter, and between them they keep counter even and seed odd.
 */
package common;

import com.calmevan.callisto.search.results.SearchResultsFragmentDelegate;

public final class SearchResultsFragmentDelegateInjector implements Injector<SearchResultsFragmentDelegate> {
    // State for the branch checks that obscure the control flow
    private static int counter = 0;
    private static int seed = 1;

    public static void injectKeyboardUtil(SearchResultsFragmentDelegate searchResultsFragmentDelegate, KeyboardUtil keyboardUtil) {
        int i = 2 % 2;
        // Counter is even, so i2 is odd and the null dereference is skipped; counter 0 gives seed
        // 7.
        int i2 = counter + 7;
        seed = i2 % 128;
        int i3 = i2 % 2;
        searchResultsFragmentDelegate.keyboardUtil = keyboardUtil;
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static void injectTextHighlightUtil(SearchResultsFragmentDelegate searchResultsFragmentDelegate, TextHighlightUtil textHighlightUtil) {
        int i = 2 % 2;
        // An odd seed makes i2 even, so nothing is thrown; seed 1 gives counter 22, then i4 47 and
        // seed 47.
        int i2 = seed + 21;
        counter = i2 % 128;
        int i3 = i2 % 2;
        searchResultsFragmentDelegate.textHighlightUtil = textHighlightUtil;
        if (i3 != 0) {
            throw null;
        }
        int i4 = counter + 25;
        seed = i4 % 128;
        int i5 = i4 % 2;
    }
}
