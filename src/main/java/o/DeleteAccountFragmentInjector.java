/*
 * Injects a FragmentDelegate into a DeleteAccountFragment by writing its delegate field directly.
 * Before and after the write, it advances two static counters that are kept below 128.
 */
package o;

import com.calmevan.manage.account.digital.account.delete.DeleteAccountFragment;

public final class DeleteAccountFragmentInjector implements MembersInjector<DeleteAccountFragment> {
  private static int stepState;
  private static int stepCount = 1;

  public static void injectDelegate(DeleteAccountFragment deleteAccountFragment, FragmentDelegate fragmentDelegate) {
    int i = stepCount + 105;
    stepState = i % 128;
    int i2 = i % 2;
    deleteAccountFragment.delegate = fragmentDelegate;
    int i3 = stepCount + 31;
    stepState = i3 % 128;
    int i4 = i3 % 2;
  }
}
