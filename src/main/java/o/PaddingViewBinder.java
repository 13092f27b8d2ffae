/*
 * Abstract binder that holds a fixed right and bottom padding, set at construction, for subclasses
 * to use when binding a target.
 */
package o;

public abstract class PaddingViewBinder {
    public final int paddingRight;
    public final int paddingBottom;

    public abstract void bind(BindTarget target);

    public PaddingViewBinder(int paddingRight, int paddingBottom) {
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
    }
}
