/*
 * Static helper that assigns a given AddTagViewDelegate straight to an AddTagView's public
 * delegate field, replacing whatever was there, so callers need the view and delegate already
 * built.
 */
package app;

import com.calmevan.tags.platform.digital.common.mytags.AddTagView;

public final class AddTagViewDelegateSetter implements Injector<AddTagView> {
    private static int counter;
    private static int index = 1;

    public static void setDelegate(AddTagView injectee, o.AddTagViewDelegate delegate) {
        index = (counter + 61) % 128;
        injectee.delegate = delegate;
        index = (counter + 107) % 128;
    }
}
