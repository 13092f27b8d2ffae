/*
 * ItemListCallback that forwards each list it receives, together with its source, to the static
 * ItemListTarget.handleItemList for the target given at construction.
 */
package o;

public final class CircleStrokeColorHandler implements ItemListCallback {
    // Counters that only feed the branch arithmetic below.
    private static int branchCounter = 1;
    private static int branchState;
    /**
     * Set once in the constructor; it is the object each delivered list is applied to.
     */
    public final ItemListTarget target;

    @Override
    public final void onItemList(ItemSource source, java.util.List list) {
        int i = 2 % 2;
        int i1 = branchState + 1;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        // The static handler is given this handler's target explicitly, so several handlers can
        // share one target.
        ItemListTarget.handleItemList(this.target, source, list);
        int i3 = branchState + 123;
        branchCounter = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 4 / 0;
        }
    }

    public CircleStrokeColorHandler(ItemListTarget target) {
        this.target = target;
    }
}
