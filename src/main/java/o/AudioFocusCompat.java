/*
 * Requests and abandons audio focus through one entry point for every API level. From API 26 the
 * AudioFocusRequest carried by the compat request goes straight to AudioManager. Below that, the
 * older listener-based calls are used, with the listener, stream type and gain taken from the same
 * compat request. Both methods reject a null manager or request with IllegalArgumentException
 * before either is used.
 */
package o;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

public final class AudioFocusCompat
{
  public static int abandonAudioFocus(AudioManager manager, AudioFocusRequestCompat request)
  {
    if (manager == null) {
      throw new IllegalArgumentException("AudioManager must not be null");
    }
    if (request == null) {
      throw new IllegalArgumentException("AudioFocusRequestCompat must not be null");
    }
    if (Build.VERSION.SDK_INT >= 26) {
      return Api26Impl.abandonAudioFocusRequest(manager, request.getFocusRequest());
    }
    // Older APIs match the abandon by listener, so this must be the same listener that was passed
    // when focus was requested.
    return manager.abandonAudioFocus(request.getOnAudioFocusChangeListener());
  }
  
  public static int requestAudioFocus(AudioManager manager, AudioFocusRequestCompat request)
  {
    if (manager == null) {
      throw new IllegalArgumentException("AudioManager must not be null");
    }
    if (request == null) {
      throw new IllegalArgumentException("AudioFocusRequestCompat must not be null");
    }
    if (Build.VERSION.SDK_INT >= 26) {
      return Api26Impl.requestAudioFocus(manager, request.getFocusRequest());
    }
    // The older call takes a stream type, not attributes, so the attributes are mapped to their
    // legacy stream type.
    return manager.requestAudioFocus(request.getOnAudioFocusChangeListener(), request.getAudioAttributes().getLegacyStreamType(), request.getFocusGain());
  }
  
  /**
   * Only reached from the SDK_INT >= 26 branches above.
   */
  static class Api26Impl
  {
    static int abandonAudioFocusRequest(AudioManager manager, AudioFocusRequest request)
    {
      return manager.abandonAudioFocusRequest(request);
    }
    
    static int requestAudioFocus(AudioManager manager, AudioFocusRequest request)
    {
      return manager.requestAudioFocus(request);
    }
  }
}
