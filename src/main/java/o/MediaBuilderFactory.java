/*
 * Static wrappers that only call constructors of Android media builders and ExifInterface, passing
 * each argument through unchanged. Two methods have empty bodies.
 */
package o;

import android.media.AudioFocusRequest;
import android.media.ExifInterface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;

public final class MediaBuilderFactory {
   /**
    * focusGain is handed to AudioFocusRequest.Builder as its focus gain type, one of the
    * AudioManager AUDIOFOCUS_GAIN constants.
    */
   public static AudioFocusRequest.Builder createAudioFocusBuilder(int focusGain) {
      return new AudioFocusRequest.Builder(focusGain);
   }

   /**
    * The builder starts with every field of the given request, so single settings can be changed
    * before building again.
    */
   public static AudioFocusRequest.Builder createAudioFocusBuilder(AudioFocusRequest request) {
      return new AudioFocusRequest.Builder(request);
   }

   public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
      return new PlaybackMetrics.Builder();
   }

   /**
    * noOp and emptyHook both do nothing.
    */
   public static void noOp() {
   }

   public static void emptyHook() {
   }

   public static PlaybackStateEvent.Builder createPlaybackStateEventBuilder() {
      return new PlaybackStateEvent.Builder();
   }

   public static NetworkEvent.Builder createNetworkEventBuilder() {
      return new NetworkEvent.Builder();
   }

   /**
    * type is passed through as the TrackChangeEvent track type.
    */
   public static TrackChangeEvent.Builder createTrackChangeEventBuilder(int type) {
      return new TrackChangeEvent.Builder(type);
   }

   /**
    * ExifInterface reads metadata as it is constructed and throws IOException if it cannot be
    * read.
    */
   public static ExifInterface createExifInterface(FileDescriptor descriptor) throws IOException {
      return new ExifInterface(descriptor);
   }

   public static ExifInterface createExifInterface(InputStream stream) throws IOException {
      return new ExifInterface(stream);
   }
}
