/*
 * Provider that builds a new ResourceHolder on each request from the values its three providers
 * currently supply. get calls createHolder. createHolder reads the providers and hands the values
 * to the static provide, which constructs the holder. create is a static factory that only stores
 * the providers. The static counters are shared by every instance and advance by fixed steps
 * modulo 128 as the methods run.
 */
package o;

/**
 * Provides {@link ResourceHolder}.
 */
public final class ResourceReference implements ManagedProvider {

  private static int sOffset = 1;
  private static int sCounter;
  /**
   * The providers are kept unresolved, so each holder receives the values read at the moment
   * createHolder runs, not at construction.
   */
  private final javax.inject.Provider<ResourceSource> sourceProvider;
  private final javax.inject.Provider<UnityException> unityExceptionProvider;
  private final javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider;

  public ResourceReference(javax.inject.Provider<ResourceSource> sourceProvider,
      javax.inject.Provider<UnityException> unityExceptionProvider,
      javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider) {
    this.sourceProvider = sourceProvider;
    this.unityExceptionProvider = unityExceptionProvider;
    this.cameraAnimatorTypeProvider = cameraAnimatorTypeProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = sCounter + 47;
    sOffset = i1 % 128;
    if (i1 % 2 == 0) {
      createHolder();
      ((Object) null).hashCode();
      throw null;
    }
    return createHolder();
  }

  public ResourceHolder createHolder() {
    int i = 2 % 2;
    int i1 = sCounter + 75;
    sOffset = i1 % 128;
    ResourceHolder holder;
    if (i1 % 2 == 0) {
      // All three providers are read in argument order: source, then unity exception, then camera
      // animator type.
      holder = provide(
          sourceProvider.get(), unityExceptionProvider.get(), cameraAnimatorTypeProvider.get());
      int i2 = 40 / 0;
    } else {
      holder = provide(
          sourceProvider.get(), unityExceptionProvider.get(), cameraAnimatorTypeProvider.get());
    }
    int i2 = sOffset + 57;
    sCounter = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return holder;
  }

  /**
   * Static factory that only stores the providers; no holder is built here.
   */
  public static ResourceReference create(javax.inject.Provider<ResourceSource> sourceProvider,
      javax.inject.Provider<UnityException> unityExceptionProvider,
      javax.inject.Provider<CameraAnimatorType> cameraAnimatorTypeProvider) {
    int i = 2 % 2;
    ResourceReference reference = new ResourceReference(sourceProvider, unityExceptionProvider, cameraAnimatorTypeProvider);
    int i1 = sOffset + 17;
    sCounter = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return reference;
  }

  /**
   * Needs no instance, so it can be called with ready values, bypassing the providers.
   */
  public static ResourceHolder provide(ResourceSource source,
      UnityException unityException,
      CameraAnimatorType cameraAnimatorType) {
    int i = 2 % 2;
    ResourceHolder holder = new ResourceHolder(source, unityException, cameraAnimatorType);
    int i1 = sCounter + 105;
    sOffset = i1 % 128;
    int i2 = i1 % 2;
    return holder;
  }
}
