/*
 * Public entry point that forwards its int to AppCompatImageButton.createChooserView.
 */
package o;

public final class AppCompatEditText {
    public static final ActivityChooserView createChooserView(int i) {
        return AppCompatImageButton.createChooserView(i);
    }
}
