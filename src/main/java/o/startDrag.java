/*
 * Stateless singleton getMaxDragScroll that reads a PointF from a chooseDropTarget by delegating
 * to findAnimation.cancel with the given float. values() exposes the same result through the
 * interface, typed as Object.
 */
package o;

import android.graphics.PointF;

import java.io.IOException;

public class startDrag implements getMaxDragScroll
{
    public static final startDrag valueOf;
    
    static {
        valueOf = new startDrag();
    }
    
    @Override
    public Object values(final chooseDropTarget chooseDropTarget, final float n) throws IOException {
        return this.INotificationSideChannel(chooseDropTarget, n);
    }
    
    /**
     * The private constructor leaves valueOf as the only instance.
     */
    private startDrag() {
    }
    
    public PointF INotificationSideChannel(final chooseDropTarget chooseDropTarget, final float n) throws IOException {
        return findAnimation.cancel(chooseDropTarget, n);
    }
}
