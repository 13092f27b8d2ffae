/*
 * Sets a body activity card view's delegate by writing directly to its delegate field.
 */
package app;

import com.calmevan.profile.screen.overview.bodyactivity.BodyActivityCardView;

public final class BodyActivityCardViewInjector implements InstanceInjector<BodyActivityCardView> {
    public static void injectDelegate(BodyActivityCardView bodyActivityCardView, BodyActivityCardDelegate delegate) {
        bodyActivityCardView.delegate = delegate;
    }
}
