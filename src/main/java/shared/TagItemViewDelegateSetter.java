/*
 * Assigns the given TagItemDelegate to a TagItemView's delegate field; before and after the
 * assignment it advances two static counters shared by every call, each kept within 0 to 127.
 */
package shared;

import com.calmevan.tags.platform.digital.common.tagslist.TagItemView;

public final class TagItemViewDelegateSetter implements MemberInjector<TagItemView> {
    private static int counter;
    private static int otherCounter = 1;

    public static void injectDelegate(TagItemView tagItemView, TagItemDelegate delegate) {
        int step = 2 % 2;
        int next = otherCounter + 29;
        counter = next % 128;
        int parity = next % 2;
        tagItemView.delegate = delegate;
        step = counter + 73;
        otherCounter = step % 128;
        if (step % 2 == 0) {
            step = 47 / 0;
        }
    }
}
