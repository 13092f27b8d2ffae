/*
 * Abstract list item model narrowed to a BoundHolder subtype T. Each Object-typed callback
 * inherited from ListItemModel is overridden to cast its view to T and forward to a typed
 * overload. Each typed overload here only calls the superclass version, so subclasses override the
 * typed ones and receive T without casting.
 */
package o;

import android.view.ViewParent;
import java.util.List;

public abstract class VideoTitle<T extends BoundHolder> extends ListItemModel {
    /**
     * Subclasses locate their holder from a parent view here. Nothing in this class calls it.
     */
    protected abstract T findViewByParent(ViewParent viewParent);

    /**
     * The typed hooks default to superclass behaviour. Override these, not the Object versions, to
     * work with T directly.
     */
    public void bindView(T view) {
        super.bindView(view);
    }

    public void bindViewWithPayloads(T view, List<Object> list) {
        super.bindViewWithPayloads(view, list);
    }

    /**
     * The previous model is passed through untouched for the superclass to compare against.
     */
    public void bindViewWithPrevious(T view, ListItemModel<?> model) {
        super.bindViewWithPrevious(view, model);
    }

    public void unbindView(T view) {
        super.unbindView(view);
    }

    public void onStateChanged(int i, T view) {
        super.onStateChanged(i, view);
    }

    public void onVisibleAreaChanged(float x, float y, int height, int width, T view) {
        super.onVisibleAreaChanged(x, y, height, width, view);
    }

    /**
     * Returns the superclass's verdict on the failed recycle unchanged.
     */
    public boolean onRecycleFailed(T view) {
        return super.onRecycleFailed(view);
    }

    public void onViewAttached(T view) {
        super.onViewAttached(view);
    }

    public void onViewDetached(T view) {
        super.onViewDetached(view);
    }

    /**
     * The BoundHolder cast is checked and throws ClassCastException for any other view, while the
     * cast to T is unchecked. Together they make the call select the typed overload instead of
     * recursing into this method.
     */
    @Override
    public void bindView(Object view) {
        bindView((T) (BoundHolder) view);
    }

    @Override
    public void bindViewWithPayloads(Object view, List list) {
        // The payload list is forwarded as is. Only the view is narrowed.
        bindViewWithPayloads((T) (BoundHolder) view, list);
    }

    @Override
    public void bindViewWithPrevious(Object view, ListItemModel model) {
        bindViewWithPrevious((T) (BoundHolder) view, model);
    }

    @Override
    public void unbindView(Object view) {
        unbindView((T) (BoundHolder) view);
    }

    @Override
    public void onStateChanged(int i, Object view) {
        // The int state passes through unchanged. Only the view argument is cast.
        onStateChanged(i, (T) (BoundHolder) view);
    }

    @Override
    public void onVisibleAreaChanged(float x, float y, int height, int width, Object view) {
        // Positions and sizes are forwarded in the same order they arrive.
        onVisibleAreaChanged(x, y, height, width, (T) (BoundHolder) view);
    }

    @Override
    public boolean onRecycleFailed(Object view) {
        // Returns whatever the typed overload decides.
        return onRecycleFailed((T) (BoundHolder) view);
    }

    @Override
    public void onViewAttached(Object view) {
        onViewAttached((T) (BoundHolder) view);
    }

    @Override
    public void onViewDetached(Object view) {
        onViewDetached((T) (BoundHolder) view);
    }
}
