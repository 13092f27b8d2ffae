/*
 * Supplies a `getBodyFocuses` object on demand from nine injected providers. `get()` hands off to
 * `createFocuses()`, which draws one value from each provider and passes them to the static
 * `newFocuses`, which calls the `getBodyFocuses` constructor with them. `create()` and the public
 * constructor only store the providers; nothing is resolved until `get()` runs. The two static
 * ints are class-wide state that every method rewrites, shared by all instances of this factory.
 */
package o;

public final class MutableSharedFlowdefault implements dagger.internal.Factory
{
  /**
   * Forwards its nine arguments by position to the `getBodyFocuses` constructor, so their order
   * here must match that constructor's parameter order exactly. It can also be called directly
   * with ready-made values, bypassing the providers.
   */
  public static getBodyFocuses newFocuses(
    ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release,
    UnityException paramUnityException,
    WktStepTarget paramWktStepTarget,
    appendTypeProjections paramappendTypeProjections,
    mutableProperty2 parammutableProperty2,
    createEmptyEvent paramcreateEmptyEvent,
    assertNotShutdown paramassertNotShutdown,
    ConfigureEventBufferMessage paramConfigureEventBufferMessage,
    ViewCompat2 paramViewCompat2)
  {
    int i = 2 % 2;
    getBodyFocuses localgetBodyFocuses = new getBodyFocuses(challengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release, paramUnityException, paramWktStepTarget, paramappendTypeProjections, parammutableProperty2, paramcreateEmptyEvent, paramassertNotShutdown, paramConfigureEventBufferMessage, paramViewCompat2);
    int k = isSupported + 33;
    getCurrentActivity = k % 128;
    int j = k % 2;
    return localgetBodyFocuses;
  }
  
  /**
   * Static equivalent of the public constructor: it stores the nine providers in a new factory and
   * resolves none of them.
   */
  public static MutableSharedFlowdefault create(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> paramProvider, javax.inject.Provider<UnityException> paramProvider1, javax.inject.Provider<WktStepTarget> paramProvider2, javax.inject.Provider<appendTypeProjections> paramProvider3, javax.inject.Provider<mutableProperty2> paramProvider4, javax.inject.Provider<createEmptyEvent> paramProvider5, javax.inject.Provider<assertNotShutdown> paramProvider6, javax.inject.Provider<ConfigureEventBufferMessage> paramProvider7, javax.inject.Provider<ViewCompat2> paramProvider8)
  {
    int i = 2 % 2;
    MutableSharedFlowdefault localMutableSharedFlowdefault = new MutableSharedFlowdefault(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4, paramProvider5, paramProvider6, paramProvider7, paramProvider8);
    int k = getCurrentActivity + 103;
    isSupported = k % 128;
    int j = k % 2;
    return localMutableSharedFlowdefault;
  }
  
  /**
   * Class-wide counters shared by every instance and thread. No value from them reaches any object
   * this class returns.
   */
  private static int isSupported = 1;
  private static int getCurrentActivity;
  /**
   * Nine providers, one per constructor argument of `getBodyFocuses`. Each is queried once per
   * `createFocuses()` call.
   */
  private final javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> challengesProvider;
  private final javax.inject.Provider<UnityException> exceptionProvider;
  private final javax.inject.Provider<WktStepTarget> targetProvider;
  private final javax.inject.Provider<appendTypeProjections> projectionsProvider;
  private final javax.inject.Provider<mutableProperty2> propertyProvider;
  private final javax.inject.Provider<createEmptyEvent> eventProvider;
  private final javax.inject.Provider<assertNotShutdown> shutdownProvider;
  private final javax.inject.Provider<ConfigureEventBufferMessage> messageProvider;
  private final javax.inject.Provider<ViewCompat2> compatProvider;
  
  /**
   * Only stores references, so providers that are not yet ready or that fail surface their errors
   * at `get()` time, not here.
   */
  public MutableSharedFlowdefault(javax.inject.Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> paramProvider, javax.inject.Provider<UnityException> paramProvider1, javax.inject.Provider<WktStepTarget> paramProvider2, javax.inject.Provider<appendTypeProjections> paramProvider3, javax.inject.Provider<mutableProperty2> paramProvider4, javax.inject.Provider<createEmptyEvent> paramProvider5, javax.inject.Provider<assertNotShutdown> paramProvider6, javax.inject.Provider<ConfigureEventBufferMessage> paramProvider7, javax.inject.Provider<ViewCompat2> paramProvider8)
  {
    this.challengesProvider = paramProvider;
    this.exceptionProvider = paramProvider1;
    this.targetProvider = paramProvider2;
    this.projectionsProvider = paramProvider3;
    this.propertyProvider = paramProvider4;
    this.eventProvider = paramProvider5;
    this.shutdownProvider = paramProvider6;
    this.messageProvider = paramProvider7;
    this.compatProvider = paramProvider8;
  }
  
  /**
   * Returns `Object` because it implements the raw `Factory` type, so callers must cast the result
   * to `getBodyFocuses`.
   */
  @Override
  public Object get()
  {
    int i = 2 % 2;
    int k = isSupported + 123;
    getCurrentActivity = k % 128;
    int j = k % 2;
    getBodyFocuses localgetBodyFocuses = createFocuses();
    int m = isSupported + 3;
    getCurrentActivity = m % 128;
    if (m % 2 != 0) {
      int n = 2 / 0;
    }
    return localgetBodyFocuses;
  }
  
  /**
   * Builds a new `getBodyFocuses` on every call. Whether its dependencies are shared between calls
   * depends entirely on what each provider's `get()` returns.
   */
  public getBodyFocuses createFocuses()
  {
    int j = 2 % 2;
    int m = isSupported + 13;
    getCurrentActivity = m % 128;
    int n = m % 2;
    // Java evaluates arguments left to right, so the providers are queried in field order from
    // challenges to compat. If one throws, the later ones are not called and no object is built.
    getBodyFocuses localgetBodyFocuses = newFocuses(this.challengesProvider.get(), this.exceptionProvider.get(), this.targetProvider.get(), this.projectionsProvider.get(), this.propertyProvider.get(), this.eventProvider.get(), this.shutdownProvider.get(), this.messageProvider.get(), this.compatProvider.get());
    int k = isSupported + 67;
    getCurrentActivity = k % 128;
    int i = k % 2;
    return localgetBodyFocuses;
  }
}
