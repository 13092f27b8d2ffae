/*
 * When run, tells the service reached through the state's listener to disconnect. The reason is
 * the service's class name followed by a signed-out message. The listener is read from the state
 * at run time, not at construction.
 */
package o;

final class Typed4EpoxyController implements Runnable {
    final ViewStateHolder state;

    @Override
    public final void run() {
        WrappedEpoxyModelClickListener listener = this.state.listener;
        WrappedEpoxyModelClickListener.getService(listener).disconnect(
                String.valueOf(WrappedEpoxyModelClickListener.getService(listener).getClass().getName()).concat(" disconnecting because it was signed out."));
    }

    Typed4EpoxyController(ViewStateHolder viewStateHolder) {
        this.state = viewStateHolder;
    }
}
