/*
 * Injects a SearchTagsFragmentDelegate into a SearchTagsFragment by assigning the fragment's
 * delegate field directly. Both branches make the same assignment, while shared static counters
 * are rewritten modulo 128.
 */
package o;

import com.calmevan.tags.platform.digital.common.search.SearchTagsFragment;
import com.calmevan.tags.platform.digital.common.search.SearchTagsFragmentDelegate;

public final class SearchTagsFragmentMembersInjector implements MembersInjector<SearchTagsFragment> {
	// Call counters; the parity of each sum picks the branch taken.
	private static int state = 1;
	private static int seed;

	/**
	 * Replaces any delegate already set; a null fragment makes the assignment throw
	 * NullPointerException.
	 */
	public static void injectDelegate(SearchTagsFragment fragment, SearchTagsFragmentDelegate delegate) {
		int next = state + 43;
		seed = next % 128;
		if (next % 2 != 0) {
			fragment.delegate = delegate;

			try {
				((Object) null).hashCode();
			} catch (Throwable e) {
				throw e;
			}
		} else {
			fragment.delegate = delegate;
		}

		next = state + 25;
		seed = next % 128;
		int parity = next % 2;
	}
}
