/*
 * A media sample source that is always ready, never reports an error and never skips data.
 */
package o;

import androidx.media3.decoder.DecoderInputBuffer;

public final class GraphDisplayUtil implements MediaSampleSource
{
  // Flags the buffer with 4 and returns -4 on every read.
  @Override
  public final int readData(TimelineEventSupportProvider formatHolder, DecoderInputBuffer buffer, int readFlags)
  {
    buffer.setIconSize(4);
    return -4;
  }

  @Override
  public final void maybeThrowError()
  {
  }

  @Override
  public final int skipData(long positionUs)
  {
    // Reports zero skipped for any positionUs.
    return 0;
  }

  @Override
  public final boolean isReady()
  {
    return true;
  }
}
