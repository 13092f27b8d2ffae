/*
 * Dagger factory producing an AsyncListDiffer from a FragmentActivity and a shared.PlatformType,
 * each taken from its own provider. get forwards to provide, which reads both providers and passes
 * the values to the static newDiffer, so a caller already holding both values can build the differ
 * without a factory.
 */
package o;

public final class SpreadBuilder implements dagger.internal.Factory {
  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;
  private final javax.inject.Provider<shared.PlatformType> adapterProvider;

  public SpreadBuilder(
      javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider,
      javax.inject.Provider<shared.PlatformType> adapterProvider) {
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Object get() {
    return provide();
  }

  /**
   * The activity provider is read before the adapter provider, matching newDiffer's argument
   * order; each call builds a new differ.
   */
  public AsyncListDiffer provide() {
    return newDiffer(activityProvider.get(), adapterProvider.get());
  }

  public static SpreadBuilder create(
      javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider,
      javax.inject.Provider<shared.PlatformType> adapterProvider) {
    return new SpreadBuilder(activityProvider, adapterProvider);
  }

  public static AsyncListDiffer newDiffer(androidx.fragment.app.FragmentActivity activity, shared.PlatformType adapter) {
    return new AsyncListDiffer(activity, adapter);
  }
}
