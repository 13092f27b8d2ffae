/*
 * Options for performance statistics collection: a list of per-sampler options and how many
 * rendered frames make up one sample. The one-argument constructor fills framesPerSample with 120.
 * Equality and hashing compare the list with its own equals and the frame count by value.
 */
package com.mapbox.maps;

import androidx.annotation.NonNull;

import com.mapbox.bindgen.RecordUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 *  Defines options of perfomance statistics collection.
 */
public class PerfStatsCollectionOptions implements Serializable {
  /**
   * Stored by reference with no copy, so changes the caller later makes to this list show through
   * getSamplerOptions, equals and hashCode.
   */
  private final @NonNull List<PerfSamplerOptions> samplerOptions;

  /**
   * Taken as passed with no range check, so zero or negative values are kept as they are.
   */
  private final int framesPerSample;

  public PerfStatsCollectionOptions(@NonNull List<PerfSamplerOptions> samplerOptions, int framesPerSample) {
    this.samplerOptions = samplerOptions;
    this.framesPerSample = framesPerSample;
  }

  /**
   * Example: new PerfStatsCollectionOptions(list) equals new PerfStatsCollectionOptions(list,
   * 120).
   */
  public PerfStatsCollectionOptions(@NonNull List<PerfSamplerOptions> samplerOptions) {
    this.samplerOptions = samplerOptions;
    this.framesPerSample = 120;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || getClass() != o.getClass())
      return false;
    PerfStatsCollectionOptions that = (PerfStatsCollectionOptions) o;
    if (!Objects.equals(this.samplerOptions, that.samplerOptions))
      return false;
    if (this.framesPerSample != that.framesPerSample)
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    return Objects.hash(samplerOptions, framesPerSample);
  }

  @Override
  public String toString() {
    // The int is boxed before RecordUtils formats it.
    return "[" + "samplerOptions: " + RecordUtils.fieldToString(samplerOptions) + ", " + "framesPerSample: " + RecordUtils.fieldToString(framesPerSample) + "]";
  }

  @NonNull
  public List<PerfSamplerOptions> getSamplerOptions() {
    return samplerOptions;
  }

  public int getFramesPerSample() {
    return framesPerSample;
  }
}
