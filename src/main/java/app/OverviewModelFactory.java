/*
 * Dagger factory that builds an OverviewModel from an OverviewIntent provider and an OverviewRepo
 * provider. get() calls createModel(), which fetches one value from each provider and hands them
 * to the static newModel(). newModel() calls the OverviewModel constructor with the intent first
 * and the repo second. The static create() only wraps the two providers in a new factory. Each
 * method also updates the static counters predicateSeed and predicateState, which are kept modulo
 * 128 and shared by every instance.
 */
package app;

public final class OverviewModelFactory implements dagger.internal.Factory {
  // State for opaque branch predicates.
  private static int predicateSeed = 1;

  private static int predicateState;

  public OverviewModelFactory(javax.inject.Provider<OverviewIntent> overviewIntentProvider,
      javax.inject.Provider<OverviewRepo> overviewRepoProvider) {
    this.overviewIntentProvider = overviewIntentProvider;
    this.overviewRepoProvider = overviewRepoProvider;
  }

  private final javax.inject.Provider<OverviewIntent> overviewIntentProvider;

  private final javax.inject.Provider<OverviewRepo> overviewRepoProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = predicateSeed + 71;
    predicateState = step % 128;
    int parity = step % 2;
    OverviewModel model = createModel();
    int nextStep = predicateState + 5;
    predicateSeed = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
    return model;
  }

  public OverviewModel createModel() {
    int zero = 2 % 2;
    int step = predicateSeed + 15;
    predicateState = step % 128;
    if (step % 2 != 0) {
      newModel(overviewIntentProvider.get(), overviewRepoProvider.get());
      throw null;
    }
    // Both providers are queried on every call, intent before repo, so each model gets fresh
    // values unless the providers cache them.
    OverviewModel model = newModel(overviewIntentProvider.get(), overviewRepoProvider.get());
    int nextStep = predicateSeed + 63;
    predicateState = nextStep % 128;
    if (nextStep % 2 != 0) {
      int fault = 0 / 0;
    }
    return model;
  }

  public static OverviewModelFactory create(javax.inject.Provider<OverviewIntent> overviewIntentProvider,
      javax.inject.Provider<OverviewRepo> overviewRepoProvider) {
    int zero = 2 % 2;
    OverviewModelFactory factory = new OverviewModelFactory(overviewIntentProvider, overviewRepoProvider);
    // On a fresh class predicateState is 0, so the first create() sets predicateSeed to 37.
    int step = predicateState + 37;
    predicateSeed = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return factory;
  }

  public static OverviewModel newModel(OverviewIntent overviewIntent,
      OverviewRepo overviewRepo) {
    int zero = 2 % 2;
    // A new OverviewModel is constructed on every call; nothing is cached here.
    OverviewModel model = new OverviewModel(overviewIntent, overviewRepo);
    int step = predicateSeed + 9;
    predicateState = step % 128;
    int parity = step % 2;
    return model;
  }
}
