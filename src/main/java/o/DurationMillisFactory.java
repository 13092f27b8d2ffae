/*
 * Builds getInWholeMicroseconds_impl instances for Dagger dependency injection from seven
 * providers. The static create only stores the providers. Each get() or instance create() call
 * asks every provider for a value, in a fixed order, and passes those values to newInstance. No
 * instance is kept between calls.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DurationMillisFactory implements Factory {

  private final Provider<getCalibratedMagY> calibratedMagYProvider;
  private final Provider<KPropertyImplSetterdescriptor2> setterDescriptorProvider;
  private final Provider<setSkipPrevDrawableResId> sessionProvider;
  private final Provider<addLayers> layersProvider;
  private final Provider<setCounterMaxLength> lengthProvider;
  private final Provider<overrides> overridesProvider;
  private final Provider<CircularRevealFrameLayout> layoutProvider;

  @Override
  public Object get() {
    // The raw Factory interface returns Object, so get() delegates to the typed create() to give
    // the injector an instance.
    return create();
  }

  public DurationMillisFactory(Provider<getCalibratedMagY> calibratedMagYProvider,
      Provider<KPropertyImplSetterdescriptor2> setterDescriptorProvider,
      Provider<setSkipPrevDrawableResId> sessionProvider,
      Provider<addLayers> layersProvider,
      Provider<setCounterMaxLength> lengthProvider,
      Provider<overrides> overridesProvider,
      Provider<CircularRevealFrameLayout> layoutProvider) {
    this.calibratedMagYProvider = calibratedMagYProvider;
    this.setterDescriptorProvider = setterDescriptorProvider;
    this.sessionProvider = sessionProvider;
    this.layersProvider = layersProvider;
    this.lengthProvider = lengthProvider;
    this.overridesProvider = overridesProvider;
    this.layoutProvider = layoutProvider;
  }

  public getInWholeMicroseconds_impl create() {
    // The providers are resolved on every call in the same order as the constructor parameters.
    // Whether the same dependency object is reused depends on each provider's own scoping.
    return newInstance(calibratedMagYProvider.get(), setterDescriptorProvider.get(), sessionProvider.get(), layersProvider.get(), lengthProvider.get(), overridesProvider.get(), layoutProvider.get());
  }

  /**
   * No provider is called here; values are requested only later, when get() or create() runs on
   * the returned factory.
   */
  public static DurationMillisFactory create(Provider<getCalibratedMagY> calibratedMagYProvider,
      Provider<KPropertyImplSetterdescriptor2> setterDescriptorProvider,
      Provider<setSkipPrevDrawableResId> sessionProvider,
      Provider<addLayers> layersProvider,
      Provider<setCounterMaxLength> lengthProvider,
      Provider<overrides> overridesProvider,
      Provider<CircularRevealFrameLayout> layoutProvider) {
    return new DurationMillisFactory(calibratedMagYProvider, setterDescriptorProvider, sessionProvider, layersProvider, lengthProvider, overridesProvider, layoutProvider);
  }

  /**
   * This bypasses the providers, so callers that already hold the seven values can build the
   * object directly. The argument order must match the getInWholeMicroseconds_impl constructor.
   */
  public static getInWholeMicroseconds_impl newInstance(getCalibratedMagY calibratedMagY,
      KPropertyImplSetterdescriptor2 setterDescriptor, setSkipPrevDrawableResId session,
      addLayers layers, setCounterMaxLength length, overrides overrides,
      CircularRevealFrameLayout layout) {
    return new getInWholeMicroseconds_impl(calibratedMagY, setterDescriptor, session, layers, length, overrides, layout);
  }
}
