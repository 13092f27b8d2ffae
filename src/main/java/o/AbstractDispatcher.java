/*
 * Base for dispatchers: subclasses supply both dispatch overloads, a listener can be stored
 * through the final setter, and isReady and canCancel default to false.
 */
package o;

public abstract class AbstractDispatcher {
    private DispatchListener listener;

    public abstract void dispatch();

    public abstract void dispatch(DispatchEvent event, DispatchTarget target, long timestamp);

    public final void setListener(DispatchListener listener) {
        this.listener = listener;
    }

    public boolean isReady() {
        return false;
    }

    public boolean canCancel() {
        return false;
    }
}
