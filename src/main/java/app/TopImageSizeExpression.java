/*
 * Singleton supplier whose evaluate returns the top image size from ImageSizeDefaults as an int.
 */
package app;

public final class TopImageSizeExpression implements ValueSupplier {
    public static final TopImageSizeExpression INSTANCE = new TopImageSizeExpression();

    private TopImageSizeExpression() {
    }

    @Override
    public final Object evaluate() {
        UIntCompanion companion = UIntValue.Companion;
        // Because evaluate returns Object, the int result is returned boxed as an Integer.
        return (int) ImageSizeDefaults.topImageSize();
    }
}
