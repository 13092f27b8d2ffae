/*
 * Declares accessors for RecyclerView$ViewHolder-based items on top of saveOldPosition: float, int
 * and boolean values, and two willRunPredictiveAnimations.cancel results named search and
 * unsubscribe.
 */
package o;

public interface shouldIgnore extends saveOldPosition<RecyclerView$ViewHolder> {

    boolean MediaBrowserCompat$Api21Impl();

    boolean subscribe();

    float INotificationSideChannel();

    float sendCustomAction();

    float getItem();

    float getSessionToken();

    float getNotifyChildrenChangedOptions();

    int getRoot();

    boolean isConnected();

    willRunPredictiveAnimations.cancel search();

    willRunPredictiveAnimations.cancel unsubscribe();

    float getServiceComponent();
}
