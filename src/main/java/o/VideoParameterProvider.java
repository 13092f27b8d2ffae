/*
 * Supplies CircuitsMovementVideoParameter for dependency injection. It pulls a MovementVideoSource
 * from the injected provider and passes it to the singleton CircuitsMovementVideoModule. The
 * source is resolved immediately on each request rather than wrapped lazily.
 */
package o;

import com.calmevan.circuits.videoplayer.CircuitsMovementVideoModule;
import com.calmevan.circuits.videoplayer.CircuitsMovementVideoParameter;

import javax.inject.Provider;

/**
 * A factory for {@link CircuitsMovementVideoParameter} instances.
 */
public final class VideoParameterProvider implements dagger.internal.Factory {
  private final Provider<MovementVideoSource> provider;

  public VideoParameterProvider(Provider<MovementVideoSource> provider) {
    this.provider = provider;
  }

  public CircuitsMovementVideoParameter createParameter() {
    // provider.get runs on every call, so each parameter is built from whatever source the
    // provider returns at that moment.
    return resolve(provider.get());
  }

  /**
   * Creates a new instance of the factory.
   */
  public static VideoParameterProvider create(
      Provider<MovementVideoSource> provider) {
    return new VideoParameterProvider(provider);
  }

  public static CircuitsMovementVideoParameter resolve(
	  MovementVideoSource source) {
    // The module result is passed through NullChecks.requireProvided, and that call's return value
    // is what callers receive.
    return NullChecks.requireProvided(CircuitsMovementVideoModule.INSTANCE.provideParameter(source));
  }

  @Override
  public Object get() {
    return createParameter();
  }
}
