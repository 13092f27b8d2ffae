package o;

public final class setCardViewedIndicator extends validateAndLogInAppPurchase<setImageViewToUrl, setCardViewedIndicator> {
  private setCardViewedIndicator() {
    super(setImageViewToUrl.INSTANCE);
  }

  public final setCardViewedIndicator values(String anonymousId) {
    if (cancel) {
      INotificationSideChannel$Stub();
      cancel = false;
    }
    setImageViewToUrl.access$5300(valueOf, anonymousId);
    return this;
  }

  setCardViewedIndicator(getLayoutResource resource) {
    super(setImageViewToUrl.INSTANCE);
  }
}
