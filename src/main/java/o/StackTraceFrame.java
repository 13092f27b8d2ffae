/*
 * Immutable pair of a FrameOrigin and a raw List of frames, each set once by the constructor. The
 * getter returns the list object as stored, not a copy.
 */
package o;

import java.util.List;

public final class StackTraceFrame {

    private final FrameOrigin origin;

    private final List frames;

    public final List getFrames() {
        return this.frames;
    }

    public final FrameOrigin getOrigin() {
        return this.origin;
    }

    public StackTraceFrame(FrameOrigin origin, List frames) {
        this.frames = frames;
        this.origin = origin;
    }
}
