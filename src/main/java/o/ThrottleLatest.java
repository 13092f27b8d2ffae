/*
 * Builds a details model from injected sources. The constructor takes the feed manager from
 * FeedManagerSource and wraps it in a FeedNotificationListener. It then combines that manager with
 * the current workout state, the manager's settings listener and the other arguments into a
 * StatsModel. Both results are fixed at construction and exposed through getters.
 */
package o;

public final class ThrottleLatest extends BaseDetailsModel {
    private final FeedNotificationListener listener;
    private final AppboyFeedManager notificationManager;
    private final StatsModel stats;

    public ThrottleLatest(FeedManagerSource feedManagerSource, QuickStartWorkoutBottomSheetParameterCreator quickStartWorkoutBottomSheetParameterCreator, CaptionStyleDetails captionStyleDetails, TypeWithEnhancement typeWithEnhancement, StatsResources statsResources) {
        // The same manager instance goes to both the listener and the stats model, so the two work
        // from one manager.
        AppboyFeedManager feedManager = feedManagerSource.getFeedManager();
        this.notificationManager = feedManager;
        this.listener = new FeedNotificationListener(this.notificationManager, null, 2, null);
        WorkoutState currentState = quickStartWorkoutBottomSheetParameterCreator.getWorkoutState();
        ShowSettingsListener showSettingsListener = this.notificationManager.getShowSettingsListener();
        this.stats = new StatsModel(this.notificationManager, statsResources, captionStyleDetails, currentState, showSettingsListener, typeWithEnhancement);
    }

    public final StatsModel getStats() {
        return this.stats;
    }

    public final FeedNotificationListener getListener() {
        return this.listener;
    }
}
