/*
 * Builds Presenter objects from four injected dependencies. get delegates to createPresenter,
 * which takes one fresh instance from each provider and passes them to newPresenter. The static
 * create and newPresenter build the factory or a presenter without providers. The counters change
 * inside nested calls, so the values get reads after calling createPresenter include the steps
 * made by createPresenter and newPresenter. Each update reduces the counters modulo 128.
 */
package o;

import javax.inject.Provider;

public final class ScrollerPresenterFactory implements ObjectSupplier{
  // Counters stepped on every call; their parity decides the checks below.
  private static int flowState;
  
  private static int flowSeed = 1;
  
  /**
   * Each of the four providers is consulted once per createPresenter call.
   */
  private final Provider<FastScroller> scrollerProvider;
  
  private final Provider<Navigator> navigatorProvider;
  
  private final Provider<ChallengeCard> cardProvider;
  
  private final Provider<CameraAnimator> cameraProvider;
  
  @Override
  public Object get() {
    int zero = 2 % 2;
    int before = flowSeed + 7;
    flowState = before % 128;
    // Returned as Object to satisfy ObjectSupplier.
    Presenter presenter;
    if (before % 2 != 0) {
      presenter = createPresenter();
      int trap = 74 / 0;
    } else {
      presenter = createPresenter();
    }
    int after = flowSeed + 71;
    flowState = after % 128;
    if (after % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return presenter;
  }
  
  public ScrollerPresenterFactory(Provider<FastScroller> scrollerProvider, Provider<Navigator> navigatorProvider, Provider<ChallengeCard> cardProvider, Provider<CameraAnimator> cameraProvider) {
    this.scrollerProvider = scrollerProvider;
    this.navigatorProvider = navigatorProvider;
    this.cardProvider = cardProvider;
    this.cameraProvider = cameraProvider;
  }
  
  public Presenter createPresenter() {
    int zero = 2 % 2;
    int before = flowState + 103;
    flowSeed = before % 128;
    int beforeParity = before % 2;
    // Arguments are evaluated left to right, so the providers are called in the order scroller,
    // navigator, card, camera.
    Presenter presenter = newPresenter(this.scrollerProvider.get(), this.navigatorProvider.get(), this.cardProvider.get(), this.cameraProvider.get());
    int after = flowSeed + 91;
    flowState = after % 128;
    int afterParity = after % 2;
    return presenter;
  }
  
  public static ScrollerPresenterFactory create(Provider<FastScroller> scrollerProvider, Provider<Navigator> navigatorProvider, Provider<ChallengeCard> cardProvider, Provider<CameraAnimator> cameraProvider) {
    int zero = 2 % 2;
    // Each call returns a new factory; nothing is cached.
    ScrollerPresenterFactory factory = new ScrollerPresenterFactory(scrollerProvider, navigatorProvider, cardProvider, cameraProvider);
    int after = flowSeed + 57;
    flowState = after % 128;
    int afterParity = after % 2;
    return factory;
  }
  
  public static Presenter newPresenter(FastScroller scroller, Navigator navigator, ChallengeCard card, CameraAnimator camera) {
    int zero = 2 % 2;
    // Builds the presenter directly from the given instances, with no providers involved.
    Presenter presenter = new Presenter(scroller, navigator, card, camera);
    int after = flowState + 101;
    flowSeed = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return presenter;
  }
}
