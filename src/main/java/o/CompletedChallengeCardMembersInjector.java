/*
 * Writes the given delegate straight into an existing CompletedChallengeCard's field, with no
 * check, so null is stored as given.
 */
package o;

import com.calmevan.challenges.platform.digital.completed.CompletedChallengeCard;

public final class CompletedChallengeCardMembersInjector implements MembersInjector<CompletedChallengeCard> {
  public static void injectDelegate(CompletedChallengeCard instance, ChallengeDelegate delegate) {
    instance.delegate = delegate;
  }
}
