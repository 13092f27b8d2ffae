/*
 * Produces InputChecker objects whose UserInput dependency is handed over lazily. get() delegates
 * to getChecker(), which wraps the injected provider with LazyProviders.lazy and passes the result
 * to the static createChecker(). The static toggle and counter fields are shared by all instances
 * and updated on every call.
 */
package app;

import dagger.Lazy;

import javax.inject.Provider;

public final class InputCheckerFactory implements ObjectFactory {
  // Counters that drive the guard branches in this class.
  private static int toggle = 1;
  private static int counter;
  /**
   * Never resolved with get() in this class; it is only wrapped, so no UserInput is requested
   * here.
   */
  private final Provider<UserInput> userInputProvider;

  public InputCheckerFactory(Provider<UserInput> userInputProvider) {
    this.userInputProvider = userInputProvider;
  }

  @Override
  public Object get() {
    int step = counter + 77;
    toggle = step % 128;
    int remainder = step % 2;
    InputChecker checker = getChecker();
    int next = counter + 51;
    toggle = next % 128;
    if ((next % 2 == 0 ? 44 : 28) != 44) {
      return checker;
    }
    try {
      int trap = 39 / 0;
      return checker;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * LazyProviders.lazy is called anew on each call, and a new checker is built each time, so
   * nothing is cached between calls.
   */
  public InputChecker getChecker() {
    int step = counter + 103;
    toggle = step % 128;
    InputChecker checker;
    if ((step % 2 == 0 ? 93 : 3) != 93) {
      checker = createChecker(LazyProviders.lazy(userInputProvider));
    } else {
      checker = createChecker(LazyProviders.lazy(userInputProvider));
      try {
        ((Object) null).hashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    int next = toggle + 41;
    counter = next % 128;
    if ((next % 2 != 0 ? 0 : 1) != 0) {
      return checker;
    }
    try {
      ((Object) null).hashCode();
      return checker;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static InputCheckerFactory create(
      Provider<UserInput> userInputProvider) {
    InputCheckerFactory factory = new InputCheckerFactory(userInputProvider);
    try {
      int step = toggle + 93;
      counter = step % 128;
      int remainder = step % 2;
      return factory;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Takes a Lazy rather than a resolved UserInput, so the checker receives a handle to resolve
   * later instead of a value.
   */
  public static InputChecker createChecker(Lazy<UserInput> userInputProvider) {
    InputChecker checker = new InputChecker(userInputProvider);
    int step = counter + 125;
    toggle = step % 128;
    int remainder = step % 2;
    return checker;
  }
}
