/*
 * Produces a new CounterHolder on each injection request, handing it the Counter provider wrapped
 * as a Lazy instead of a resolved Counter.
 */
package o;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * A factory for {@link CounterHolder} instances.
 */
public final class RenderedWidthFactory implements dagger.internal.Factory {
  private final Provider<Counter> provider;

  public RenderedWidthFactory(
	  Provider<Counter> provider) {
    this.provider = provider;
  }

  public CounterHolder createFrame() {
    return frameOf(LazyProviders.toLazy(this.provider));
  }

  /**
   * Creates a new instance of the factory.
   */
  public static RenderedWidthFactory create(
      Provider<Counter> provider) {
    return new RenderedWidthFactory(provider);
  }

  public static CounterHolder frameOf(
	  Lazy<Counter> lazy) {
    return new CounterHolder(lazy);
  }

  /**
   * This is the untyped injection entry point, and it simply forwards to createFrame.
   */
  @Override
  public Object get() {
    return createFrame();
  }
}
