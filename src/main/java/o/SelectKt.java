/*
 * Contract for a named, typed component that reports format support and support flags, notifies
 * one listener of changes, and can be released.
 */
package o;

import androidx.media3.exoplayer.ExoPlaybackException;

public interface SelectKt {

    public interface Listener {
        void onChanged(ChangeSource source);
    }

    String getName();

    int getType();

    void setListener(Listener listener);

    void release();

    int checkFormatSupport(TrackFormat format) throws ExoPlaybackException;

    int getSupportFlags() throws ExoPlaybackException;
}
