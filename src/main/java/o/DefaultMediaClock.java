package o;

import com.google.android.exoplayer2.ExoPlaybackException;

/**
 * A {@link MediaClock} that follows the media clock of an enabled renderer when it can and falls
 * back to a {@link StandaloneMediaClock} otherwise.
 */
@Deprecated
final class DefaultMediaClock implements MediaClock {

  /** A listener for changes to the {@link TimelineSnapshot}. */
  public interface PlaybackListener {
    void onPlaybackParametersChanged(TimelineSnapshot timelineSnapshot);
  }

  private final StandaloneMediaClock standaloneClock;
  private final PlaybackListener listener;

  private boolean useStandaloneClock;
  private boolean started;
  private MediaClock rendererClock;
  private Renderer readingRenderer;

  /**
   * Creates a new instance with listener for playback parameter changes.
   *
   * @param listener a {@link PlaybackListener} to listen for playback parameters changes.
   * @param clock a {@link Clock}.
   */
  public DefaultMediaClock(PlaybackListener listener, Clock clock) {
    this.listener = listener;
    standaloneClock = new StandaloneMediaClock(clock);
    useStandaloneClock = true;
  }

  /**
   * Starts the standalone fallback clock.
   */
  public void start() {
    started = true;
    standaloneClock.start();
  }

  /**
   * Stops the standalone fallback clock.
   */
  public void stop() {
    started = false;
    standaloneClock.stop();
  }

  /**
   * Resets the position.
   *
   * @param positionUs The position to set in microseconds.
   */
  public void resetPosition(long positionUs) {
    standaloneClock.resetPosition(positionUs);
  }

  /**
   * Notifies the media clock that a renderer has been enabled. Starts using the media clock of the
   * provided renderer if available.
   *
   * @param renderer The renderer which has been enabled.
   * @throws ExoPlaybackException If the renderer provides a media clock and another renderer
   *     media clock had already been provided.
   */
  public void onRendererEnabled(Renderer renderer) throws ExoPlaybackException {
    MediaClock rendererMediaClock = renderer.getMediaClock();
    if (rendererMediaClock != null && rendererMediaClock != rendererClock) {
      if (rendererClock != null) {
        throw ExoPlaybackException.createForUnexpected(
            new IllegalStateException("Multiple renderer media clocks enabled."));
      }
      rendererClock = rendererMediaClock;
      readingRenderer = renderer;
      rendererClock.setPlaybackParameters(standaloneClock.getPlaybackParameters());
    }
  }

  /**
   * Notifies the media clock that a renderer has been disabled. Stops using the media clock of the
   * provided renderer.
   *
   * @param renderer The renderer which has been disabled.
   */
  public void onRendererDisabled(Renderer renderer) {
    if (renderer == readingRenderer) {
      rendererClock = null;
      readingRenderer = null;
      useStandaloneClock = true;
    }
  }

  public long syncAndGetPositionUs(boolean isReadingAhead) {
    syncClocks(isReadingAhead);
    return getPositionUs();
  }

  @Override
  public long getPositionUs() {
    return useStandaloneClock
        ? standaloneClock.getPositionUs()
        : Assertions2.checkNotNull(rendererClock).getPositionUs();
  }

  @Override
  public void setPlaybackParameters(TimelineSnapshot playbackParameters) {
    if (rendererClock != null) {
      rendererClock.setPlaybackParameters(playbackParameters);
      playbackParameters = rendererClock.getPlaybackParameters();
    }
    standaloneClock.setPlaybackParameters(playbackParameters);
  }

  @Override
  public TimelineSnapshot getPlaybackParameters() {
    return rendererClock != null
        ? rendererClock.getPlaybackParameters()
        : standaloneClock.getPlaybackParameters();
  }

  // Internal methods.

  private void syncClocks(boolean isReadingAhead) {
    if (shouldUseStandaloneClock(isReadingAhead)) {
      useStandaloneClock = true;
      if (started) {
        standaloneClock.start();
      }
      return;
    }

    MediaClock rendererClock = Assertions2.checkNotNull(this.rendererClock);
    long rendererClockPositionUs = rendererClock.getPositionUs();
    if (useStandaloneClock) {
      // Ensure enabling the renderer does not cause the position to jump backwards.
      if (rendererClockPositionUs < standaloneClock.getPositionUs()) {
        standaloneClock.stop();
        return;
      }
      useStandaloneClock = false;
      if (started) {
        standaloneClock.start();
      }
    }
    // Continue using the standalone clock and update its position to match the renderer.
    standaloneClock.resetPosition(rendererClockPositionUs);
    TimelineSnapshot rendererTimelineSnapshot = rendererClock.getPlaybackParameters();
    if (!rendererTimelineSnapshot.equals(standaloneClock.getPlaybackParameters())) {
      standaloneClock.setPlaybackParameters(rendererTimelineSnapshot);
      listener.onPlaybackParametersChanged(rendererTimelineSnapshot);
    }
  }

  private boolean shouldUseStandaloneClock(boolean isReadingAhead) {
    return readingRenderer == null
        || readingRenderer.isEnded()
        || (!readingRenderer.isReady()
            && (isReadingAhead || readingRenderer.hasReadStreamToEnd()));
  }
}
