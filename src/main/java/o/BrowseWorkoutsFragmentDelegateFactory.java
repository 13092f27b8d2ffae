/*
 * Builds WorkoutImage objects as a dagger.internal.Factory. get returns getImage, which reads one
 * value from each of the four providers and passes them to newImage, and newImage calls the
 * WorkoutImage constructor. Nothing is cached, so each get yields a new WorkoutImage and asks
 * every provider again. The static counters are updated by all four methods and shared across
 * instances.
 */
package o;

public final class BrowseWorkoutsFragmentDelegateFactory implements dagger.internal.Factory {
  // Branch counters; the guarded branches below are never taken.
  private static int branchCounter;
  private static int branchSeed = 1;

  /**
   * The four providers are fixed at construction and read in the order message, error, config,
   * version, which matches the WorkoutImage constructor's parameters.
   */
  private final javax.inject.Provider<MessageSource> messageProvider;

  private final javax.inject.Provider<ErrorReporter> errorProvider;

  private final javax.inject.Provider<ConfigSource> configProvider;

  private final javax.inject.Provider<VersionSource> versionProvider;

  public BrowseWorkoutsFragmentDelegateFactory(javax.inject.Provider<MessageSource> messageProvider,
      javax.inject.Provider<ErrorReporter> errorProvider,
      javax.inject.Provider<ConfigSource> configProvider,
      javax.inject.Provider<VersionSource> versionProvider) {
    this.messageProvider = messageProvider;
    this.errorProvider = errorProvider;
    this.configProvider = configProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int next = branchSeed + 77;
    branchCounter = next % 128;
    int parity = next % 2;
    WorkoutImage image = getImage();
    int after = branchCounter + 81;
    branchSeed = after % 128;
    int afterParity = after % 2;
    return image;
  }

  public WorkoutImage getImage() {
    int zero = 2 % 2;
    int next = branchCounter + 103;
    branchSeed = next % 128;
    int parity = next % 2;
    WorkoutImage image = newImage(messageProvider.get(), errorProvider.get(), configProvider.get(), versionProvider.get());
    int after = branchCounter + 57;
    branchSeed = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return image;
  }

  /**
   * Static counterpart of the constructor that returns a new factory over the same four providers.
   */
  public static BrowseWorkoutsFragmentDelegateFactory create(javax.inject.Provider<MessageSource> messageProvider,
      javax.inject.Provider<ErrorReporter> errorProvider,
      javax.inject.Provider<ConfigSource> configProvider,
      javax.inject.Provider<VersionSource> versionProvider) {
    int zero = 2 % 2;
    BrowseWorkoutsFragmentDelegateFactory factory = new BrowseWorkoutsFragmentDelegateFactory(messageProvider, errorProvider, configProvider, versionProvider);
    int next = branchSeed + 41;
    branchCounter = next % 128;
    if (next % 2 != 0) {
      int crash = 58 / 0;
    }
    return factory;
  }

  /**
   * Needs no factory instance; each call constructs one WorkoutImage from the given arguments.
   */
  public static WorkoutImage newImage(MessageSource messageSource, ErrorReporter errorReporter,
      ConfigSource configSource, VersionSource versionSource) {
    int zero = 2 % 2;
    WorkoutImage image = new WorkoutImage(messageSource, errorReporter, configSource, versionSource);
    int next = branchSeed + 119;
    branchCounter = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return image;
  }
}
