package o;

/** Builder of AppboyInAppMessageBaseView messages (the message's values(5, ...) makes one). */
public final class getProperViewFromInflatedStub extends validateAndLogInAppPurchase<AppboyInAppMessageBaseView, getProperViewFromInflatedStub> {

      private getProperViewFromInflatedStub() {
        super(AppboyInAppMessageBaseView.DEFAULT_INSTANCE);
      }

      getProperViewFromInflatedStub(getLayoutResource resource) {
        super(AppboyInAppMessageBaseView.DEFAULT_INSTANCE);
      }
}
