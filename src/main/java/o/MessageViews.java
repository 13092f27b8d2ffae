/*
 * Gives a message's close button and its button views per index.
 */
package o;

import android.view.View;

public interface MessageViews extends ViewContainer {
    View getMessageCloseButtonView();

    java.util.List<View> getMessageButtonViews(int buttonIndex);
}
