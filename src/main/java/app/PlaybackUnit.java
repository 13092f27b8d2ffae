/*
 * Declares what a playback unit must offer: queries for its kind, status, label, current input,
 * input position and readiness, and commands that drive it through activation, starting,
 * advancing, seeking and shutdown. Most commands may throw ExoPlaybackException. The nested
 * StateListener reports idle and active transitions.
 */
package app;

import androidx.media3.exoplayer.ExoPlaybackException;
import java.io.IOException;
import o.ImmutableMapIteratorBasedImmutableMap1EntrySetImpl;
import o.RegularImmutableSortedSet;
import o.SelectKt;
import o.TimeSignalCommand1;

public interface PlaybackUnit extends RegularImmutableSortedSet.accessgetALLcp {

    interface StateListener {
        void onIdle();

        void onActive();
    }

    int getKind();

    int getStatus();

    String getLabel();

    UnitInput getInput();

    long getInputPosition();

    boolean isFinished();

    boolean isReady();

    SelectKt getSupport();

    /**
     * Swaps in new formats and input with a start position and offset, taking no ActivationConfig,
     * unlike activate.
     */
    void replaceInput(InputFormat[] formats, UnitInput input, long startPosition, long offset, SourceDescriptor.Key sourceKey) throws ExoPlaybackException;

    void releaseRenderers();

    void end();

    void halt();

    void clear();

    void dispose();

    void seal();

    void applyCommand(TimeSignalCommand1 command);

    void moveTo(long position) throws ExoPlaybackException;

    void launch() throws ExoPlaybackException;

    void applyRates(float first, float second) throws ExoPlaybackException;

    void attach(int index, ImmutableMapIteratorBasedImmutableMap1EntrySetImpl data, AttachContext context);

    void advance(long first, long second) throws ExoPlaybackException;

    /**
     * Carries everything replaceInput takes, plus an ActivationConfig, a position and two flags.
     */
    void activate(ActivationConfig config, InputFormat[] formats, UnitInput input, long position, boolean primaryFlag, boolean secondaryFlag, long startPosition, long offset, SourceDescriptor.Key sourceKey) throws ExoPlaybackException;

    /**
     * Reports a pending input failure by throwing IOException.
     */
    void checkInputError() throws IOException;

    boolean isSealed();

    UnitExtension getExtension();

    boolean isInputExhausted();
}
