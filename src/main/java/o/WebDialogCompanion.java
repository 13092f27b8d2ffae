package o;

public interface WebDialogCompanion {
    void trackEvent(TrackingEvent trackingEvent);
}
