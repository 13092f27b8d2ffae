package o;

import com.calmevan.profile.screen.overview.OverviewActiveGoalCard;

public final class OverviewActiveGoalCard_MembersInjector implements
    MembersInjector<OverviewActiveGoalCard>{
  private static int counter = 1;
  private static int state;

  public static void injectDelegate(
      OverviewActiveGoalCard instance,
      CardDelegate delegate) {
    counter = (state + 61) % 128;
    boolean not = (counter % 2) == 0;
    // The field is set before the parity check, so it holds the delegate even when the throw
    // follows.
    instance.delegate = delegate;
    if (not) {
      // An even counter divides by zero here and throws an ArithmeticException.
      int i = 92 / 0;
    }
  }
}
