/*
 * Member injector for ExploreTagsContainerFragment: setDelegate stores the given
 * buildBuilderBasedDeserializer in the fragment's delegate field and updates the shared static
 * counters.
 */
package o;

import com.calmevan.tags.platform.digital.common.explore.ExploreTagsContainerFragment;

public final class filterBeanProps implements MembersInjector<ExploreTagsContainerFragment> {
    private static int sSeedA;
    private static int sSeedB = 1;

    public static void setDelegate(ExploreTagsContainerFragment exploreTagsContainerFragment, buildBuilderBasedDeserializer delegate) {
        int i = sSeedA + 73;
        sSeedB = i % 128;
        int i1 = i % 2;
        exploreTagsContainerFragment.delegate = delegate;
        int i2 = sSeedA + 89;
        sSeedB = i2 % 128;
        int i3 = i2 % 2;
    }
}
