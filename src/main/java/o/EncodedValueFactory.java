/*
 * Builds an EncodedValue for dagger by pulling a CadencePosition and an IconColor from its two
 * providers and passing them to the static constructor helper.
 */
package o;

import javax.inject.Provider;

public final class EncodedValueFactory implements dagger.internal.Factory<EncodedValue> {
  private final Provider<CadencePosition> positionProvider;

  private final Provider<IconColor> colorProvider;

  public EncodedValueFactory(
      Provider<CadencePosition> positionProvider, Provider<IconColor> colorProvider) {
    this.positionProvider = positionProvider;
    this.colorProvider = colorProvider;
  }

  @Override
  public EncodedValue get() {
    return create();
  }

  public EncodedValue create() {
    // Each call asks both providers again, position first, so separate calls may get different
    // inputs depending on those providers.
    return createEncodedValue(positionProvider.get(), colorProvider.get());
  }

  public static EncodedValueFactory of(
      Provider<CadencePosition> positionProvider, Provider<IconColor> colorProvider) {
    return new EncodedValueFactory(positionProvider, colorProvider);
  }

  /**
   * Usable without providers, building the value from already resolved inputs.
   */
  public static EncodedValue createEncodedValue(CadencePosition position, IconColor color) {
    return new EncodedValue(position, color);
  }
}
