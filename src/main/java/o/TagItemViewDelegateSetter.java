/*
 * Injects a ViewDelegate into a TagItemView by writing it directly into the view's delegate field.
 */
package o;

import com.calmevan.tags.platform.digital.common.tagslist.TagItemView;

public final class TagItemViewDelegateSetter implements MembersInjector<TagItemView> {
    private static int counterA = 0;
    private static int counterB = 1;

    public static void setDelegate(TagItemView tagItemView, ViewDelegate viewDelegate) {
        // Opaque counter bookkeeping; it does not affect the assignment.
        int i = counterA + 117;
        counterB = i % 128;
        int i2 = i % 2;
        // An exception from the write is rethrown unchanged, and the counter update after it is
        // skipped.
        try {
            tagItemView.delegate = viewDelegate;
        } catch (Exception e) {
            throw e;
        }
        int i3 = counterB + 93;
        counterA = i3 % 128;
        int i4 = i3 % 2;
    }
}
