/*
 * Adds to ContentInfoCompat$BuilderCompatImpl a no-argument callback and one that receives a
 * setCrossfade value.
 */
package o;

public interface getMode extends ContentInfoCompat$BuilderCompatImpl {
    void INotificationSideChannel();

    void valueOf(setCrossfade crossfade);
}
