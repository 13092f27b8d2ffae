/*
 * Contract for a component that is set up with a context and item, shown or enabled per client
 * state, saved and restored as a Parcelable, and reporting changes to a listener.
 */
package o;

import android.content.Context;
import android.os.Parcelable;

public interface ItemPresenter {

    int getMode();

    void setListener(Listener listener);

    void setItem(Item item, boolean changed);

    void setEnabled(boolean enabled);

    boolean isSupported(Feature feature);

    boolean isVisible(Item item, ClientState clientState);

    void init(Context context, Item item);

    void restoreState(Parcelable parcelable);

    Parcelable saveState();

    boolean isAvailable();

    boolean isActive(Item item, ClientState clientState);

    /**
     * Callback told of item updates, with a flag for user-driven ones.
     */
    interface Listener {
        void onUpdate(Item item, boolean userInput);
        boolean onCheck(Item item);
    }
}
