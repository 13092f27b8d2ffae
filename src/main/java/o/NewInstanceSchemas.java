package o;

import android.view.Surface;

import androidx.media3.exoplayer.video.VideoSink;

/**
 * Wraps a VideoSink with its surface, frame list and listener setup.
 */
interface NewInstanceSchemas {

  /**
   * Declares VideoSink.VideoSinkException, so callers must handle a failed setup from the first
   * format.
   */
  void initialize(skipCommasAndWhitespace firstFormat) throws VideoSink.VideoSinkException;

  boolean isReady();

  /** Returns the {@link VideoSink} of this {@link NewInstanceSchemas}. */
  VideoSink getVideoSink();

  void setOutputSurface(Surface outputSurface, createListBuilder size);

  void setFrames(java.util.List<MapboxMapExtKtmapLoadingErrorEvents1> frames);

  /** Sets the listener for this {@link NewInstanceSchemas}. */
  void setListener(access23700 listener);

  void setStreamTimestampInfo(long streamOffsetUs);

  void flush();

  void release();
}
