package o;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds an AuthStateController from three providers. Each get() queries every provider again and
 * creates a new controller, so nothing is cached here.
 */
public final class AuthStateControllerFactory implements Factory {
  private final Provider<MapboxMapEvents> events;

  private final Provider<ChallengeCardModule> challengeCardModule;

  private final Provider<CoroutineScope> scope;

  public AuthStateControllerFactory(
      Provider<MapboxMapEvents> events,
      Provider<ChallengeCardModule> challengeCardModule,
      Provider<CoroutineScope> scope) {
    this.events = events;
    this.challengeCardModule = challengeCardModule;
    this.scope = scope;
  }

  @Override
  public Object get() {
    return createController();
  }

  public AuthStateController createController() {
    return newController(
        events.get(),
        challengeCardModule.get(),
        scope.get());
  }

  public static AuthStateControllerFactory create(Provider<MapboxMapEvents> events,
      Provider<ChallengeCardModule> challengeCardModule,
      Provider<CoroutineScope> scope) {
    return new AuthStateControllerFactory(events, challengeCardModule, scope);
  }

  /**
   * Constructs directly, for callers that already hold all three dependencies.
   */
  public static AuthStateController newController(MapboxMapEvents events,
      ChallengeCardModule challengeCardModule, CoroutineScope scope) {
    return new AuthStateController(events, challengeCardModule, scope);
  }
}
