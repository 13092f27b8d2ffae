/*
 * Requests and abandons audio focus through one compat request object. On SDK 26 and later it uses
 * the AudioFocusRequest API; below that it uses the older listener-based AudioManager calls. Both
 * methods reject a null manager or request with IllegalArgumentException before calling the
 * manager.
 */
package o;

import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

public final class PropertyNamingStrategies {
    /**
     * Below SDK 26 the compat object supplies three values: the listener from arS_(), the stream
     * type from ProtoBufTypeBuilder().BuiltInFictitiousFunctionClassFactory(), and the duration
     * hint from BuiltInFictitiousFunctionClassFactory(). The int returned is the AudioManager
     * result code.
     */
    public static int requestFocus(AudioManager audioManager, r8lambda5o_W8BO1ttVlM865LsnGzkFmG6s audioFocusRequestCompat) {
        if (audioManager == null) {
            throw new IllegalArgumentException("AudioManager must not be null");
        } else if (audioFocusRequestCompat == null) {
            throw new IllegalArgumentException("AudioFocusRequestCompat must not be null");
        } else if (Build.VERSION.SDK_INT >= 26) {
            return Api26.requestFocusRequest(audioManager, audioFocusRequestCompat.arR_());
        } else {
            return audioManager.requestAudioFocus(audioFocusRequestCompat.arS_(), audioFocusRequestCompat.ProtoBufTypeBuilder().BuiltInFictitiousFunctionClassFactory(), audioFocusRequestCompat.BuiltInFictitiousFunctionClassFactory());
        }
    }

    /**
     * Pass the same compat object used for requestFocus. AudioManager matches the abandon against
     * the AudioFocusRequest or the listener that the object carries.
     */
    public static int abandonFocus(AudioManager audioManager, r8lambda5o_W8BO1ttVlM865LsnGzkFmG6s audioFocusRequestCompat) {
        if (audioManager == null) {
            throw new IllegalArgumentException("AudioManager must not be null");
        } else if (audioFocusRequestCompat == null) {
            throw new IllegalArgumentException("AudioFocusRequestCompat must not be null");
        } else if (Build.VERSION.SDK_INT >= 26) {
            return Api26.abandonFocusRequest(audioManager, audioFocusRequestCompat.arR_());
        } else {
            return audioManager.abandonAudioFocus(audioFocusRequestCompat.arS_());
        }
    }

    static class Api26 {
        static int abandonFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
            return audioManager.abandonAudioFocusRequest(audioFocusRequest);
        }

        static int requestFocusRequest(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
            return audioManager.requestAudioFocus(audioFocusRequest);
        }
    }
}
