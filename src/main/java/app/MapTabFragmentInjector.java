/*
 * Member injector for MapTabFragment: injectDelegate assigns the given MapTabDelegate to the
 * fragment's delegate field, with static counters stepping modulo 128 before and after the
 * assignment.
 */
package app;

import com.calmevan.inclass.tabs.map.MapTabFragment;

public final class MapTabFragmentInjector implements MemberInjector<MapTabFragment> {
    private static int flowStep;
    private static int flowState = 1;

    public static void injectDelegate(MapTabFragment mapTabFragment, MapTabDelegate delegate) {
        int i = flowStep + 17;
        flowState = i % 128;
        int i1 = i % 2;
        mapTabFragment.delegate = delegate;
        int i2 = flowStep + 55;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }
}
