/*
 * Injects a delegate into a ManageAccountsConfirmationFragment by assigning its delegate field
 * directly, through a static call that needs no injector instance.
 */
package o;

import com.calmevan.onboarding.digital.selectaccount.manage.ManageAccountsConfirmationFragment;

public final class ManageAccountsConfirmationFragmentMembersInjector implements isVirtual<ManageAccountsConfirmationFragment> {
  public static void injectDelegate(ManageAccountsConfirmationFragment instance,
      ManageAccountsConfirmationDelegate delegate) {
    instance.delegate = delegate;
  }
}
