/*
 * Declares one callback that receives an analytics event to track.
 */
package o;

public interface WebDialogCompanion {
    void trackEvent(analytics.AnalyticsEvent trackingEvent);
}
