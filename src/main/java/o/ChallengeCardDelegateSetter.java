/*
 * Injects a ChallengeCardDelegate into a ChallengeCard by writing its delegate field directly,
 * with no null check, so passing null clears the field; the counter steps around the write do not
 * change it.
 */
package o;

public final class ChallengeCardDelegateSetter implements TargetInjector<com.calmevan.challenges.platform.digital.ChallengeCard> {
  public static void setDelegate(com.calmevan.challenges.platform.digital.ChallengeCard injectionTarget,
      ChallengeCardDelegate delegate) {
    int i = lastSequence + 45;
    sequence = i % 128;
    int i2 = i % 2;
    injectionTarget.delegate = delegate;
    int i3 = lastSequence + 119;
    sequence = i3 % 128;
    int i4 = i3 % 2;
  }

  // Control-flow counters; they carry no data.
  private static int lastSequence = 0;

  private static int sequence = 1;
}
