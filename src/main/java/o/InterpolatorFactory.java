/*
 * Supplies an OvershootInterpolator built from five collaborators: get calls provideInterpolator,
 * which resolves all five providers and passes the results to the static createInterpolator, where
 * the constructor is invoked directly. The constructor's argument order, not the field names,
 * decides which value fills which parameter. Every method also rewrites the static proxyCounter
 * and proxyState shared by all instances.
 */
package o;

public final class InterpolatorFactory implements InstanceFactory {
  /** Counters stepped on every call; some values make a call throw. */
  private static int proxyCounter = 1;
  private static int proxyState;

  /**
   * All five providers are resolved in provideInterpolator once per call, so each get() yields a
   * new interpolator built from a new get() on every provider.
   */
  private final javax.inject.Provider<TrainingPlanDao> trainingPlanDaoProvider;

  private final javax.inject.Provider<TrainingPlanRecordDao> training_planDaoProvider;

  private final javax.inject.Provider<TargetAndroidPlatform> scheduledWorkoutDaoProvider;

  private final javax.inject.Provider<UnityException> scheduledTrainingPlanDaoProvider;

  private final javax.inject.Provider<WktStepTarget> clientProvider;

  public InterpolatorFactory(javax.inject.Provider<TrainingPlanDao> trainingPlanDaoProvider,
      javax.inject.Provider<TrainingPlanRecordDao> training_planDaoProvider,
      javax.inject.Provider<TargetAndroidPlatform> scheduledWorkoutDaoProvider,
      javax.inject.Provider<UnityException> scheduledTrainingPlanDaoProvider,
      javax.inject.Provider<WktStepTarget> clientProvider) {
    this.trainingPlanDaoProvider = trainingPlanDaoProvider;
    this.training_planDaoProvider = training_planDaoProvider;
    this.scheduledWorkoutDaoProvider = scheduledWorkoutDaoProvider;
    this.scheduledTrainingPlanDaoProvider = scheduledTrainingPlanDaoProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    int seed = 2 % 2;
    int step = proxyState + 57;
    proxyCounter = step % 128;
    int parity = step % 2;
    OvershootInterpolator proxyResult = provideInterpolator();
    // Reads back the proxyCounter written further down the chain: from proxyState 0, get sets it
    // to 57, provideInterpolator to 79, createInterpolator to 57, then provideInterpolator to 115,
    // so nextStep is 115 + 61 = 176 and proxyState becomes 48.
    int nextStep = proxyCounter + 61;
    proxyState = nextStep % 128;
    int nextParity = nextStep % 2;
    return proxyResult;
  }

  public OvershootInterpolator provideInterpolator() {
    int seed = 2 % 2;
    int step = proxyState + 79;
    proxyCounter = step % 128;
    int parity = step % 2;
    // Arguments are evaluated left to right, so the providers are asked in field order; a provider
    // that throws stops the later ones from being asked.
    OvershootInterpolator proxyResult = createInterpolator(trainingPlanDaoProvider.get(), training_planDaoProvider.get(), scheduledWorkoutDaoProvider.get(), scheduledTrainingPlanDaoProvider.get(), clientProvider.get());
    int nextStep = proxyState + 115;
    proxyCounter = nextStep % 128;
    if (nextStep % 2 == 0) {
      int failure = 19 / 0;
    }
    return proxyResult;
  }

  /**
   * Stores the five providers unchanged and resolves none of them.
   */
  public static InterpolatorFactory create(javax.inject.Provider<TrainingPlanDao> trainingPlanDaoProvider,
      javax.inject.Provider<TrainingPlanRecordDao> training_planDaoProvider,
      javax.inject.Provider<TargetAndroidPlatform> scheduledWorkoutDaoProvider,
      javax.inject.Provider<UnityException> scheduledTrainingPlanDaoProvider,
      javax.inject.Provider<WktStepTarget> clientProvider) {
    int seed = 2 % 2;
    InterpolatorFactory proxyResult = new InterpolatorFactory(trainingPlanDaoProvider, training_planDaoProvider, scheduledWorkoutDaoProvider, scheduledTrainingPlanDaoProvider, clientProvider);
    int step = proxyCounter + 31;
    proxyState = step % 128;
    int parity = step % 2;
    return proxyResult;
  }

  public static OvershootInterpolator createInterpolator(TrainingPlanDao trainingPlanDao,
      TrainingPlanRecordDao training_planDao,
      TargetAndroidPlatform scheduledWorkoutDao,
      UnityException scheduledTrainingPlanDao,
      WktStepTarget client) {
    int seed = 2 % 2;
    OvershootInterpolator proxyResult = new OvershootInterpolator(trainingPlanDao, training_planDao, scheduledWorkoutDao, scheduledTrainingPlanDao, client);
    int step = proxyState + 57;
    proxyCounter = step % 128;
    if (step % 2 == 0) {
      int failure = 92 / 0;
    }
    return proxyResult;
  }
}
