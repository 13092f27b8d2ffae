package o

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment
import com.calmevan.onboarding.digital.createaccount.CreateAccountFragmentViewModel

/**
 * Opens account creation as a modal with the same dimming animations forward and back.
 */
public class CreateAccountNavigator @Injected constructor(private val navigator : FragmentNavigator)
{
	public fun openCreateAccount(params : CreateAccountFragmentViewModel.Params)
	{
		val fragment = CreateAccountFragment().withArguments(params)
		this.navigator.navigateTo(
				fragment,
				enterAnim = OnboardingResources.Anim.modal_dim_in, exitAnim = OnboardingResources.Anim.modal_dim_out,
				popEnterAnim = OnboardingResources.Anim.modal_dim_in, popExitAnim = OnboardingResources.Anim.modal_dim_out)
	}
	
	public fun close()
	{
		this.navigator.close()
	}
}
