/*
 * Adapts the SwipeRefreshLayout refresh callback to the static RefreshTarget.handleRefresh,
 * passing the target supplied at construction.
 */
package o;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshHandler implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set once in the constructor and handed on with every refresh.
     */
    public final RefreshTarget target;
    private static int sState = 1;
    private static int sCounter = 0;

    public SwipeRefreshHandler(RefreshTarget refreshTarget) {
        this.target = refreshTarget;
    }

    @Override
    public final void onRefresh() {
        int i = 2 % 2;
        int i1 = sCounter + 29;
        sState = i1 % 128;
        if (i1 % 2 == 0) {
            // The target is passed as an argument because handleRefresh is static rather than
            // called on the instance.
            RefreshTarget.handleRefresh(this.target);
            int i2 = 29 / 0;
        } else {
            RefreshTarget.handleRefresh(this.target);
        }
        int i2 = sCounter + 91;
        sState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 62 / 0;
        }
    }
}
