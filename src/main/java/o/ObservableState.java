/*
 * Holds enabled, ready and dirty flags and reports them to registered listeners. getState folds
 * the flags into one code. notifyListeners clears enabled and dirty before calling each listener,
 * so, if ready, the listeners observe state 1.
 */
package o;

import java.util.ArrayList;

public abstract class ObservableState {
    private java.util.List<Listener> listeners = new ArrayList();
    protected boolean enabled = true;
    protected boolean ready = true;
    protected boolean dirty = false;

    protected void notifyListeners() {
        this.enabled = false;
        this.dirty = false;
        // Iterates the live list, so a listener that adds a listener during the callback causes
        // ConcurrentModificationException.
        for (Listener listener : this.listeners) {
            listener.onChanged(this);
        }
    }

    public void addListener(Listener listener) {
        // Duplicates are kept; a listener added twice is notified twice.
        this.listeners.add(listener);
    }

    public abstract void update(StateContext context);

    public boolean isEnabled(StateContext context) {
        return this.enabled;
    }

    public int getState() {
        // Precedence is ready, then dirty, then enabled. For example, ready=true and dirty=true
        // gives 3 whatever enabled is.
        if (!this.ready) {
            return 2;
        }
        if (this.dirty) {
            return 3;
        }
        return this.enabled ? 0 : 1;
    }

    public interface Listener {
        void onChanged(ObservableState observableState);
    }
}
