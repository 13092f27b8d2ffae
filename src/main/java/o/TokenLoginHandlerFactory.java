/*
 * Dagger factory for GetTokenLoginMethodHandlercomplete1 that needs no dependencies: get() calls
 * provide(), which calls the static newHandlerComplete() to run the no-argument constructor. The
 * shared factory comes from getInstance(), which reads it from the nested Holder class. Holder
 * keeps its own pair of counters, separate from the outer class's.
 */
package o;

import dagger.internal.Factory;

/**
 * Each get() builds a fresh GetTokenLoginMethodHandlercomplete1. The TokenLoginHandlerFactory itself is the single
 * instance held by Holder.
 */
public final class TokenLoginHandlerFactory implements Factory {
  // Call counters mixed on every call; some parities end in a deliberate throw.
  private static int secondaryCounter;
  private static int primaryCounter = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    int step = primaryCounter + 85;
    secondaryCounter = step % 128;
    int stepParity = step % 2;
    GetTokenLoginMethodHandlercomplete1 handlerComplete = provide();
    int finalStep = primaryCounter + 97;
    secondaryCounter = finalStep % 128;
    int finalParity = finalStep % 2;
    return handlerComplete;
  }
  
  /**
   * Holder's INSTANCE is created once, when Holder is initialized, so every successful call
   * returns the same factory.
   */
  public static TokenLoginHandlerFactory getInstance() {
    int i = 2 % 2;
    int step = primaryCounter + 13;
    secondaryCounter = step % 128;
    if (step % 2 != 0) {
      Holder.instance();
      ((Object) null).hashCode();
      throw null;
    }
    TokenLoginHandlerFactory instance = Holder.instance();
    int finalStep = primaryCounter + 65;
    secondaryCounter = finalStep % 128;
    int finalParity = finalStep % 2;
    return instance;
  }
  
  /**
   * Takes no arguments and no providers, and builds a new handler on each call.
   */
  public static GetTokenLoginMethodHandlercomplete1 newHandlerComplete() {
    int i = 2 % 2;
    GetTokenLoginMethodHandlercomplete1 handlerComplete = new GetTokenLoginMethodHandlercomplete1();
    int step = primaryCounter + 77;
    secondaryCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return handlerComplete;
  }

  
  public GetTokenLoginMethodHandlercomplete1 provide() {
    int i = 2 % 2;
    int step = primaryCounter + 29;
    secondaryCounter = step % 128;
    int stepParity = step % 2;
    GetTokenLoginMethodHandlercomplete1 handlerComplete = newHandlerComplete();
    if (stepParity != 0) {
      int fault = 97 / 0;
    }
    return handlerComplete;
  }
  
  /**
   * Holds the single factory; JVM class initialization runs once, so INSTANCE is created exactly
   * once.
   */
  static final class Holder {
    private static int primaryCounter = 1;
    private static final TokenLoginHandlerFactory INSTANCE = new TokenLoginHandlerFactory();
    private static int secondaryCounter;

    static {
      // Initializers and this block run in textual order, so primaryCounter is already 1 here:
      // step = 1 + 77 = 78, and secondaryCounter becomes 78.
      int step = primaryCounter + 77;
      secondaryCounter = step % 128;
      int stepParity = step % 2;
    }

    static TokenLoginHandlerFactory instance() {
      int i = 2 % 2;
      int step = secondaryCounter + 61;
      primaryCounter = step % 128;
      if (step % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return INSTANCE;
    }
  }
}
