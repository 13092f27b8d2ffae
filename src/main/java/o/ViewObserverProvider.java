/*
 * Builds ViewObserver objects from HeaderText values given by an injected provider. get() calls
 * getObserver(), which takes a HeaderText from the provider and wraps it through the static
 * of(HeaderText). Each getObserver call queries the provider again, so one instance can yield many
 * observers. The static counters are rewritten on each call and kept in 0..127.
 */
package o;

public final class ViewObserverProvider implements ObjectProvider {
  private final javax.inject.Provider<HeaderText> provider;
private static int nextState = 1;
private static int stateCounter = 0;

  @Override
  public Object get() {
    int r1 = 2 % 2;
    stateCounter = (nextState + 23) % 128;
    if (stateCounter % 2 != 0) {
      getObserver();
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    ViewObserver observer = getObserver();
    stateCounter = (nextState + 87) % 128;
    int r2 = stateCounter % 2;
    return observer;
  }

  public ViewObserverProvider(javax.inject.Provider<HeaderText> provider) {
    this.provider = provider;
  }

  public ViewObserver getObserver() {
    int r1 = 2 % 2;
    stateCounter = (nextState + 57) % 128;
    ViewObserver observer;
    if (stateCounter % 2 != 0) {
      observer = of(provider.get());
      int par = 34 / 0;
    } else {
      observer = of(provider.get());
    }
    nextState = (stateCounter + 55) % 128;
    if (nextState % 2 == 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return observer;
  }

  /**
   * The argument type picks this overload, which wraps the provider instead of producing an
   * observer.
   */
  public static ViewObserverProvider of(javax.inject.Provider<HeaderText> provider) {
    int r1 = 2 % 2;
    ViewObserverProvider provider2 = new ViewObserverProvider(provider);
    nextState = (stateCounter + 17) % 128;
    int r2 = nextState % 2;
    return provider2;
  }

  public static ViewObserver of(HeaderText headerText) {
    int r1 = 2 % 2;
    ViewObserver observer = new ViewObserver(headerText);
    nextState = (stateCounter + 11) % 128;
    int r3 = nextState % 2;
    return observer;
  }
}
