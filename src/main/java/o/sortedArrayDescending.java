package o;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A base implementation of {@link ImagePipelineExperimentsBuilder} over a {@link FormatGroup}.
 */
public abstract class sortedArrayDescending implements ImagePipelineExperimentsBuilder {

  /**
   * The selected {@link FormatGroup}.
   */
  protected final FormatGroup group;
  /**
   * The number of selected tracks within the {@link FormatGroup}.
   */
  protected final int length;

  /**
   * Formats of the selected tracks, kept sorted by BuiltInFictitiousFunctionClassFactory from
   * highest to lowest. Position i here matches position i in setReasons.
   */
  private final skipCommasAndWhitespace[] tracks;
  /**
   * The indices of the selected tracks within the {@link FormatGroup}, in the same order as the
   * sorted tracks.
   */
  protected final int[] setReasons;
  /**
   * Per sorted position, the SystemClock.elapsedRealtime() time in ms until which that entry stays
   * excluded. Zero means it was never excluded.
   */
  private final long[] blockedUntil;

  /**
   * Zero means not computed yet. A hash that really is 0 is simply computed again on each call.
   */
  private int hashCache;
  private final int defaultIndex;

  /**
   * @param group The {@link FormatGroup}.
   * @param tracks The indices of the selected tracks within the {@link FormatGroup}. May be in any
   *     order.
   */
  public sortedArrayDescending(FormatGroup group, int... tracks) {
    this(group, tracks, 0);
  }

  /**
   * @param group The {@link FormatGroup}.
   * @param tracks The indices of the selected tracks within the {@link FormatGroup}. May be in any
   *     order.
   */
  public sortedArrayDescending(FormatGroup group, int[] tracks, int type) {
    // Needs at least one track index; the check is given tracks.length > 0.
    CountingMemoryCacheEntry.findIgnoreUnknownProperties(tracks.length > 0);
    this.defaultIndex = type;
    this.group = CountingMemoryCacheEntry.ProtoBufTypeBuilder(group);
    this.length = tracks.length;
    // Set the formats, sorted in descending order.
    this.tracks = new skipCommasAndWhitespace[length];
    for (int i = 0; i < tracks.length; i++) {
      this.tracks[i] = group.ProtoBufTypeBuilder(tracks[i]);
    }
    // Example: values 300, 900, 500 end up ordered 900, 500, 300.
    Arrays.sort(this.tracks, new Comparator<skipCommasAndWhitespace>() {
      @Override
      public int compare(skipCommasAndWhitespace a, skipCommasAndWhitespace b) {
        return b.BuiltInFictitiousFunctionClassFactory - a.BuiltInFictitiousFunctionClassFactory;
      }
    });
    // Set the format indices in the same order.
    setReasons = new int[length];
    // Group indices are looked up from the sorted formats, so both arrays share one order.
    for (int i = 0; i < length; i++) {
      setReasons[i] = group.setIconSize(this.tracks[i]);
    }
    blockedUntil = new long[length];
  }

  @Override
  public final int length() {
    return setReasons.length;
  }

  @Override
  public final skipCommasAndWhitespace ProtoBufTypeBuilder(int index) {
    return tracks[index];
  }

  @Override
  public final int findIgnoreUnknownProperties(int index) {
    return setReasons[index];
  }

  /**
   * Matches by reference, not equals(). Returns -1 when the format is not held.
   */
  public final int indexOf(skipCommasAndWhitespace format) {
    for (int i = 0; i < length; i++) {
      if (tracks[i] == format) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int indexOfTrack(int trackIndex) {
    for (int i = 0; i < length; i++) {
      if (setReasons[i] == trackIndex) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final skipCommasAndWhitespace getPurchaseDetailsMap() {
    // The selected position indexes the sorted arrays, not the group.
    return tracks[BuiltInFictitiousFunctionClassFactory()];
  }

  @Override
  public final int getSelectedTrackIndex() {
    return setReasons[BuiltInFictitiousFunctionClassFactory()];
  }

  @Override
  public void ProtoBufTypeBuilder(float playbackSpeed) {
    // Do nothing.
  }

  @Override
  public void findIgnoreUnknownProperties() {
    // Do nothing.
  }

  @Override
  public void setIconSize() {
    // Do nothing.
  }

  @Override
  public int ProtoBufTypeBuilder(long playbackPositionUs, List<? extends GeneratedMessageLiteDefaultInstanceBasedParser> queue) {
    // Keeps the whole queue.
    return queue.size();
  }

  @Override
  public boolean BuiltInFictitiousFunctionClassFactory(int index, long blacklistDurationMs) {
    // Refuses when every other entry is already excluded, so at least one entry always stays
    // usable. Exclusion only ever grows: a longer earlier block is kept, and the end time
    // saturates at Long.MAX_VALUE instead of overflowing. Example: now 1000, duration 60000 gives
    // 61000.
    long nowMs = SystemClock.elapsedRealtime();
    boolean canExclude = findIgnoreUnknownProperties(index, nowMs);
    for (int i = 0; i < length && !canExclude; i++) {
      canExclude = i != index && !findIgnoreUnknownProperties(i, nowMs);
    }
    if (!canExclude) {
      return false;
    }
    blockedUntil[index] = Math.max(blockedUntil[index],
            MathUtil.addWithOverflowDefault(nowMs, blacklistDurationMs, Long.MAX_VALUE));
    return true;
  }

  @Override
  public boolean findIgnoreUnknownProperties(int index, long nowMs) {
    // Strictly greater, so at exactly blockedUntil the entry counts as usable again.
    return blockedUntil[index] > nowMs;
  }

  @Override
  public final FormatGroup OverwritingInputMerger() {
    return group;
  }

  @Override
  public int hashCode() {
    if (hashCache == 0) {
      // group and setReasons never change after construction, so caching is stable.
      hashCache = System.identityHashCode(group) * 31 + Arrays.hashCode(setReasons);
    }
    return hashCache;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Exact class match: instances of different subclasses are never equal.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    sortedArrayDescending other = (sortedArrayDescending) obj;
    return group == other.group && Arrays.equals(setReasons, other.setReasons);
  }

  @Override
  public long getCertificatePinner() {
    return getLineEmissiveStrength.BuiltInFictitiousFunctionClassFactory(this);
  }

  @Override
  public boolean shouldCancelLoad(long queueHeadPositionUs, setTimeDurationAlert chunk, List queue) {
    return getLineEmissiveStrength.setIconSize(this, queueHeadPositionUs, chunk, queue);
  }

  @Override
  public void updateHead() {
    getLineEmissiveStrength.setIconSize(this);
  }

  @Override
  public void onPlayWhenReadyChanged(boolean playWhenReady) {
    getLineEmissiveStrength.BuiltInFictitiousFunctionClassFactory(this, playWhenReady);
  }

  @Override
  public void registerStringToReplace() {
    getLineEmissiveStrength.registerStringToReplace(this);
  }
}
