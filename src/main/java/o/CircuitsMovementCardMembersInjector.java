/*
 * Stores the given MovementCardDelegate in the delegate field of a CircuitsMovementCard,
 * recomputing the static counters guardA and guardB before and after the assignment.
 */
package o;

import com.calmevan.circuits.uicomponents.CircuitsMovementCard;

public final class CircuitsMovementCardMembersInjector implements MemberInjector<CircuitsMovementCard> {
  // Counters updated on every call.
  private static int guardA = 1;
  private static int guardB = 0;

  public static void injectDelegate(CircuitsMovementCard circuitsMovementCard, MovementCardDelegate feedPresenterDelegate) {
    int i = guardB + 123;
    guardA = i % 128;
    int i1 = i % 2;

    circuitsMovementCard.delegate = feedPresenterDelegate;

    int i2 = guardA + 97;
    guardB = i2 % 128;
    int i3 = i2 % 2;
  }
}
