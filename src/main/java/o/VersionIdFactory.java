/*
 * Builds VersionId objects for dependency injection from SdkHandler, NccComponent and
 * PoseLocationHelper providers. The get method delegates to createVersionId, which fetches one
 * value per provider and passes them to the static newVersionId, while create wraps the
 * constructor. Each method also rewrites the static sequence and offset counters, which every
 * instance shares.
 */
package o;

// The static counters only steer guard branches that end in an exception.
public final class VersionIdFactory implements ProvisionFactory {
    private static int sequence = 0;
  private static int offset = 1;
  private final javax.inject.Provider<SdkHandler> handlerProvider;
  private final javax.inject.Provider<NccComponent> setProviderArg;
  private final javax.inject.Provider<PoseLocationHelper> focusableProvider;

  public VersionIdFactory(javax.inject.Provider<SdkHandler> handlerProvider,
      javax.inject.Provider<NccComponent> setProviderArg,
      javax.inject.Provider<PoseLocationHelper> focusableProvider) {
    this.handlerProvider = handlerProvider;
    this.setProviderArg = setProviderArg;
    this.focusableProvider = focusableProvider;
  }

  @Override
  public Object get() {
    offset = (sequence + 107) % 128;
    VersionId versionId;
    // Both branches call createVersionId first; with the starting values, offset becomes (0 + 107)
    // % 128 = 107, which is odd, so the else branch runs.
    if (offset % 2 == 0) {
      versionId = createVersionId();
      // always throws ArithmeticException
      int i = 58 / 0;
    } else {
      versionId = createVersionId();
    }
    // After that first call, createVersionId leaves offset at 29, so sequence ends at (29 + 101) %
    // 128 = 2.
    sequence = (offset + 101) % 128;
    return versionId;
  }

  public VersionId createVersionId() {
    sequence = (offset + 11) % 128;
    VersionId versionId = newVersionId(handlerProvider.get(), setProviderArg.get(), focusableProvider.get());
    offset = (sequence + 39) % 128;
    return versionId;
  }

  public static VersionIdFactory create(javax.inject.Provider<SdkHandler> handlerProvider,
      javax.inject.Provider<NccComponent> setProviderArg,
      javax.inject.Provider<PoseLocationHelper> focusableProvider
  ) {

    VersionIdFactory VersionIdFactory = new VersionIdFactory(handlerProvider, setProviderArg, focusableProvider);
    // On a fresh class, offset becomes (0 + 7) % 128 = 7, which is odd, so the new factory is
    // returned.
    offset = (sequence + 7) % 128;
    if (offset % 2 == 0) {
      throw null;
    }
    return VersionIdFactory;
  }
  
  public static VersionId newVersionId(SdkHandler sdkHandler,
      NccComponent nccComponent,
      PoseLocationHelper poseCurrentLocationHelper
  ) {

    VersionId versionId = new VersionId(sdkHandler, nccComponent, poseCurrentLocationHelper);
    offset = (sequence + 27) % 128;
    if (offset % 2 == 0) {
      throw null;
    }

    return versionId;
  }

}
