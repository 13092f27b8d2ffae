/*
 * Both constructors hand AppboyInAppMessageModalView.DEFAULT_INSTANCE to
 * validateAndLogInAppPurchase; the getLayoutResource argument is ignored, and no state of its own
 * is kept.
 */
package o;

public final class AppboyInAppMessageFullView extends validateAndLogInAppPurchase<AppboyInAppMessageModalView, AppboyInAppMessageFullView> {

      private AppboyInAppMessageFullView() {
        super(AppboyInAppMessageModalView.DEFAULT_INSTANCE);
      }

      AppboyInAppMessageFullView(getLayoutResource resource) {
        super(AppboyInAppMessageModalView.DEFAULT_INSTANCE);
      }
}
