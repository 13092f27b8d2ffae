/*
 * Builds an InjectedWorkoutComponent from three injected providers as a Dagger factory. The static
 * create method wraps the providers in a factory. Its get method delegates to the instance
 * createEmbedded, which takes one value from each provider and hands them to the static
 * createEmbedded to build the component. Every method also rewrites the two shared static
 * counters.
 */
package o;

public final class EmbeddedWorkoutComponentFactory implements dagger.internal.Factory {
  // Counters used only by the opaque control-flow checks below.
  private static int opaqueSeed = 1;
  private static int opaqueCounter;
  /**
   * Supplies the first constructor argument for each component built by this factory.
   */
  private final javax.inject.Provider<Workout1> workoutProvider;
  /**
   * Filled from the constructor's callProvider parameter; it supplies the WorkoutDependency
   * argument.
   */
  private final javax.inject.Provider<WorkoutDependency> paramProvider;
  private final javax.inject.Provider<MaterialCalendarGridView> viewProvider;

  public EmbeddedWorkoutComponentFactory(javax.inject.Provider<Workout1> workoutProvider, javax.inject.Provider<WorkoutDependency> callProvider, javax.inject.Provider<MaterialCalendarGridView> viewProvider) {
    this.workoutProvider = workoutProvider;
    this.paramProvider = callProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int step = opaqueSeed + 103;
    // The modulo keeps the counter in 0..127; with the starting seed of 1, step is 104, so the
    // counter becomes 104.
    opaqueCounter = step % 128;
    int parity = step % 2;
    InjectedWorkoutComponent createEmbedded = createEmbedded();
    int nextStep = opaqueSeed + 81;
    opaqueCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      // Fails with an ArithmeticException on an odd step.
      int crash = 26 / 0;
    }
    return createEmbedded;
  }

  public InjectedWorkoutComponent createEmbedded() {
    int ignored = 2 % 2;
    int step = opaqueCounter + 93;
    opaqueSeed = step % 128;
    int parity = step % 2;
    // Calls get on each provider once per invocation, in the order workout, dependency, view,
    // matching the static builder's parameters.
    InjectedWorkoutComponent createEmbedded = createEmbedded(workoutProvider.get(), paramProvider.get(), viewProvider.get());
    int nextStep = opaqueCounter + 3;
    opaqueSeed = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return createEmbedded;
  }

  /**
   * Each call returns a new factory; separate instances share only the static counters.
   */
  public static EmbeddedWorkoutComponentFactory create(javax.inject.Provider<Workout1> workout, javax.inject.Provider<WorkoutDependency> callProvider, javax.inject.Provider<MaterialCalendarGridView> viewProvider) {
    int ignored = 2 % 2;
    EmbeddedWorkoutComponentFactory providerFactory = new EmbeddedWorkoutComponentFactory(workout, callProvider, viewProvider);
    int step = opaqueSeed + 23;
    opaqueCounter = step % 128;
    int parity = step % 2;
    return providerFactory;
  }

  /**
   * Builds the component straight from values that are already resolved, so it needs no factory
   * instance or providers.
   */
  public static InjectedWorkoutComponent createEmbedded(Workout1 workout, WorkoutDependency dependency, MaterialCalendarGridView view) {
    int ignored = 2 % 2;
    InjectedWorkoutComponent component = new InjectedWorkoutComponent(workout, dependency, view);
    int step = opaqueSeed + 7;
    opaqueCounter = step % 128;
    int parity = step % 2;
    return component;
  }
}
