/*
 * Dependency-injection Factory that produces a ViewPresenter for a NoHeartRateZoneView. get()
 * calls provide(), which resolves the view from its provider on each call and hands it to the
 * static presenterFor to construct the presenter. create() builds the factory itself. Both
 * counters are shared by every instance and kept within 0 to 127 by taking each sum mod 128.
 */
package o;

import javax.inject.Provider;

public final class ViewPresenterFactory implements Factory {
  // Static counters stepped on every call; their parity picks the branches below.
  private static int flowState = 1;
  private static int flowCounter;
  private final Provider<NoHeartRateZoneView> viewProvider;

  public ViewPresenterFactory(Provider<NoHeartRateZoneView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = flowCounter + 33;
    flowState = i1 % 128;
    int i2 = i1 % 2;
    ViewPresenter presenter = provide();
    int i3 = flowCounter + 67;
    flowState = i3 % 128;
    if (i3 % 2 == 0) {
      throw null;
    }
    return presenter;
  }

  public ViewPresenter provide() {
    int i = 2 % 2;
    int i1 = flowState + 99;
    // From the initial flowState 1, flowCounter becomes (1 + 99) % 128 = 100.
    flowCounter = i1 % 128;
    int i2 = i1 % 2;
    ViewPresenter presenter = presenterFor(viewProvider.get());
    int i3 = flowCounter + 63;
    flowState = i3 % 128;
    int i4 = i3 % 2;
    return presenter;
  }

  public static ViewPresenterFactory create(Provider<NoHeartRateZoneView> viewProvider) {
    int i = 2 % 2;
    ViewPresenterFactory factory = new ViewPresenterFactory(viewProvider);
    int i1 = flowState + 43;
    flowCounter = i1 % 128;
    int i2 = i1 % 2;
    return factory;
  }

  public static ViewPresenter presenterFor(NoHeartRateZoneView view) {
    int i = 2 % 2;
    ViewPresenter presenter = new ViewPresenter(view);
    int i1 = flowState + 13;
    flowCounter = i1 % 128;
    if (i1 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return presenter;
  }
}
