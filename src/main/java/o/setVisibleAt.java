/*
 * Implements copyIntodefault with a fixed duration. It reports true, returns the stored duration,
 * and for any time builds a result that wraps a SourceFile of that time and the stored start
 * position.
 */
package o;

public final class setVisibleAt implements copyIntodefault {
    private final long duration;
    private final long startPosition;

    public setVisibleAt(long duration) {
        // Without a start position, the start defaults to 0.
        this(duration, 0L);
    }

    public setVisibleAt(long duration, long startPosition) {
        this.duration = duration;
        this.startPosition = startPosition;
    }

    @Override
    public boolean findIgnoreUnknownProperties() {
        return true;
    }

    @Override
    public long BuiltInFictitiousFunctionClassFactory() {
        return this.duration;
    }

    @Override
    public copyIntodefault.BuiltInFictitiousFunctionClassFactory findIgnoreUnknownProperties(long time) {
        // A new result object is built on each call; nothing is cached.
        return new copyIntodefault.BuiltInFictitiousFunctionClassFactory(new SourceFile(time, this.startPosition));
    }
}
