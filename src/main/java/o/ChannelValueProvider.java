package o;

public final class ChannelValueProvider implements dagger.internal.Factory {
  /**
   * The constructor is private, so INSTANCE is the only instance.
   */
  public static final ChannelValueProvider INSTANCE = new ChannelValueProvider();

  @Override
  public final Object get() {
    // Reading the field makes sure FeatureRegistry is initialized first.
    FeatureFlag hasFeature = FeatureRegistry.hasFeature;
    return TransferHelper.collectChannel();
  }

  private ChannelValueProvider() {
  }
}
