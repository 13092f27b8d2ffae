/*
 * Member injector for TagsFragment: injectDelegate assigns the given TagsDelegate to the
 * fragment's delegate field with no null check, and updates two static counters.
 */
package common;

import com.calmevan.tags.platform.digital.common.modal.TagsFragment;

public final class TagsFragmentMembersInjector implements FieldInjector<TagsFragment> {
    // Step counters updated on each call.
    private static int count = 0;
    private static int shadowCount = 1;

    public static void injectDelegate(TagsFragment tagsFragment, TagsDelegate delegate) {
        int i = (count + 3) % 128;
        shadowCount = i;
        tagsFragment.delegate = delegate;
        shadowCount = (count + 21) % 128;
    }
}
