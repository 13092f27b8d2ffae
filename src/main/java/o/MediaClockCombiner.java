/*
 * Reports playback position and parameters from one of two sources: a standalone clock driven by
 * the given Clock, or the media clock of at most one enabled renderer. On each call,
 * syncAndGetPositionUs picks the active source and keeps the standalone clock at the renderer's
 * position, so a later fallback resumes from there. Renderers attach through onRendererEnabled and
 * detach through onRendererDisabled. start and stop act only on the standalone clock and record
 * whether it should run.
 */
package o;

import androidx.media3.exoplayer.ExoPlaybackException;

final class MediaClockCombiner implements MediaClock {
    /**
     * rendererClock and renderer are set together and cleared together, so a non-null renderer
     * implies a non-null rendererClock; getPositionUs relies on this when useStandaloneClock is
     * false.
     */
    private MediaClock rendererClock;
    private final PlaybackParametersListener listener;
    private Renderer renderer;
    private final StandaloneMediaClock standaloneClock;
    private boolean started;
    private boolean useStandaloneClock;

    public interface PlaybackParametersListener {
        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
    }

    public MediaClockCombiner(PlaybackParametersListener listener, Clock clock) {
        this.listener = listener;
        this.standaloneClock = new StandaloneMediaClock(clock);
        this.useStandaloneClock = true;
    }

    public void start() {
        this.started = true;
        this.standaloneClock.start();
    }

    public void stop() {
        this.started = false;
        this.standaloneClock.stop();
    }

    public void resetPosition(long positionUs) {
        this.standaloneClock.resetPosition(positionUs);
    }

    public void onRendererEnabled(Renderer renderer) throws ExoPlaybackException {
        MediaClock rendererMediaClock = renderer.getMediaClock();
        // A renderer without a clock, or whose clock is already attached, changes nothing; a
        // second, different clock while one is attached fails.
        if (rendererMediaClock != null && rendererMediaClock != this.rendererClock) {
            if (this.rendererClock != null) {
                throw ExoPlaybackException.createForUnexpected(new IllegalStateException("Multiple renderer media clocks enabled."));
            }
            this.rendererClock = rendererMediaClock;
            this.renderer = renderer;
            this.rendererClock.setPlaybackParameters(this.standaloneClock.getPlaybackParameters());
        }
    }

    public void onRendererDisabled(Renderer renderer) {
        if (renderer == this.renderer) {
            this.rendererClock = null;
            this.renderer = null;
            this.useStandaloneClock = true;
        }
    }

    public long syncAndGetPositionUs(boolean isReadingAhead) {
        updateUsingStandaloneClock(isReadingAhead);
        return getPositionUs();
    }

    @Override
    public long getPositionUs() {
        if (this.useStandaloneClock) {
            return this.standaloneClock.getPositionUs();
        }
        return CountingMemoryCacheEntry.checkNotNull(this.rendererClock).getPositionUs();
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (this.rendererClock != null) {
            this.rendererClock.setPlaybackParameters(playbackParameters);
            // The value the renderer clock reports after the change, not the requested one, is
            // what the standalone clock stores, so the two agree.
            playbackParameters = this.rendererClock.getPlaybackParameters();
        }
        this.standaloneClock.setPlaybackParameters(playbackParameters);
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        if (this.rendererClock != null) {
            return this.rendererClock.getPlaybackParameters();
        }
        return this.standaloneClock.getPlaybackParameters();
    }

    private void updateUsingStandaloneClock(boolean isReadingAhead) {
        if (shouldUseStandaloneClock(isReadingAhead)) {
            this.useStandaloneClock = true;
            // The catch-up branch below may have stopped the standalone clock, so it is restarted
            // here, but only while the combiner is started.
            if (this.started) {
                this.standaloneClock.start();
                return;
            }
            return;
        }
        MediaClock rendererClock = CountingMemoryCacheEntry.checkNotNull(this.rendererClock);
        long rendererClockPositionUs = rendererClock.getPositionUs();
        if (this.useStandaloneClock) {
            // Keep the standalone clock until the renderer clock has caught up with it.
            if (rendererClockPositionUs < this.standaloneClock.getPositionUs()) {
                // Example: standalone at 5,000,000 us and renderer at 4,900,000 us; the standalone
                // clock freezes and is still reported until a later sync finds the renderer at or
                // past it.
                this.standaloneClock.stop();
                return;
            }
            this.useStandaloneClock = false;
            if (this.started) {
                this.standaloneClock.start();
            }
        }
        // Holds the standalone clock at the renderer's position, so switching back to it, for
        // example after onRendererDisabled, continues from there.
        this.standaloneClock.resetPosition(rendererClockPositionUs);
        PlaybackParameters rendererClockPlaybackParameters = rendererClock.getPlaybackParameters();
        if (!rendererClockPlaybackParameters.equals(this.standaloneClock.getPlaybackParameters())) {
            this.standaloneClock.setPlaybackParameters(rendererClockPlaybackParameters);
            // The listener hears only of parameter changes that come from the renderer clock.
            this.listener.onPlaybackParametersChanged(rendererClockPlaybackParameters);
        }
    }

    // The standalone clock is used when there is no clock renderer, it has ended, or it is not
    // ready while reading ahead or after reading its stream to the end.
    private boolean shouldUseStandaloneClock(boolean isReadingAhead) {
        return this.renderer == null || this.renderer.isEnded() || (!this.renderer.isReady() && (isReadingAhead || this.renderer.hasReadStreamToEnd()));
    }
}
