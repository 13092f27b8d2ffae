/*
 * Sets the delegate field of a PreviewClassItem epoxy model through the static setDelegate, the
 * field-injection entry point for that type.
 */
package o;

import com.calmevan.onboarding.digital.previewclasses.epoxy.PreviewClassItem;

public final class PreviewClassItemBinder implements FieldInjector<PreviewClassItem> {
    // Branch counters; they do not affect the assignment.
    private static int state = 1;
    private static int seed = 0;

    public static void setDelegate(PreviewClassItem previewClassItem, PreviewClassItemDelegate delegate) {
        int i = seed + 43;
        state = i % 128;
        // This is a direct field write: the item must be non-null, and whatever delegate is
        // passed, null included, replaces the previous one.
        previewClassItem.delegate = delegate;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        int i2 = seed + 69;
        state = i2 % 128;
        int i3 = i2 % 2;
    }
}
