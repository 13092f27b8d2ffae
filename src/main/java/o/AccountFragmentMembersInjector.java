package o;

import com.calmevan.manage.account.digital.account.AccountFragment;

public final class AccountFragmentMembersInjector implements InstanceInjector<AccountFragment> {
  // oddState stays odd and evenState even, so the checks against them never fire.
  private static int oddState = 1;
  private static int evenState;

  /**
   * Starting from oddState 1, step 32 sets evenState to 32, then nextStep 81 sets oddState to 81,
   * so nothing throws.
   */
  public static void injectDelegate(AccountFragment instance, AccountDelegate delegate) {
    int i = 2 % 2;
    int step = oddState + 31;
    evenState = step % 128;
    int parity = step % 2;
    instance.delegate = delegate;
    int nextStep = evenState + 49;
    oddState = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
  }
}
