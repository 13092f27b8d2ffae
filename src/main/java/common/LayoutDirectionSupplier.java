/*
 * Singleton supplier that returns LayoutInfo's current layout direction, narrowed to int and boxed
 * as an Object.
 */
package common;

public final class LayoutDirectionSupplier implements ValueSupplier {
  public static final LayoutDirectionSupplier INSTANCE = new LayoutDirectionSupplier();

  @Override
  public final Object supply() {
    Feature current = FeatureRegistry.current;
    return (int) LayoutInfo.layoutDirection();
  }

  private LayoutDirectionSupplier() {}
}
