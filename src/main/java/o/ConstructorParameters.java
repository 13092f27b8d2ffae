/*
 * Assigns a SwipeButtonDelegate straight to a SwipeButton's delegate field, replacing any earlier
 * value.
 */
package o;

import com.calmevan.ui.digital.swipebutton.SwipeButton;

public final class ConstructorParameters implements MemberInjector<SwipeButton> {

    public static void injectDelegate(SwipeButton instance, SwipeButtonDelegate delegate) {
        instance.delegate = delegate;
    }
}
