/*
 * Both static methods return without acting on their arguments, so calls have no effect.
 */
package o;

import androidx.media3.exoplayer.ExoPlaybackException;

public final class UrlValidationSettings {
    public static void validate(UrlValidity validity) {
    }

    public static void validateValues(UrlValidity validity, float playbackSpeed, float scaleLimit) throws ExoPlaybackException {
    }
}
