/*
 * Member injector for SimpleFeatureContainerView: the static injectDelegate stores the given
 * creator in the view's delegate field.
 */
package o;

import com.calmevan.membership.common.ui.features.SimpleFeatureContainerView;

public final class SimpleFeatureContainerInjector implements MembersInjector<SimpleFeatureContainerView> {
    private static int counter = 1;
    private static int lastCounter;

    /**
     * Assigns the field directly, replacing any earlier delegate; instance must be non-null, while
     * a null delegate is stored as given.
     */
    public static void injectDelegate(SimpleFeatureContainerView instance, SelectAccountFragmentViewModelParamsCreator delegate) {
        int i = 2 % 2;
        int i2 = counter + 117;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        instance.delegate = delegate;
        if (i3 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
