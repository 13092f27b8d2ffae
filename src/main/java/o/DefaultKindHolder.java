/*
 * KindHolder fixed to DefaultKind.INSTANCE; the marker constructor just calls the private one.
 */
package o;

public final class DefaultKindHolder extends KindHolder {
    private DefaultKindHolder() {
        super(DefaultKind.INSTANCE);
    }

    DefaultKindHolder(ConstructorMarker marker) {
        this();
    }
}
