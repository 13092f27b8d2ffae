package app;

public final class DefaultValueFactory
    implements ValueFactory {
  private DefaultValueFactory() {
  }

  @Override
  public final Object create() {
    // Reading the companion makes sure its class is initialized first.
    ValueDefaultsCompanion companion = ValueDefaults.Companion;
    return Values.newValue();
  }

  public static final DefaultValueFactory INSTANCE = new DefaultValueFactory();
}
