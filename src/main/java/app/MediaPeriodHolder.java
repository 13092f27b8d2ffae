/*
 * Wraps one loadable media period together with the renderers, track selector and source list it
 * plays through. It tracks whether the period is prepared, its period info, its current track
 * selection and an offset between period time and renderer time. A holder starts with an empty
 * selection, and selectTracks runs once the period's track groups are known; it chooses tracks,
 * creates sample streams and moves the start position. Holders chain through setNext and getNext,
 * and selections are enabled or disabled only while no next holder is linked. release disables the
 * selections and hands the period back to the source list.
 */
package app;

import androidx.media3.exoplayer.ExoPlaybackException;

final class MediaPeriodHolder {

  /**
   * This is the source list's period, or a ClippedPeriod wrapping it when info has an end position
   * other than the sentinel.
   */
  public final LoadablePeriod mediaPeriod;

  public final Object uid;

  /**
   * Per-renderer flags rebuilt by each applyTrackSelection call, marking streams whose selection
   * is equivalent to the previous one.
   */
  private final boolean[] retainedStreamFlags;

  /**
   * Indexed like renderers and filled by mediaPeriod.selectTracks; an entry is null when that
   * renderer has no stream.
   */
  public final MediaSampleStream[] sampleStreams;

  public boolean prepared;

  public boolean hasEnabledRenderer;

  public PeriodInfo info;

  private final PlaybackRenderer[] renderers;

  private final TrackChooser trackSelector;

  private final PeriodSourceList allocator;

  /**
   * Holds the next holder in the chain, as getNext and setNext show; while it is null this holder
   * toggles its track selections.
   */
  private MediaPeriodHolder previous;

  private TrackSelectionResult trackSelectorResult;

  /**
   * Added to period time to get renderer time; selectTracks shifts it by however far the start
   * position moved.
   */
  private long rendererPositionOffset;

  /**
   * Holds the period's track groups, EMPTY until selectTracks reads them; getSampleStreams returns
   * it to the track selector.
   */
  private TrackGroupList startPosition;

  public boolean released;

  /**
   * Arrays are sized to the renderer count, and the period is created at once from info's id,
   * start and end.
   */
  public MediaPeriodHolder(PlaybackRenderer[] renderers, long rendererPositionOffsetUs,
                           TrackChooser trackSelector, BufferAllocator loadControl,
                           PeriodSourceList mediaSourceList, PeriodInfo info,
                           TrackSelectionResult emptyTrackSelectorResult) {
    this.renderers = renderers;
    this.rendererPositionOffset = rendererPositionOffsetUs;
    this.trackSelector = trackSelector;
    this.allocator = mediaSourceList;
    this.uid = info.id.periodUid;
    this.info = info;
    this.startPosition = TrackGroupList.EMPTY;
    this.trackSelectorResult = emptyTrackSelectorResult;
    sampleStreams = new MediaSampleStream[renderers.length];
    retainedStreamFlags = new boolean[renderers.length];
    mediaPeriod = createMediaPeriod(info.id, mediaSourceList, loadControl,
        info.startPositionUs, info.endPositionUs);
  }

  /**
   * For example, an offset of 1,000,000 maps period time 500,000 to renderer time 1,500,000;
   * toPeriodTime reverses this.
   */
  public long toRendererTime(long periodTimeUs) {
    return periodTimeUs + getRendererPositionOffset();
  }

  public long toPeriodTime(long rendererTimeUs) {
    return rendererTimeUs - getRendererPositionOffset();
  }

  public long getStartPositionUs() {
    return info.startPositionUs + rendererPositionOffset;
  }

  /**
   * Ready once prepared, when either no real renderer is enabled or the period reports
   * Long.MIN_VALUE, which getBufferedPositionUs treats as buffered to the end.
   */
  public boolean isReadyToPlay() {
    return prepared
        && (!hasEnabledRenderer || mediaPeriod.getBufferedPositionUs()
            == Long.MIN_VALUE);
  }

  /**
   * Before preparation this reports the start position. After it, Long.MIN_VALUE from the period,
   * or having no enabled renderer, maps to info.durationUs.
   */
  public long getBufferedPositionUs() {
    if (!prepared) {
      return info.startPositionUs;
    }
    long bufferedPositionUs =
        hasEnabledRenderer ? mediaPeriod.getBufferedPositionUs() : Long.MIN_VALUE;
    return bufferedPositionUs == Long.MIN_VALUE
        ? info.durationUs
        : bufferedPositionUs;
  }

  public long getNextLoadPositionUs() {
    return !prepared ? 0 : mediaPeriod.getNextLoadPositionUs();
  }

