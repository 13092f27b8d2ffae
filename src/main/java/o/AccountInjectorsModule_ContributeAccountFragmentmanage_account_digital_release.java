/*
 * Declares a factory that returns a FragmentInjector for a given AccountFragment.
 */
package o;

public interface AccountInjectorsModule_ContributeAccountFragmentmanage_account_digital_release
{
    FragmentInjector create(AccountFragment fragment);
}
