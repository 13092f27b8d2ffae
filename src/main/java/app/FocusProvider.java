/*
 * Produces FocusComponent objects as an InstanceFactory by taking one value from each of seven
 * injected javax.inject.Provider objects and passing them, in constructor order, to the
 * FocusComponent constructor. get() goes through createFocus(), which calls the static newFocus(),
 * while the static create() builds the factory itself. Every method except the constructor
 * rewrites static counters shared by all instances, and in get() and newFocus() their parity
 * decides whether the call returns or throws.
 */
package app;

public final class FocusProvider implements InstanceFactory {
  /**
   * Starts at 1. Each update reduces it modulo 128, as it does previousCounter, so both stay
   * within 0 to 127.
   */
  private static int counter = 1;
  
  private static int previousCounter;
  
  private final javax.inject.Provider<FocusTransition> transitionProvider;
  
  private final javax.inject.Provider<FocusMethod> methodProvider;
  
  private final javax.inject.Provider<FocusValue> valueProvider;
  
  private final javax.inject.Provider<FocusAnnotations> annotationsProvider;
  
  private final javax.inject.Provider<FocusInsert> insertProvider;
  
  private final javax.inject.Provider<FocusCompanion> companionProvider;
  
  private final javax.inject.Provider<FocusCompletion> completedProvider;
  
  public FocusProvider(javax.inject.Provider<FocusTransition> paramProvider, javax.inject.Provider<FocusMethod> paramProvider1, javax.inject.Provider<FocusValue> paramProvider2, javax.inject.Provider<FocusAnnotations> paramProvider3, javax.inject.Provider<FocusInsert> paramProvider4, javax.inject.Provider<FocusCompanion> paramProvider5, javax.inject.Provider<FocusCompletion> paramProvider6) {
    this.transitionProvider = paramProvider;
    this.methodProvider = paramProvider1;
    this.valueProvider = paramProvider2;
    this.annotationsProvider = paramProvider3;
    this.insertProvider = paramProvider4;
    this.companionProvider = paramProvider5;
    this.completedProvider = paramProvider6;
  }
  
  @Override
  public Object get() {
    int zero = 2 % 2;
    int step = counter + 25;
    previousCounter = step % 128;
    int parity = step % 2;
    FocusComponent focus = createFocus();
    int nextStep = previousCounter + 91;
    counter = nextStep % 128;
    // An even nextStep takes this branch, where the integer division by zero raises
    // ArithmeticException instead of returning.
    if (nextStep % 2 == 0) {
      int trap = 92 / 0;
    }
    return focus;
  }
  
  public FocusComponent createFocus() {
    int zero = 2 % 2;
    int step = counter + 105;
    previousCounter = step % 128;
    int parity = step % 2;
    // Calls each provider once per invocation, in the order the constructor stored them. newFocus
    // then sets previousCounter, which the next line reads.
    FocusComponent focus = newFocus(this.transitionProvider.get(), this.methodProvider.get(), this.valueProvider.get(), this.annotationsProvider.get(), this.insertProvider.get(), this.companionProvider.get(), this.completedProvider.get());
    int nextStep = previousCounter + 81;
    counter = nextStep % 128;
    int nextParity = nextStep % 2;
    return focus;
  }
  
  /**
   * Does the same as the constructor but also updates previousCounter, leaving counter unchanged.
   */
  public static FocusProvider create(javax.inject.Provider<FocusTransition> paramProvider, javax.inject.Provider<FocusMethod> paramProvider1, javax.inject.Provider<FocusValue> paramProvider2, javax.inject.Provider<FocusAnnotations> paramProvider3, javax.inject.Provider<FocusInsert> paramProvider4, javax.inject.Provider<FocusCompanion> paramProvider5, javax.inject.Provider<FocusCompletion> paramProvider6) {
    int zero = 2 % 2;
    FocusProvider focusProvider = new FocusProvider(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6);
    int step = counter + 93;
    previousCounter = step % 128;
    int parity = step % 2;
    return focusProvider;
  }
  
  public static FocusComponent newFocus(FocusTransition paramTransition, FocusMethod paramMethod, FocusValue paramValue, FocusAnnotations paramAnnotations, FocusInsert paramInsert, FocusCompanion paramCompanion, FocusCompletion paramCompletion) {
    int zero = 2 % 2;
    FocusComponent focus = new FocusComponent(paramTransition, paramMethod, paramValue, paramAnnotations, paramInsert, paramCompanion, paramCompletion);
    int step = counter + 35;
    previousCounter = step % 128;
    // An odd step throws NullPointerException through throw null. With counter at 1 the step is
    // 36, so the component is returned.
    if (step % 2 != 0) {
      throw null;
    }
    return focus;
  }
}
