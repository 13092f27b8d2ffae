/*
 * Builder with no setters of its own that seeds the inherited builder with
 * AppboyInAppMessageBoundedLayout.DEFAULT_INSTANCE.
 */
package o;

public final class AppboyInAppMessageHtmlView extends validateAndLogInAppPurchase<AppboyInAppMessageBoundedLayout, AppboyInAppMessageHtmlView> {
    AppboyInAppMessageHtmlView(getLayoutResource resource) {
        this();
    }

    private AppboyInAppMessageHtmlView() {
        super(AppboyInAppMessageBoundedLayout.DEFAULT_INSTANCE);
    }
}
