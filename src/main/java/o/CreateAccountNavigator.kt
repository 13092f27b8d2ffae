/*
 * Opens the create-account screen through the injected navigator, with modal dim animations on
 * entry and return, and closes it by popping the back stack up to that screen's class name.
 */
package o

import app.FragmentNavigator

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel

public class CreateAccountNavigator @Injected constructor(private val navigator : FragmentNavigator)
{
	public fun openCreateAccount(params : CreateAccountFragmentViewModel.Params)
	{
		val fragment = CreateAccountFragment().withArguments(params)
		// The same dim in and out pair serves push and pop, so opening and going back animate
		// alike.
		this.navigator.show(
				fragment,
				enter = OnboardingResources.Anim.modal_dim_in, exit = OnboardingResources.Anim.modal_dim_out,
				popEnter = OnboardingResources.Anim.modal_dim_in, popExit = OnboardingResources.Anim.modal_dim_out)
	}
	
	public fun close()
	{
		this.navigator.popUntil(CreateAccountFragment::class.java.simpleName)
	}
}
