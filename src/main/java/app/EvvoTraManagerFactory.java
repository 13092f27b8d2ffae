/*
 * Wires an EvvoTraManager into the injection graph: get() forwards to getManager(), which takes
 * one value from each provider and passes them to the static newManager(), where the constructor
 * runs. create() is the static way to build the factory. The counter and toggle fields are static,
 * so all factory instances share and rewrite them, and the modulo keeps each within 0..127.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.evvotra.core.EvvoTraManager;

import javax.inject.Provider;

/**
 * Builds a EvvoTraManager from six providers; every get() call resolves all six again and
 * returns a new manager.
 */
public final class EvvoTraManagerFactory implements ObjectFactory {
  // Counters that drive the guard branches in this class.
  private static int counter;
  private static int toggle = 1;

  private final Provider<UserPlan> userPlanProvider;

  /**
   * Despite its name, this supplies a FragmentActivity, which becomes the manager's second
   * constructor argument.
   */
  private final Provider<FragmentActivity> isCompetitionEligibleUseCaseProvider;

  private final Provider<ListMapper> isChallengesDisplayEnabledProvider;

  /**
   * A second display-enabled provider, typed DisplayEnabledCheck and distinct from the ListMapper
   * one above; the two fill the fourth and third constructor slots respectively.
   */
  private final Provider<DisplayEnabledCheck> isChallengesDisplayEnabledProvider2;

  private final Provider<CompetitionEligibility> isCompetitionEligibleProvider;

  private final Provider<ChallengesFeatureFlippers> challengesFeatureFlippersProvider;

  /**
   * Only stores the providers; none is called until getManager(), so building the factory triggers
   * no provider work.
   */
  public EvvoTraManagerFactory(
      Provider<UserPlan> userPlanProvider,
      Provider<FragmentActivity> isCompetitionEligibleUseCaseProvider,
      Provider<ListMapper> isChallengesDisplayEnabledProvider,
      Provider<DisplayEnabledCheck> isChallengesDisplayEnabledProvider2,
      Provider<CompetitionEligibility> isCompetitionEligibleProvider,
      Provider<ChallengesFeatureFlippers> challengesFeatureFlippersProvider) {
    this.userPlanProvider = userPlanProvider;
    this.isCompetitionEligibleUseCaseProvider = isCompetitionEligibleUseCaseProvider;
    this.isChallengesDisplayEnabledProvider = isChallengesDisplayEnabledProvider;
    this.isChallengesDisplayEnabledProvider2 = isChallengesDisplayEnabledProvider2;
    this.isCompetitionEligibleProvider = isCompetitionEligibleProvider;
    this.challengesFeatureFlippersProvider = challengesFeatureFlippersProvider;
  }

  @Override
  public Object get() {
    int step = counter + 43;
    toggle = step % 128;
    int remainder = step % 2;
    EvvoTraManager manager = getManager();
    try {
      int next = toggle + 27;
      counter = next % 128;
      int nextRemainder = next % 2;
      return manager;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Any exception thrown by a provider or by the EvvoTraManager constructor propagates out
   * unchanged, and no manager is returned.
   */
  public EvvoTraManager getManager() {
    int step = toggle + 109;
    counter = step % 128;
    int remainder = step % 2;
    // Each provider is asked for a value once per call, in declaration order, which matches the
    // EvvoTraManager constructor parameters.
    EvvoTraManager manager = newManager(
        userPlanProvider.get(),
        isCompetitionEligibleUseCaseProvider.get(),
        isChallengesDisplayEnabledProvider.get(),
        isChallengesDisplayEnabledProvider2.get(),
        isCompetitionEligibleProvider.get(),
        challengesFeatureFlippersProvider.get());
    int next = counter + 67;
    toggle = next % 128;
    int nextRemainder = next % 2;
    return manager;
  }

  /**
   * Static entry equivalent to the constructor; each call gives a new factory rather than a shared
   * one.
   */
  public static EvvoTraManagerFactory create(
      Provider<UserPlan> userPlanProvider,
      Provider<FragmentActivity> isCompetitionEligibleUseCaseProvider,
      Provider<ListMapper> isChallengesDisplayEnabledProvider,
      Provider<DisplayEnabledCheck> isChallengesDisplayEnabledProvider2,
      Provider<CompetitionEligibility> isCompetitionEligibleProvider,
      Provider<ChallengesFeatureFlippers> challengesFeatureFlippersProvider) {
    EvvoTraManagerFactory factory = new EvvoTraManagerFactory(userPlanProvider, isCompetitionEligibleUseCaseProvider, isChallengesDisplayEnabledProvider, isChallengesDisplayEnabledProvider2, isCompetitionEligibleProvider, challengesFeatureFlippersProvider);
    int step = toggle + 51;
    counter = step % 128;
    if ((step % 2 != 0 ? 1 : 0) != 0) {
      try {
        int length = ((Object[]) null).length;
        return factory;
      } catch (Throwable e) {
        throw e;
      }
    }
    return factory;
  }

  /**
   * Takes resolved values, not providers, despite the parameter names, so a manager can be built
   * directly from values already in hand.
   */
  public static EvvoTraManager newManager(
      UserPlan userPlanProvider,
      FragmentActivity isCompetitionEligibleUseCaseProvider,
      ListMapper isChallengesDisplayEnabledProvider,
      DisplayEnabledCheck isChallengesDisplayEnabledProvider2,
      CompetitionEligibility isCompetitionEligibleProvider,
      ChallengesFeatureFlippers challengesFeatureFlippersProvider) {
    EvvoTraManager manager = new EvvoTraManager(userPlanProvider, isCompetitionEligibleUseCaseProvider, isChallengesDisplayEnabledProvider, isChallengesDisplayEnabledProvider2, isCompetitionEligibleProvider, challengesFeatureFlippersProvider);
    int step = counter + 43;
    toggle = step % 128;
    if ((step % 2 == 0 ? 98 : 53) != 98) {
      return manager;
    }
    try {
      int trap = 23 / 0;
      return manager;
    } catch (Throwable e) {
      throw e;
    }
  }
}
