/*
 * Builder with no setters of its own that seeds the inherited builder with
 * InAppMessageButton.DEFAULT_INSTANCE.
 */
package o;

public final class AppboyInAppMessageSlideupView extends validateAndLogInAppPurchase<InAppMessageButton, AppboyInAppMessageSlideupView> {
    AppboyInAppMessageSlideupView(getLayoutResource resource) {
        this();
    }

    private AppboyInAppMessageSlideupView() {
        super(InAppMessageButton.DEFAULT_INSTANCE);
    }
}
