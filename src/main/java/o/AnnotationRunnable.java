/*
 * Runnable that forwards its holder and index to AnnotationDispatcher.dispatch as a two-element
 * Object array, along with two fixed integer arguments and the index again.
 */
package o;

public final class AnnotationRunnable implements Runnable
{
    private static int guardSeed = 1;
    private static int guard;
    /**
     * Both fields are fixed at construction and are passed unchanged on every run, since both
     * branches of run make the same dispatch call.
     */
    public final AnnotationHolder holder;
    public final int index;
    
    public AnnotationRunnable(final AnnotationHolder holder, final int index) {
        this.holder = holder;
        this.index = index;
    }
    
    @Override
    public final void run() {
        final int n = 2 % 2;
        final int n2 = AnnotationRunnable.guard + 43;
        AnnotationRunnable.guardSeed = n2 % 128;
        if (n2 % 2 != 0) {
            AnnotationDispatcher.dispatch(new Object[] { this.holder, Integer.valueOf(this.index) }, 802112783, -802112783, this.index);
            return;
        }
        AnnotationDispatcher.dispatch(new Object[] { this.holder, Integer.valueOf(this.index) }, 802112783, -802112783, this.index);
        ((Object) null).hashCode();
        throw null;
    }
}
