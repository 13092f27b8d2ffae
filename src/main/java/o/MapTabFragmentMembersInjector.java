/*
 * Assigns the given delegate to a MapTabFragment's delegate field. seed is never written here, so
 * state is always set to 25 and then 81, and neither value affects the assignment.
 */
package o;

import com.calmevan.inclass.tabs.map.MapTabFragment;

public final class MapTabFragmentMembersInjector implements MemberInjector<MapTabFragment> {
    private static int seed;
    private static int state = 1;

    public static void injectDelegate(MapTabFragment mapTabFragment, MapTabDelegate delegate) {
        int i = 2 % 2;
        int i2 = seed + 25;
        state = i2 % 128;
        int i3 = i2 % 2;
        mapTabFragment.delegate = delegate;
        int i4 = seed + 81;
        state = i4 % 128;
        int i5 = i4 % 2;
    }
}
