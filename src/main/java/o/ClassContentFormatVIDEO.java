/*
 * Subclass of dispatchOnStart fixed to LiteralByteString1.INSTANCE; both constructors pass it and
 * ignore the marker argument.
 */
package o;

public final class ClassContentFormatVIDEO extends dispatchOnStart {
    private ClassContentFormatVIDEO() {
        super(LiteralByteString1.INSTANCE);
    }

    ClassContentFormatVIDEO(VisibilitiesPrivate accessMarker) {
        super(LiteralByteString1.INSTANCE);
    }
}
