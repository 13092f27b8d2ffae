/*
 * Implements the convenience half of a player-control interface on top of abstract primitives that
 * subclasses supply. List edits are routed into setMediaItems, addMediaItems, replaceMediaItems,
 * moveMediaItems and removeMediaItems. Every seek goes into the abstract seekInternal along with
 * an integer command code naming the public call that started it. Window queries read the current
 * timeline into one reused Timeline.Window. When the timeline is empty they return a fallback (-1,
 * null, false or the sentinel -9223372036854775807L).
 */
package o;

import com.google.common.collect.ImmutableList;
import java.util.List;

public abstract class BaseMediaController implements PlayerControl {
    /**
     * Scratch window reused by every timeline lookup below; each getWindow call overwrites it, so
     * a field must be read before the next lookup.
     */
    protected final Timeline.Window window = new Timeline.Window();

    @Override
    public final void addMediaItem(MediaItem mediaItem) {
        addMediaItems(ImmutableList.of(mediaItem));
    }

    @Override
    public final void addMediaItem(MediaItem mediaItem, long positionMs) {
        setMediaItems(ImmutableList.of(mediaItem), 0, positionMs);
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem, boolean replace) {
        setMediaItems(ImmutableList.of(mediaItem), replace);
    }

    public final void addMediaItems(List<MediaItem> list) {
        setMediaItems(list, true);
    }

    @Override
    public final void setMediaItems(List<MediaItem> list) {
        // The index Integer.MAX_VALUE is larger than any real list position.
        addMediaItems(Integer.MAX_VALUE, list);
    }

    @Override
    public final void moveMediaItem(int currentIndex, int newIndex) {
        // Equal indices mean there is nothing to move, so no call is made; otherwise the one-item
        // range from currentIndex to currentIndex + 1 moves to newIndex.
        if(currentIndex != newIndex) {
            moveMediaItems(currentIndex, currentIndex + 1, newIndex);
        }
    }

    @Override
    public final void addMediaItem(int windowIndex, MediaItem mediaItem) {
        replaceMediaItems(windowIndex, windowIndex + 1, ImmutableList.of(mediaItem));
    }

    @Override
    public final void removeMediaItem(int windowIndex) {
        removeMediaItems(windowIndex, windowIndex + 1);
    }

    @Override
    public final void clearMediaItems() {
        // The range 0 to Integer.MAX_VALUE covers every index of any list length.
        removeMediaItems(0, Integer.MAX_VALUE);
    }

    @Override
    public final boolean isCommandAvailable(int command) {
        return getAvailableCommands().contains(command);
    }

    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    @Override
    public final void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public final boolean isPlaying() {
        // Reports playing only when the state is 3, playWhenReady is set and the suppression
        // reason is 0; any other combination yields false.
        return getPlaybackState() == 3
                && getPlayWhenReady()
                && getPlaybackSuppressionReason() == 0;
    }

    @Override
    public final void seekToDefaultPosition() {
        // The second argument is a command code passed through to seekInternal: 4 here, 10 for an
        // explicit window index.
        seekToWindowInternal(getCurrentWindowIndex(), 4);
    }

    @Override
    public final void seekToDefaultPosition(int windowIndex) {
        seekToWindowInternal(windowIndex, 10);
    }

    @Override
    public final void seekBack() {
        // Negating the increment turns this into a backward offset; seekToOffset clamps the result
        // to zero.
        seekToOffset(-getSeekBackIncrement(), 11);
    }

    @Override
    public final void seekForward() {
        seekToOffset(getSeekForwardIncrement(), 12);
    }

    @Override
    public final boolean hasPreviousWindow() {
        return getPreviousWindowIndex() != -1;
    }

    @Override
    public final void seekToPreviousWindow() {
        seekToPreviousWindowInternal(6);
    }

    @Override
    public final void seekToPrevious() {
        Timeline timeline = getTimeline();
        // Does nothing for an empty timeline or while an ad is playing.
        if(!timeline.isEmpty() && !isPlayingAd()) {
            boolean hasPreviousWindow = hasPreviousWindow();
            // For a seekable non-live window it only steps back when a previous window exists.
            // Otherwise it restarts at 0 if there is no previous window or the position is past
            // the limit. Example: with a limit of 3000 ms, position 5000 restarts at 0, and
            // position 2000 moves to the previous window.
            if(isCurrentWindowSeekable() && !isCurrentWindowLive()) {
                if(hasPreviousWindow) {
                    seekToPreviousWindowInternal(7);
                }
            } else if(!hasPreviousWindow
                    || getCurrentPositionMs() > getMaxSeekToPreviousPositionMs()) {
                seekToInternal(0, 7);
            } else {
                seekToPreviousWindowInternal(7);
            }
        }
    }

    @Override
    public final boolean hasNextWindow() {
        return getNextWindowIndex() != -1;
    }

    @Override
    public final void seekToNextWindow() {
        seekToNextWindowInternal(8);
    }

    @Override
    public final void seekToNext() {
        Timeline timeline = getTimeline();
        if(!timeline.isEmpty() && !isPlayingAd()) {
            if(hasNextWindow()) {
                seekToNextWindowInternal(9);
            } else {
                // With no next window, a seekable dynamic window is re-entered at its default
                // position; in any other case nothing happens.
                if(isCurrentWindowSeekable() && isCurrentWindowDynamic()) {
                    seekToWindowInternal(getCurrentWindowIndex(), 9);
                }
            }
        }
    }

    @Override
    public final void seekTo(long positionMs) {
        seekToInternal(positionMs, 5);
    }

