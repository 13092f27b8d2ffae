/*
 * Four action callbacks (close, custom event, newsfeed, other URL), each given an item, a string
 * and a Bundle, and each returning nothing.
 */
package o;

import android.os.Bundle;

public interface IInAppMessageWebViewClientListener {
    void onCloseAction(getAdapterPositionInRecyclerView item, String str, Bundle bundle);

    void onCustomEventAction(getAdapterPositionInRecyclerView item, String str, Bundle bundle);

    void onNewsfeedAction(getAdapterPositionInRecyclerView item, String str, Bundle bundle);

    void onOtherUrlAction(getAdapterPositionInRecyclerView item, String str, Bundle bundle);
}
