/*
 * Type with two private int fields and four private double fields. The static block builds one
 * instance, stores it in DEFAULT_INSTANCE and passes it, with the class, to values(Class,
 * instance). The overridden values(int, ...) then answers numbered requests from the base class
 * with that instance, a fresh instance, a new getProperViewFromInflatedStub or the result of
 * cancel.
 */
package o;

public final class AppboyInAppMessageBaseView
    extends isEnableLog<AppboyInAppMessageBaseView, getProperViewFromInflatedStub> {
  static final AppboyInAppMessageBaseView DEFAULT_INSTANCE;
  private int firstInt;
  private int secondInt;
  private double firstDouble;
  private double secondDouble;
  private double thirdDouble;
  private double fourthDouble;

  static {
    final AppboyInAppMessageBaseView defaultInstance = new AppboyInAppMessageBaseView();
    DEFAULT_INSTANCE = defaultInstance;
    values(AppboyInAppMessageBaseView.class, defaultInstance);
  }

  private AppboyInAppMessageBaseView() {
  }

  // Dispatches on the operation number passed in by the base class.
  @Override
  protected final Object values(final int i, Object arg0, Object arg1) {
    // Request 1 gives op 0 and returns the byte 1. Request 2 gives op 1, matches no branch and
    // returns null, as does any i other than 1 and 3 to 6.
    final int op = i - 1;

    if (op != 0) {
      if (op != 2) {
        if (op != 3) {
          if (op != 4) {
            if (op != 5) {
              return null;
            }

            return DEFAULT_INSTANCE;
          } else {
            return new getProperViewFromInflatedStub(null);
          }
        } else {
          return new AppboyInAppMessageBaseView();
        }
      } else {
        Object[] objArr = {"", "", "", "", "", ""};
        return cancel(DEFAULT_INSTANCE, "", objArr);
      }
    } else {
      return (byte) 1;
    }
  }
}
