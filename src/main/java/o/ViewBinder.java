package o;

/**
 * Base binder whose right and bottom padding are fixed at construction.
 */
public abstract class ViewBinder {
    public final int paddingRight;
    public final int paddingBottom;

    public abstract void bind(BindTarget target);

    public ViewBinder(int paddingRight, int paddingBottom) {
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }
}
