/*
 * Contract for a stoppable component that can be queried, plus a callback carrying a recording
 * flag.
 */
package o;

public interface Controller {

    void stop();

    boolean isActive();

    interface Callback {
        void onChanged(boolean recording);
    }
}
