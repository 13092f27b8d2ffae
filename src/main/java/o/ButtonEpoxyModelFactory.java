/*
 * Builds a ButtonEpoxyModelExternalSyntheticLambda0 from ten injected providers. The static create
 * method builds the factory, get delegates to createButtonEpoxyModel, and that method resolves
 * every provider once per call and hands the values to the static newInstance, which calls the
 * constructor. Each method also steps the static counter and guard fields, which all instances
 * share.
 */
package o;

public final class ButtonEpoxyModelFactory implements ProvisionFactory {
  // Counters stepped on each call; the values are not otherwise used.
  private static int counter = 1;

  /**
   * Written from counter (and counter from guard) plus a constant, modulo 128, so both stay within
   * 0..127.
   */
  private static int guard;

  private final javax.inject.Provider<StateStore> stateProvider;

  private final javax.inject.Provider<PostWorkoutMetricsGroup> groupProvider;

  private final javax.inject.Provider<AntPlusBikePowerPccIPedalSmoothnessReceiver> receiverProvider;

  private final javax.inject.Provider<MultisetSource> multisetProvider;

  private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider;

  private final javax.inject.Provider<ConnectionSource> connectionProvider;

  private final javax.inject.Provider<LevelSource> levelProvider;

  private final javax.inject.Provider<NameSource> namesProvider;

  private final javax.inject.Provider<CameraAnimatorType> typeProvider;

  private final javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider;

  public ButtonEpoxyModelFactory(javax.inject.Provider<StateStore> stateProvider, javax.inject.Provider<PostWorkoutMetricsGroup> groupProvider, javax.inject.Provider<AntPlusBikePowerPccIPedalSmoothnessReceiver> receiverProvider, javax.inject.Provider<MultisetSource> multisetProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<ConnectionSource> connectionProvider, javax.inject.Provider<LevelSource> levelProvider, javax.inject.Provider<NameSource> namesProvider, javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider) {
    this.stateProvider = stateProvider;
    this.groupProvider = groupProvider;
    this.receiverProvider = receiverProvider;
    this.multisetProvider = multisetProvider;
    this.cardChallengesProvider = cardChallengesProvider;
    this.connectionProvider = connectionProvider;
    this.levelProvider = levelProvider;
    this.namesProvider = namesProvider;
    this.typeProvider = typeProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    i = guard + 45;
    counter = i % 128;
    i %= 2;
    ButtonEpoxyModelExternalSyntheticLambda0 model = createButtonEpoxyModel();
    i = guard + 65;
    counter = i % 128;
    i %= 2;
    return model;
  }

  /**
   * Each call resolves all ten providers again, so repeated calls build separate models unless a
   * provider returns a shared instance.
   */
  public ButtonEpoxyModelExternalSyntheticLambda0 createButtonEpoxyModel() {
    int i = 2 % 2;
    i = counter + 119;
    guard = i % 128;
    i %= 2;
    // The argument order has to match the newInstance parameter list, because several providers
    // could be swapped without a type error only where their types coincide.
    ButtonEpoxyModelExternalSyntheticLambda0 model = newInstance(this.stateProvider.get(), this.groupProvider.get(), this.receiverProvider.get(), this.multisetProvider.get(), this.cardChallengesProvider.get(), this.connectionProvider.get(), this.levelProvider.get(), this.namesProvider.get(), this.typeProvider.get(), this.adapterProvider.get());
    i = guard + 77;
    counter = i % 128;
    i %= 2;
    return model;
  }

  /**
   * Only wraps the providers; none is resolved until get or createButtonEpoxyModel runs.
   */
  public static ButtonEpoxyModelFactory create(javax.inject.Provider<StateStore> stateProvider, javax.inject.Provider<PostWorkoutMetricsGroup> groupProvider, javax.inject.Provider<AntPlusBikePowerPccIPedalSmoothnessReceiver> receiverProvider, javax.inject.Provider<MultisetSource> multisetProvider, javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardChallengesProvider, javax.inject.Provider<ConnectionSource> connectionProvider, javax.inject.Provider<LevelSource> levelProvider, javax.inject.Provider<NameSource> namesProvider, javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<KotshiPolarisTagJsonAdapter> adapterProvider) {
    int i = 2 % 2;
    ButtonEpoxyModelFactory factory = new ButtonEpoxyModelFactory(stateProvider, groupProvider, receiverProvider, multisetProvider, cardChallengesProvider, connectionProvider, levelProvider, namesProvider, typeProvider, adapterProvider);
    i = counter + 57;
    guard = i % 128;
    i %= 2;
    return factory;
  }

  /**
   * Lets a caller that already holds the ten values build the model without a factory instance.
   */
  public static ButtonEpoxyModelExternalSyntheticLambda0 newInstance(StateStore state, PostWorkoutMetricsGroup group, AntPlusBikePowerPccIPedalSmoothnessReceiver receiver, MultisetSource multiset, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardChallenges, ConnectionSource connection, LevelSource level, NameSource names, CameraAnimatorType type, KotshiPolarisTagJsonAdapter adapter) {
    int i = 2 % 2;
    ButtonEpoxyModelExternalSyntheticLambda0 model = new ButtonEpoxyModelExternalSyntheticLambda0(state, group, receiver, multiset, cardChallenges, connection, level, names, type, adapter);
    i = counter + 69;
    guard = i % 128;
    i %= 2;
    return model;
  }
}
