/*
 * Layout modifier node that attaches a vertical alignment to a child's parent data.
 * updateParentData() hands off to create(). create() reuses the incoming MapsUnmodifiableEntries
 * or builds a default one, then applies the alignment derived from the current size to it.
 */
package o;

public final class FollowAlongContinuation extends LayoutModifier.Node implements ContinuationHandler
{
    private LayoutAlignment.Vertical size;

    @Override
    public Object updateParentData(final LayoutDensity density, final Object o) {
        return this.create(density, o);
    }

    public FollowAlongContinuation(final LayoutAlignment.Vertical size) {
        this.size = size;
    }
    
    public MapsUnmodifiableEntries create(final LayoutDensity density, final Object o) {
        MapsUnmodifiableEntries mapsUnmodifiableEntries;
        if (o instanceof MapsUnmodifiableEntries) {
            mapsUnmodifiableEntries = (MapsUnmodifiableEntries)o;
        }
        else {
            mapsUnmodifiableEntries = null;
        }
        MapsUnmodifiableEntries mapsUnmodifiableEntries2;
        // Both a null input and an input of any other type end up here, so create() never returns
        // null.
        if ((mapsUnmodifiableEntries2 = mapsUnmodifiableEntries) == null) {
            mapsUnmodifiableEntries2 = new MapsUnmodifiableEntries(0.0f, false, null, 7, null);
        }
        mapsUnmodifiableEntries2.ProtoBufTypeBuilder(CartesianList1.Companion.vertical(this.size));
        return mapsUnmodifiableEntries2;
    }
    
    /**
     * Lets the node be updated in place. The new alignment takes effect on the next create() call.
     */
    public final void setSize(final LayoutAlignment.Vertical size) {
        this.size = size;
    }
}
