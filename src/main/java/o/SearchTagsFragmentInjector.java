/*
 * Static injection helper that stores a tags delegate in the delegate field of a search-tags
 * fragment; the fragment must be non-null.
 */
package o;

import com.calmevan.tags.platform.digital.common.search.SearchTagsFragment;

public final class SearchTagsFragmentInjector implements Injector<SearchTagsFragment> {
    private static int counter = 0;
    private static int flag = 1;

    public static void injectDelegate(SearchTagsFragment searchTagsFragment, TagsDelegate tagsDelegate) {
        int i = 2 % 2;
        i = flag + 39;
        counter = i % 128;
        int i2 = i % 2;
        searchTagsFragment.delegate = tagsDelegate;
        flag = (counter + 95) % 128;
    }
}
