/*
 * Dagger factory that builds childCancelled objects from eight injected providers. get() delegates
 * to provide(), which reads every provider and passes the values to the static buildChild, which
 * runs the childCancelled constructor. create() is a static alternative to the constructor. The
 * two static counters are shared by every instance and method of the class, and each update
 * rewrites one of them modulo 128, so both stay in 0..127.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ChildCancelledFactory implements Factory {
  // Call counters mixed on every call; some parities end in a deliberate throw.
  private static int primaryCounter = 1;
  /**
   * Starts at 0. The first update in get() sets it from primaryCounter: 1 + 113 = 114, and 114 %
   * 128 = 114.
   */
  private static int secondaryCounter;
  /**
   * The eight providers map one to one, in this order, onto the arguments of buildChild and of the
   * childCancelled constructor.
   */
  private final Provider<getWireType> typeProvider;
  private final Provider<Queues> queuesProvider;
  private final Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider;
  private final Provider<UnityException> exceptionProvider;
  private final Provider<ChallengeProgressCard> cardProvider;
  private final Provider<NaturalOrdering> orderingProvider;
  private final Provider<animateToBearing> bearingProvider;
  private final Provider<getHoursannotations> hoursannotationsProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int step = primaryCounter + 113;
    secondaryCounter = step % 128;
    int stepParity = step % 2;
    childCancelled cancelled = provide();
    int finalStep = secondaryCounter + 43;
    primaryCounter = finalStep % 128;
    int finalParity = finalStep % 2;
    return cancelled;
  }

  /**
   * Only stores the providers and fetches nothing, so constructing the factory builds no
   * dependencies.
   */
  public ChildCancelledFactory(Provider<getWireType> typeProvider, Provider<Queues> queuesProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, Provider<UnityException> exceptionProvider, Provider<ChallengeProgressCard> cardProvider, Provider<NaturalOrdering> orderingProvider, Provider<animateToBearing> bearingProvider, Provider<getHoursannotations> hoursannotationsProvider) {
    
    this.typeProvider = typeProvider;
    
    this.queuesProvider = queuesProvider;
    
    this.cardchallengesProvider = cardchallengesProvider;
    
    this.exceptionProvider = exceptionProvider;
    
    this.cardProvider = cardProvider;
    
    this.orderingProvider = orderingProvider;
    
    this.bearingProvider = bearingProvider;
    
    this.hoursannotationsProvider = hoursannotationsProvider;
  }

  
  /**
   * Each call asks every provider for a value, in argument order, and builds a new childCancelled,
   * so repeated calls never return the same object.
   */
  public childCancelled provide() {
    int i = 2 % 2;
    int step = primaryCounter + 15;
    secondaryCounter = step % 128;
    int stepParity = step % 2;
    childCancelled cancelled = buildChild(
        this.typeProvider.get(), 
        this.queuesProvider.get(), 
        this.cardchallengesProvider.get(), 
        this.exceptionProvider.get(), 
        this.cardProvider.get(), 
        this.orderingProvider.get(), 
        this.bearingProvider.get(), 
        this.hoursannotationsProvider.get());
    int finalStep = primaryCounter + 91;
    secondaryCounter = finalStep % 128;
    int finalParity = finalStep % 2;
    return cancelled;
  }
  
  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static ChildCancelledFactory create(Provider<getWireType> typeProvider, Provider<Queues> queuesProvider, Provider<ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release> cardchallengesProvider, Provider<UnityException> exceptionProvider, Provider<ChallengeProgressCard> cardProvider, Provider<NaturalOrdering> orderingProvider, Provider<animateToBearing> bearingProvider, Provider<getHoursannotations> hoursannotationsProvider) {
    int i = 2 % 2;
    ChildCancelledFactory factory = new ChildCancelledFactory(typeProvider, queuesProvider, cardchallengesProvider, exceptionProvider, cardProvider, orderingProvider, bearingProvider, hoursannotationsProvider);
    int step = secondaryCounter + 9;
    primaryCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return factory;
  }

  
  /**
   * Builds a childCancelled directly from ready values, without providers; the arguments pass
   * through unchanged and in the same order.
   */
  public static childCancelled buildChild(getWireType type, Queues queues, ChallengeInjectorsModule_ContributeChallengeCardchallenges_platform_digital_release cardchallenges, UnityException exception, ChallengeProgressCard card, NaturalOrdering ordering, animateToBearing bearing, getHoursannotations hoursannotations) {
    int i = 2 % 2;
    childCancelled cancelled = new childCancelled(type, queues, cardchallenges, exception, card, ordering, bearing, hoursannotations);
    int step = secondaryCounter + 31;
    primaryCounter = step % 128;
    int stepParity = step % 2;
    return cancelled;
  }
}
