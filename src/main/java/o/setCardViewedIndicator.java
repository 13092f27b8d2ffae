/*
 * Wraps a setImageViewToUrl default instance; values(String) first runs
 * INotificationSideChannel$Stub once while the cancel flag is set, then stores the string via
 * setUrl and returns this.
 */
package o;

public final class setCardViewedIndicator extends validateAndLogInAppPurchase<setImageViewToUrl, setCardViewedIndicator> {
  private setCardViewedIndicator() {
    super(setImageViewToUrl.defaultInstance);
  }

  public final setCardViewedIndicator values(String anonymousId) {
    if (cancel) {
      INotificationSideChannel$Stub();
      cancel = false;
    }
    setImageViewToUrl.setUrl(valueOf, anonymousId);
    return this;
  }

  setCardViewedIndicator(getLayoutResource resource) {
    super(setImageViewToUrl.defaultInstance);
  }
}
