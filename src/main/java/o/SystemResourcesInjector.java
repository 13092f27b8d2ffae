/*
 * Sets the systemResources field of a TierFeaturesSheetFragmentDelegate after construction.
 * GettersFactory and MergeFactory call it on every object they build.
 */
package o;

import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragmentDelegate;

public final class SystemResourcesInjector implements MembersInjector<TierFeaturesSheetFragmentDelegate> {
    private static int lastCounter = 1;
    private static int counter;

    public static void injectSystemResources(TierFeaturesSheetFragmentDelegate tierFeaturesSheetFragmentDelegate, readExternal systemResources) {
        int i = (lastCounter + 37) % 128;
        counter = i;
        int i2 = i % 2;
        // Replaces any earlier value, and stores null as given.
        tierFeaturesSheetFragmentDelegate.systemResources = systemResources;
        int i3 = (counter + 15) % 128;
        lastCounter = i3;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
