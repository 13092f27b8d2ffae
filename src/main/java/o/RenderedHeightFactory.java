/*
 * Builds a fresh DrawListenerHolder for dependency injection, giving it the listener provider
 * wrapped as a Lazy instead of an already resolved listener.
 */
package o;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * A factory for {@link DrawListenerHolder} instances.
 */
public final class RenderedHeightFactory implements dagger.internal.Factory {
  private final Provider<DrawEvents.Listener> provider;

  public RenderedHeightFactory(Provider<DrawEvents.Listener> provider) {
    this.provider = provider;
  }

  public DrawListenerHolder createFrame() {
    // Each call wraps the stored provider anew and creates a new holder, and nothing is cached
    // between calls.
    return frameOf(LazyProviders.toLazy(this.provider));
  }

  /**
   * Creates a new instance of the factory.
   */
  public static RenderedHeightFactory create(
      Provider<DrawEvents.Listener> provider) {
    return new RenderedHeightFactory(provider);
  }

  public static DrawListenerHolder frameOf(
	  Lazy<DrawEvents.Listener> lazy) {
    return new DrawListenerHolder(lazy);
  }

  @Override
  public Object get() {
    return createFrame();
  }
}
