/*
 * Declares a coordinate-space contract: long positions convert to root and window space, and
 * between spaces through positionOf, transformFrom and boundsOf.
 */
package app;

import o.Bounds;

public interface Coordinates {
    long toRoot(long position);

    long fromWindow(long position);

    void transformFrom(Coordinates source, float[] matrix);

    long positionOf(Coordinates source, long position);

    long toWindow(long position);

    Coordinates getParent();

    Bounds boundsOf(Coordinates source, boolean clip);

    boolean isAttached();

    long getSize();
}
