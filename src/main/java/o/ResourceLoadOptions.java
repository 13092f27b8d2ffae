/*
 * Singleton factory that keeps no state of its own; get returns the result of
 * EnhancedNullability.create on every call.
 */
package o;

public final class ResourceLoadOptions implements dagger.internal.Factory {

  public static final ResourceLoadOptions INSTANCE = new ResourceLoadOptions();

  private ResourceLoadOptions() {}

  @Override
  public final Object get() {
    FeatureSet hasFeature = TextTranslateDefaults.hasFeature;
    return EnhancedNullability.create();
  }
}
