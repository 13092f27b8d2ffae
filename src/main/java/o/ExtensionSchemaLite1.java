/*
 * Holds a single PaddingOffset, set in the constructor and read back through getPaddingOffset.
 * There is no setter.
 */
package o;

public final class ExtensionSchemaLite1 {
    private PaddingOffset paddingOffset;

    public ExtensionSchemaLite1(PaddingOffset paddingOffset) {
        this.paddingOffset = paddingOffset;
    }

    public final PaddingOffset getPaddingOffset() {
        return this.paddingOffset;
    }
}
