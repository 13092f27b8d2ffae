package o;

/**
 * Implements onTransact with three methods, and each one runs throw null, which raises
 * NullPointerException instead of returning a value.
 */
final class PopularSessionItem implements onTransact {
    @Override
    public final int findIgnoreUnknownProperties() {
        throw null;
    }

    @Override
    public final boolean accessgetALLcp() {
        throw null;
    }

    @Override
    public final setImageLoadStatus setIconSize() {
        throw null;
    }
}
