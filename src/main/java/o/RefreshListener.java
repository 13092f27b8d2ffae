/*
 * Handles swipe-to-refresh gestures by passing the held DividerItemDecoration to its static
 * ProtoBufTypeBuilder method each time a refresh fires.
 */
package o;

public final class RefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    private static int counter = 1;
    private static int nextCounter = 0;
    /**
     * Set once in the constructor; every refresh acts on this same object.
     */
    public final DividerItemDecoration target;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        int i = 2 % 2;
        int i2 = nextCounter + 57;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Called on every refresh.
        DividerItemDecoration.ProtoBufTypeBuilder(this.target);
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public RefreshListener(DividerItemDecoration dividerItemDecoration) {
        this.target = dividerItemDecoration;
    }
}
