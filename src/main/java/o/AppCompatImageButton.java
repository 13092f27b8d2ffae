/*
 * Package-private helper that passes its argument to createView.values and returns the result.
 */
package o;

final class AppCompatImageButton {

    public static final ActivityChooserView createChooserView(int i) {
        return createView.values(i);
    }
}
