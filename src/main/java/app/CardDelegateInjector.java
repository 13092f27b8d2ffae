/*
 * Writes a CardDelegate straight into an ActiveGoalProgressCard's delegate field through a static
 * helper; the injector itself keeps no state.
 */
package app;

import com.calmevan.goals.active.ActiveGoalProgressCard;

// Injection point for ActiveGoalProgressCard
public final class CardDelegateInjector implements FieldInjector<ActiveGoalProgressCard> {
  public static void injectDelegate(ActiveGoalProgressCard instance, CardDelegate delegate) {
    instance.delegate = delegate;
  }
}