    @Override
    public final void seekTo(int windowIndex, long windowPositionMs) {
        seekInternal(windowIndex, windowPositionMs, 10, false);
    }

    @Override
    public final boolean canSeek() {
        return true;
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        PlaybackParameters parameters = getPlaybackParameters();
        setPlaybackParameters(parameters.withSpeed(speed));
    }

    @Override
    public final MediaItem getCurrentMediaItem() {
        Timeline timeline = getTimeline();
        // Returns null for an empty timeline; otherwise the media item comes from the current
        // window, filled into the shared scratch window.
        return timeline.isEmpty() ? null : timeline.getWindow(getCurrentWindowIndex(), window).mediaItem;
    }

    public final int getNextWindowIndex() {
        Timeline timeline = getTimeline();
        // -1 means there is no adjacent window; hasNextWindow and hasPreviousWindow depend on this
        // value.
        return timeline.isEmpty() ? -1 :
                timeline.getNextWindowIndex(getCurrentWindowIndex(), getRepeatModeIndex(), getShuffleModeEnabled());
    }

    public final int getPreviousWindowIndex() {
        Timeline timeline = getTimeline();
        return timeline.isEmpty() ? -1 :
                timeline.getPreviousWindowIndex(getCurrentWindowIndex(), getRepeatModeIndex(), getShuffleModeEnabled());
    }

    @Override
    public final int getProgressPercent() {
        long position = getContentPositionMs();
        long duration = getDurationMs();
        // Returns 0 if either value is the unset sentinel and 100 for zero duration; otherwise it
        // clamps to 0–100. Example: 30000 ms of 120000 ms gives 3000000 / 120000 = 25.
        return position != -9223372036854775807L && duration != -9223372036854775807L ? (duration == 0 ? 100 : MathUtil.clamp((int) (position * 100 / duration), 0, 100)) : 0;
    }

    @Override
    public final boolean isCurrentWindowDynamic() {
        Timeline timeline = getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), window).isDynamic;
    }

    @Override
    public final boolean isCurrentWindowSeekable() {
        Timeline timeline = getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), window).isSeekable();
    }

    @Override
    public final long getCurrentWindowRemainingUs() {
        Timeline timeline = getTimeline();
        if(timeline.isEmpty()) return -9223372036854775807L;
        if(timeline.getWindow(getCurrentWindowIndex(), window).positionInFirstPeriodUs == -9223372036854775807L) return -9223372036854775807L;
        // The result is the window duration minus its offset into the first period minus the
        // subclass's position offset, all in microseconds.
        return window.getDurationUs() - window.positionInFirstPeriodUs - getPositionOffsetUs();
    }

    @Override
    public final boolean isCurrentWindowLive() {
        Timeline timeline = getTimeline();
        return !timeline.isEmpty() && timeline.getWindow(getCurrentWindowIndex(), window).isLive;
    }

    @Override
    public final long getCurrentWindowDefaultPositionUs() {
        Timeline timeline = getTimeline();
        return !timeline.isEmpty() ? timeline.getWindow(getCurrentWindowIndex(), window).getDefaultPositionUs() : -9223372036854775807L;
    }

    private int getRepeatModeIndex() {
        int repeatMode = getRepeatMode();
        // Repeat mode 1 is mapped to 0 before the timeline is queried; every other value, such as
        // 2, passes through unchanged.
        return repeatMode == 1 ? 0 : repeatMode;
    }

    private void seekToInternal(long positionMs, int command) {
        seekInternal(getCurrentWindowIndex(), positionMs, command, false);
    }

    private void seekToOffset(long offsetMs, int command) {
        long positionMs = this.getCurrentPositionMs();
        long durationMs = this.getDurationMs();
        // With a known duration the target is capped at the end. Example: position 58000, offset
        // 15000 and duration 60000 give 60000.
        if(durationMs != -9223372036854775807L) {
            positionMs = Math.min(positionMs + offsetMs, durationMs);
        } else {
            positionMs += offsetMs;
        }

        // The lower bound 0 catches backward offsets. Example: position 5000 with offset -10000
        // gives -5000, which clamps to 0.
        this.seekToInternal(Math.max(positionMs, 0), command);
    }

    private void seekToWindowInternal(int windowIndex, int command) {
        this.seekInternal(windowIndex, -9223372036854775807L, command, false);
    }

    private void seekToNextWindowInternal(int command) {
        int nextIndex = this.getNextWindowIndex();
        if(nextIndex == -1) {
            return;
        }

        // If the step lands on the current window, that item is re-seeked with
        // isRepeatingCurrentItem set to true; otherwise the other window is entered at its default
        // position.
        if(nextIndex == this.getCurrentWindowIndex()) {
            this.seekToCurrentItem(command);
        } else {
            this.seekToWindowInternal(nextIndex, command);
        }
    }

    private void seekToPreviousWindowInternal(int command) {
        int previousIndex = this.getPreviousWindowIndex();
        if(previousIndex == -1) {
            return;
        }

        if(previousIndex == this.getCurrentWindowIndex()) {
            this.seekToCurrentItem(command);
        } else {
            this.seekToWindowInternal(previousIndex, command);
        }
    }

    private void seekToCurrentItem(int command) {
        this.seekInternal(this.getCurrentWindowIndex(), -9223372036854775807L, command, true);
    }

    /**
     * Performs the actual seek. The default-position paths pass the sentinel -9223372036854775807L
     * as positionMs. isRepeatingCurrentItem is true only when a next or previous step lands on the
     * current window.
     */
    public abstract void seekInternal(int windowIndex, long positionMs, int seekCommand, boolean isRepeatingCurrentItem);
}
