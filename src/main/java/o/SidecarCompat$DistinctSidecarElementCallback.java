/*
 * Holds one static cancel method that accepts a shouldOverrideUrlLoading and two floats and has an
 * empty body.
 */
package o;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class SidecarCompat$DistinctSidecarElementCallback {
    public static void cancel(shouldOverrideUrlLoading shouldoverrideurlloading, float f, float f2) throws ExoPlaybackException {
    }
}
