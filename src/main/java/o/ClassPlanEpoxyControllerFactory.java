/*
 * Builds ClassPlanEpoxyController instances for injection from three providers: an Application, a
 * ContentAvailability and a HeaderText. get calls createController, which reads each provider once
 * and passes the three values to the static newController, where the controller constructor is
 * called. create is a static wrapper around this factory's constructor. Every method also advances
 * the shared static counters oddState and evenState, and whether the result is even or odd decides
 * which branch runs.
 */
package o;

import android.app.Application;

public final class ClassPlanEpoxyControllerFactory implements ObjectProvider {
  // oddState stays odd and evenState even, so the checks against them never fire.
  private static int evenState;
  private static int oddState = 1;

  private final javax.inject.Provider<Application> applicationProvider;

  private final javax.inject.Provider<ContentAvailability> availabilityProvider;

  private final javax.inject.Provider<HeaderText> textProvider;

  public ClassPlanEpoxyControllerFactory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ContentAvailability> availabilityProvider,
      javax.inject.Provider<HeaderText> textProvider) {
    this.applicationProvider = applicationProvider;
    this.availabilityProvider = availabilityProvider;
    this.textProvider = textProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int step = oddState + 37;
    evenState = step % 128;
    int parity = step % 2;
    com.calmevan.classdetails.digital.classplan.ClassPlanEpoxyController controller = createController();
    // nextStep is computed from oddState, not from the evenState just written. With oddState 1 it
    // is 64, which is even, so the throw is skipped.
    int nextStep = oddState + 63;
    evenState = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
    return controller;
  }

  public com.calmevan.classdetails.digital.classplan.ClassPlanEpoxyController createController() {
    int i = 2 % 2;
    int step = evenState + 59;
    oddState = step % 128;
    com.calmevan.classdetails.digital.classplan.ClassPlanEpoxyController controller;
    // With evenState 0, step is 59, which is odd, so the else branch builds the controller. Both
    // branches make the same newController call with the same three provider reads.
    if (step % 2 == 0) {
      controller = newController(applicationProvider.get(), availabilityProvider.get(), textProvider.get());
      int trap = 6 / 0;
    } else {
      controller = newController(applicationProvider.get(), availabilityProvider.get(), textProvider.get());
    }
    // oddState is odd at this point, so adding 1 gives an even nextStep, which keeps evenState
    // even for the next call and skips the division below.
    int nextStep = oddState + 1;
    evenState = nextStep % 128;
    if (nextStep % 2 != 0) {
      int trap = 80 / 0;
    }
    return controller;
  }

  public static ClassPlanEpoxyControllerFactory create(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ContentAvailability> availabilityProvider,
      javax.inject.Provider<HeaderText> textProvider) {
    int i = 2 % 2;
    ClassPlanEpoxyControllerFactory factory =
        new ClassPlanEpoxyControllerFactory(applicationProvider, availabilityProvider, textProvider);
    int step = evenState + 117;
    oddState = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static com.calmevan.classdetails.digital.classplan.ClassPlanEpoxyController newController(
      Application application, ContentAvailability availability, HeaderText t) {
    int i = 2 % 2;
    // The provider values reach the constructor unchanged, and each call creates a new controller
    // object.
    com.calmevan.classdetails.digital.classplan.ClassPlanEpoxyController controller =
        new com.calmevan.classdetails.digital.classplan.ClassPlanEpoxyController(application, availability, t);
    int step = evenState + 67;
    oddState = step % 128;
    int parity = step % 2;
    return controller;
  }
}
