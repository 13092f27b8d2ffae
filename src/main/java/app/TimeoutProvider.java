/*
 * A Dagger factory where each get fetches a TextSource from the provider and wraps it in a new
 * TextHandler through createLambda. The static of builds the factory, and createLambda builds a
 * handler directly from a resolved TextSource.
 */
package app;

public final class TimeoutProvider implements dagger.internal.Factory {
  private final javax.inject.Provider<TextSource> provider;

  public TimeoutProvider(javax.inject.Provider<TextSource> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provideHandler();
  }

  public TextHandler provideHandler() {
    return createLambda(provider.get());
  }

  public static TimeoutProvider of(javax.inject.Provider<TextSource> provider) {
    return new TimeoutProvider(provider);
  }

  public static TextHandler createLambda(TextSource text) {
    return new TextHandler(text);
  }
}