  /**
   * If the duration is not the sentinel and the start is at or past it, the start is pulled back
   * one microsecond, never below 0; for example, start 5,000 with duration 5,000 becomes 4,999.
   * The position the period returns becomes the new start. The offset grows by the old start minus
   * the new one, so getStartPositionUs still gives the same renderer time.
   */
  public void selectTracks(float playbackSpeed, PlaybackTimeline timeline)
      throws ExoPlaybackException {
    prepared = true;
    startPosition = mediaPeriod.getTrackGroups();
    TrackSelectionResult trackSelectorResult =
        doSelectTracks(playbackSpeed, timeline);
    long newStartPositionUs = info.startPositionUs;
    long oldEndPositionUs = info.durationUs;
    if (oldEndPositionUs != -9223372036854775807L && newStartPositionUs >= oldEndPositionUs) {
      newStartPositionUs = Math.max(0, oldEndPositionUs - 1);
    }
    newStartPositionUs = applyTrackSelection(trackSelectorResult, newStartPositionUs,
        false);
    rendererPositionOffset += info.startPositionUs
        - newStartPositionUs;
    info = info.withStartPositionUs(newStartPositionUs);
  }

  /**
   * Requires that no next holder is linked, converts the position to period time, and does nothing
   * until prepared.
   */
  public void discardBuffer(long playbackPositionUs) {
    Checks.checkState(isFirst());
    if (prepared) {
      mediaPeriod.discardBuffer(toPeriodTime(playbackPositionUs));
    }
  }

  /**
   * Requires that no next holder is linked, then asks the period to load on from the position
   * converted to period time.
   */
  public void reevaluateBuffer(long rendererPositionUs, float playbackSpeed, long lastRebufferRealtimeMs) {
    Checks.checkState(isFirst());
    long periodPositionUs = toPeriodTime(rendererPositionUs);
    mediaPeriod.continueLoading(new LoadRequest.Builder()
        .setPlaybackPositionUs(periodPositionUs).setPlaybackSpeed(playbackSpeed)
        .setLastRebufferRealtimeMs(lastRebufferRealtimeMs)
        .build());
  }

  /**
   * Selects against the renderers and the current track groups, then passes the playback speed to
   * each non-null selection.
   */
  public TrackSelectionResult doSelectTracks(float playbackSpeed,
      PlaybackTimeline timeline) throws ExoPlaybackException {
    TrackSelectionResult trackSelectorResult =
        trackSelector.selectTracks(renderers, getSampleStreams(),
            info.id, timeline);
    for (RendererTrackSelection trackSelection
        : trackSelectorResult.selections) {
      if (trackSelection != null) {
        trackSelection.onPlaybackSpeed(playbackSpeed);
      }
    }
    return trackSelectorResult;
  }

  /**
   * Passes a fresh all-false reset array, so the caller never learns which streams were reset.
   */
  public long applyTrackSelection(TrackSelectionResult trackSelectorResult,
      long positionUs, boolean forceRecreateStreams) {
    return applyTrackSelection(trackSelectorResult, positionUs, forceRecreateStreams,
        new boolean[renderers.length]);
  }

  /**
   * Order matters here. Retained flags are computed against the old result before it is replaced,
   * and selections are disabled under the old result and then enabled under the new one.
   */
  public long applyTrackSelection(TrackSelectionResult trackSelectorResult,
      long positionUs, boolean forceRecreateStreams, boolean[] streamResetFlags) {
    for (int i = 0; i < trackSelectorResult.length; i++) {
      // A stream is kept only when recreation is not forced and the selection at that index is
      // equivalent to the current one.
      retainedStreamFlags[i] =
          !forceRecreateStreams && trackSelectorResult.isEquivalent(this.trackSelectorResult, i);
    }

    // Streams of renderers with track type -2 are cleared before the period sees the array, then
    // recreated as empty streams afterwards.
    clearStreamsForDisabledRenderers(sampleStreams);
    disableRenderers();
    this.trackSelectorResult = trackSelectorResult;
    enableRenderers();

    // The period fills sampleStreams and streamResetFlags and returns the position it actually
    // uses, which can differ from positionUs.
    long positionUsWithNewTrackSelection = mediaPeriod.selectTracks(
        trackSelectorResult.selections,
        retainedStreamFlags,
        sampleStreams,
        streamResetFlags,
        positionUs);

    createStreamsForEnabledRenderers(sampleStreams);
    hasEnabledRenderer = false;
    // Checks that each stream has an enabled renderer and each missing stream a null selection.
    // Only renderers whose track type is not -2 set hasEnabledRenderer.
    for (int i = 0; i < sampleStreams.length; i++) {
      if (sampleStreams[i] != null) {
        Checks.checkState(trackSelectorResult.isRendererEnabled(i));
        if (renderers[i].getTrackType() != -2) {
          hasEnabledRenderer = true;
        }
      } else {
        Checks.checkState(
            trackSelectorResult.selections[i] == null);
      }
    }

    return positionUsWithNewTrackSelection;
  }

