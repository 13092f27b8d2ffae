/*
 * Implements CollectionsListResponse.ResultCallback by handing its three integer arguments to
 * SearchResultsFragmentDelegate.computeResult and returning that value.
 */
package o;

import com.calmevan.callisto.search.results.SearchResultsFragmentDelegate;

public final class SearchResultsCallback implements CollectionsListResponse.ResultCallback {
    private static int counter = 1;
    private static int nextCounter;

    @Override // o.CollectionsListResponse.ResultCallback
    public final int onResult(int i, int i2, int i3) {
        int i4 = 2 % 2;
        int i5 = nextCounter + 81;
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            SearchResultsFragmentDelegate.computeResult(i, i2, i3);
            throw null;
        }
        // The arguments pass through in their original order, and the delegate's result is
        // returned without change.
        int result = SearchResultsFragmentDelegate.computeResult(i, i2, i3);
        int i6 = counter + 99;
        nextCounter = i6 % 128;
        if (i6 % 2 != 0) {
            int i7 = 53 / 0;
        }
        return result;
    }
}
