/*
 * Builds ContextBoundObject instances for an ObjectFactory: get() and newFuture() both read a
 * Context from the injected provider on every call and pass it to createFuture, so each call
 * yields a new object.
 */
package o;

import android.content.Context;

public final class ClosingFutureFactory implements ObjectFactory {
  private final javax.inject.Provider<Context> contextProvider;

  @Override
  public Object get() {
    return newFuture();
  }

  public ClosingFutureFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public ContextBoundObject newFuture() {
    return createFuture(contextProvider.get());
  }

  public static ClosingFutureFactory create(javax.inject.Provider<Context> contextProvider) {
    return new ClosingFutureFactory(contextProvider);
  }

  public static ContextBoundObject createFuture(Context context) {
    return new ContextBoundObject(context);
  }
}
