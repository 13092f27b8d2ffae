/*
 * Sets the delegate field of a ChallengeHeader to the given HeaderDelegate and updates two static
 * counters, which do not affect the result.
 */
package o;

public final class ChallengeHeaderInjector implements MembersInjector<com.calmevan.challenges.platform.digital.header.ChallengeHeader> {
  private static int opaqueSeed = 1;
  private static int opaqueState;

  // Counter-based opaque predicates; the throwing branches are never taken.
  public static void injectDelegate(com.calmevan.challenges.platform.digital.header.ChallengeHeader instance, HeaderDelegate delegate) {
    int ignored = 2 % 2;
    // opaqueSeed is 1 and nothing in this class writes it, so next is 82 and after is 64; both are
    // even, so neither guarded branch runs.
    int next = opaqueSeed + 81;
    opaqueState = next % 128;
    int parity = next % 2;
    instance.delegate = delegate;
    if (parity != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    int after = opaqueSeed + 63;
    opaqueState = after % 128;
    if (after % 2 != 0) {
      int unreachable = 67 / 0;
    }
  }
}
