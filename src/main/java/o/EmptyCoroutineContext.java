/*
 * A callback contract for close, custom event, newsfeed and other URL actions, each given an
 * ActionSource, a string and a Bundle.
 */
package o;

import android.os.Bundle;

public interface EmptyCoroutineContext {
    void onCloseAction(ActionSource actionSource, String str, Bundle bundle);

    void onCustomEventAction(ActionSource actionSource, String str, Bundle bundle);

    void onNewsfeedAction(ActionSource actionSource, String str, Bundle bundle);

    void onOtherUrlAction(ActionSource actionSource, String str, Bundle bundle);
}
