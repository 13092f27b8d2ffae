package o;

/**
 * When run, passes the listener and int it captured at construction to
 * WrappedEpoxyModelClickListener.dispatchValue, so the dispatch can happen later on whatever runs
 * it.
 */
final class Typed3EpoxyController implements Runnable {
    final WrappedEpoxyModelClickListener listener;
    final int value;

    @Override
    public final void run() {
        WrappedEpoxyModelClickListener.dispatchValue(this.listener, this.value);
    }

    Typed3EpoxyController(WrappedEpoxyModelClickListener wrappedEpoxyModelClickListener, int i) {
        this.listener = wrappedEpoxyModelClickListener;
        this.value = i;
    }
}
