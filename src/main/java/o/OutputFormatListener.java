/*
 * Callback receiving two timestamps, a TrackFormat and a MediaFormat when an output format
 * changes.
 */
package o;

import android.media.MediaFormat;

public abstract interface OutputFormatListener
{
  public abstract void onOutputFormatChanged(long timestamp, long secondTimestamp, TrackFormat format, MediaFormat mediaFormat);
}
