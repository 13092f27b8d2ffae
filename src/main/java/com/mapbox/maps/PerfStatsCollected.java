/*
 * Holds one batch of performance statistics, as a generic Value, together with the Date it is
 * stamped with; it is the argument handed to PerfStatsCollectedCallback. Both fields are set once
 * in the constructor, and equals, hashCode and toString are all built from that same pair.
 */
package com.mapbox.maps;

import androidx.annotation.NonNull;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.bindgen.Value;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 *
 *  Define parameters of{@link PerfStatsCollectedCallback} that is invoked upon new samples availability
 */
public final class PerfStatsCollected implements Serializable {
  public PerfStatsCollected(@NonNull Value stats, @NonNull Date timestamp) {
    this.stats = stats;
    this.timestamp = timestamp;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    PerfStatsCollected that = (PerfStatsCollected) o;
    // Objects.equals is used so that two null fields also count as equal, rather than throwing.
    if (!Objects.equals(this.stats, that.stats))
      return false;
    if (!Objects.equals(this.timestamp, that.timestamp))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so any two equal instances hash alike.
    return Objects.hash(stats, timestamp);
  }

  @Override
  public String toString() {
    return "[" + "stats: " + RecordUtils.fieldToString(stats) + ", " + "timestamp: " + RecordUtils.fieldToString(timestamp) + "]";
  }

  @NonNull
  public Date getTimestamp() {
    return timestamp;
  }

  @NonNull
  public Value getStats() {
    return stats;
  }

  /**
   * Final, but the object is stored as passed.
   */
  private final @NonNull Value stats;

  private final @NonNull Date timestamp;
};
