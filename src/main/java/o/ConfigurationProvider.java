package o;

public final class ConfigurationProvider {

  /** Returns the shared {@link PropertySet} instance. */
  public static PropertySet propertySet() {
    // Every call returns the same shared instance.
    return ContentCardSyncData.INSTANCE;
  }

  private static final TypeKey<ConfigurationProvider> provider = new ContentCardSyncUserId();
}
