/*
 * Dagger factory that builds a PlayerScore from four providers: an activity, a UnityException, a
 * TypeSubstitutor and a WireType. create wraps the providers in a factory, and get delegates to
 * createPlayerScore. createPlayerScore pulls one value from each provider and passes them to
 * newInstance, the static constructor call. Each call asks every provider again, so whether
 * instances are shared depends on the providers passed in.
 */
package o;

public final class PlayerScoreFactory implements dagger.internal.Factory {
  private static int sNextIndex = 1;
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  private final javax.inject.Provider<UnityException> unityExceptionProvider;

  private final javax.inject.Provider<TypeSubstitutor> gtsProvider;

  private final javax.inject.Provider<WireType> typeProvider;

  private static int sIndex;

  /**
   * Stores the providers unresolved; nothing is fetched until get runs.
   */
  public PlayerScoreFactory(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<UnityException> unityExceptionProvider, javax.inject.Provider<TypeSubstitutor> gtsProvider, javax.inject.Provider<WireType> typeProvider) {
    this.activityProvider = activityProvider;
    this.unityExceptionProvider = unityExceptionProvider;
    this.gtsProvider = gtsProvider;
    this.typeProvider = typeProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = sIndex + 33;
    sNextIndex = i2 % 128;
    if (i2 % 2 == 0) {
      createPlayerScore();
      throw null;
    }
    return createPlayerScore();
  }

  public PlayerScore createPlayerScore() {
    int i = 2 % 2;
    int i2 = sNextIndex + 55;
    sIndex = i2 % 128;
    int i3 = i2 % 2;
    // Providers are read in the same order as PlayerScore's constructor parameters: activity,
    // UnityException, TypeSubstitutor, WireType.
    PlayerScore temp = newInstance(activityProvider.get(), unityExceptionProvider.get(), gtsProvider.get(), typeProvider.get());
    int i4 = sNextIndex + 79;
    sIndex = i4 % 128;
    if (i4 % 2 != 0) {
      int i5 = 16 / 0;
    }
    return temp;
  }

  public static PlayerScoreFactory create(javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider, javax.inject.Provider<UnityException> unityExceptionProvider, javax.inject.Provider<TypeSubstitutor> gtsProvider, javax.inject.Provider<WireType> typeProvider) {
    int i = 2 % 2;
    PlayerScoreFactory playerScoreFactory = new PlayerScoreFactory(activityProvider, unityExceptionProvider, gtsProvider, typeProvider);
    int i2 = sNextIndex + 79;
    sIndex = i2 % 128;
    if (i2 % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return playerScoreFactory;
  }

  /**
   * Builds a PlayerScore directly from already-resolved dependencies, without going through any
   * provider.
   */
  public static PlayerScore newInstance(androidx.fragment.app.FragmentActivity activity, UnityException unityException, TypeSubstitutor typeSubstitutor, WireType type) {
    int i = 2 % 2;
    PlayerScore playerScore = new PlayerScore(activity, unityException, typeSubstitutor, type);
    int i2 = sIndex + 125;
    sNextIndex = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 73 / 0;
    }
    return playerScore;
  }
}