  public void release() {
    disableRenderers();

    // A RuntimeException during period release is logged and not rethrown.
    releaseMediaPeriod(allocator, mediaPeriod);
  }

  /**
   * Passing the already-linked holder does nothing. Otherwise linking a holder where none was
   * linked disables the selections, and clearing the link enables them, because each step acts
   * only while no next holder is linked.
   */
  public void setNext(MediaPeriodHolder next) {
    if (next == previous) {
      return;
    }
    disableRenderers();
    previous = next;
    enableRenderers();
  }

  public void updateClipping() {
    if (mediaPeriod instanceof ClippedPeriod) {
      long endUs = info.endPositionUs;
      // The sentinel end becomes Long.MIN_VALUE before clipping from 0 is reapplied.
      if (endUs == -9223372036854775807L) {
        endUs = Long.MIN_VALUE;
      }
      ((ClippedPeriod) mediaPeriod).updateClipping(0,
          endUs);
    }
  }

  public void setRendererPositionOffset(long rendererPositionOffsetUs) {
    this.rendererPositionOffset = rendererPositionOffsetUs;
  }

  public TrackSelectionResult getTrackSelectorResult() {
    return trackSelectorResult;
  }

  public TrackGroupList getSampleStreams() {
    return startPosition;
  }

  public long getRendererPositionOffset() {
    return rendererPositionOffset;
  }

  public MediaPeriodHolder getNext() {
    return previous;
  }

  private boolean isFirst() {
    return previous == null;
  }

  /**
   * Enables each selection whose renderer is enabled in the current result; disableRenderers
   * mirrors this with the same check.
   */
  private void enableRenderers() {
    if (!isFirst()) {
      return;
    }
    for (int i = 0; i < trackSelectorResult.length; i++) {
      boolean rendererEnabled = trackSelectorResult.isRendererEnabled(i);
      RendererTrackSelection trackSelection =
          trackSelectorResult.selections[i];
      if (rendererEnabled && trackSelection != null) {
        trackSelection.enable();
      }
    }
  }

  private void disableRenderers() {
    if (!isFirst()) {
      return;
    }
    for (int i = 0; i < trackSelectorResult.length; i++) {
      boolean rendererEnabled = trackSelectorResult.isRendererEnabled(i);
      RendererTrackSelection trackSelection =
          trackSelectorResult.selections[i];
      if (rendererEnabled && trackSelection != null) {
        trackSelection.disable();
      }
    }
  }

  private void clearStreamsForDisabledRenderers(MediaSampleStream[] streams) {
    for (int i = 0; i < renderers.length; i++) {
      if (renderers[i].getTrackType() == -2) {
        streams[i] = null;
      }
    }
  }

  // Renderers without a track type get an empty stream when enabled.
  private void createStreamsForEnabledRenderers(MediaSampleStream[] streams) {
    for (int i = 0; i < renderers.length; i++) {
      if (renderers[i].getTrackType() == -2
          && trackSelectorResult.isRendererEnabled(i)) {
        streams[i] = new NoSampleStream();
      }
    }
  }

  private static LoadablePeriod createMediaPeriod(
      PlaybackSource.PeriodId id,
      PeriodSourceList mediaSourceList,
      BufferAllocator loadControl, long startUs,
      long endUs) {
    LoadablePeriod mediaPeriod =
        mediaSourceList.createPeriod(id, loadControl,
            startUs);
    // A sentinel endUs leaves the period unclipped; any other value clips it from 0 to endUs.
    return endUs != -9223372036854775807L
        ? new ClippedPeriod(mediaPeriod, true, 0,
            endUs)
        : mediaPeriod;
  }

  private static void releaseMediaPeriod(PeriodSourceList mediaSourceList,
                                         LoadablePeriod mediaPeriod) {
    try {
      // A ClippedPeriod is unwrapped so the source list receives the period it created.
      if (mediaPeriod instanceof ClippedPeriod) {
        mediaSourceList.releasePeriod(((ClippedPeriod) mediaPeriod).mediaPeriod);
      } else {
        mediaSourceList.releasePeriod(mediaPeriod);
      }
    } catch (RuntimeException e) {
      AppLog.error("MediaPeriodHolder", "Period release failed.", e);
    }
  }
}
