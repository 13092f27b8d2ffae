package o;

public final class SingletonSupplier implements dagger.internal.Factory {
  /**
   * The single shared instance; the private constructor prevents any others.
   */
  public static final SingletonSupplier INSTANCE = new SingletonSupplier();

  @Override
  public final Object get() {
    // Reads the field so that SupplierDefaults is initialized first.
    DefaultMarker marker = SupplierDefaults.marker;
    return SupplierValues.create();
  }

  private SingletonSupplier() {}
}
