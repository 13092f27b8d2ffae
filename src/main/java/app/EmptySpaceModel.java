/*
 * Item model for a blank Space view that reports a size of 0 whatever total, position and count it
 * is given.
 */
package app;

class EmptySpaceModel extends ItemModel<android.widget.Space>
{
    @Override
    public int getLayoutId() {
        return ResIds.ids.view_holder_empty_view;
    }
    
    @Override
    public int getSize(final int total, final int position, final int count) {
        return 0;
    }
}
