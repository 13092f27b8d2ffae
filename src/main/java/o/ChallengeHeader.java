/*
 * Timeline wrapper that attaches a fixed ChallengeInfo to every window it returns.
 */
package o;

public final class ChallengeHeader extends NoOpCloseableReferenceLeakTracker {
    private final ChallengeInfo info;

    public ChallengeHeader(Timeline timeline, ChallengeInfo info) {
        super(timeline);
        this.info = info;
    }

    @Override
    public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        // The superclass fills the window first, and only then are info and readMillis set.
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        window.info = this.info;
        // readMillis takes the id from info.meta, or null when meta is absent.
        window.readMillis = this.info.meta != null ? this.info.meta.id : null;
        return window;
    }
}
