/*
 * Members injector for TabsContainerModalFragment with two independent static overloads, each
 * writing one dependency straight into a field of the given fragment. One sets the tags navigator
 * and the other the viewed-browse-tags helper. A caller that needs both fields filled must call
 * both overloads, in any order.
 */
package o;

import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment;

public final class AnimationListener implements MembersInjector<TabsContainerModalFragment> {
    private static int savedSequence;
    private static int sequence = 1;

    public static void inject(TabsContainerModalFragment instance, TagsNavigator navigator) {
        int i = 2 % 2;
        int next = ((sequence + 99) % 128);
        savedSequence = next;
        boolean z = next % 2 != 0;
        instance.navigator = navigator;
        if (z) {
            int i3 = 96 / 0;
        }
        int next2 = ((savedSequence + 63) % 128);
        sequence = next2;
        int i4 = next2 % 2;
    }

    public static void inject(TabsContainerModalFragment instance, ViewedBrowseTagsHelper viewedBrowseTagsHelper) {
        int i = 2 % 2;
        int next = ((sequence + 89) % 128);
        savedSequence = next;
        int i2 = next % 2;
        // Stored as given, so a null helper leaves the field null.
        instance.viewedBrowseTagsHelper = viewedBrowseTagsHelper;
        int next2 = ((savedSequence + 119) % 128);
        sequence = next2;
        int i3 = next2 % 2;
    }
}
