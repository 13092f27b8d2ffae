/*
 * Injects a GroupClassHeaderDelegate into a GroupClassHeaderContainer by writing its
 * headerDelegate field directly, replacing any earlier value.
 */
package o;

import com.calmevan.schedule.core.details.views.GroupClassHeaderContainer;

public final class GroupClassHeaderInjector implements MembersInjector<GroupClassHeaderContainer> {
    public static void injectHeaderDelegate(GroupClassHeaderContainer groupClassHeaderContainer, GroupClassHeaderDelegate headerDelegate) {
        groupClassHeaderContainer.headerDelegate = headerDelegate;
    }
}
