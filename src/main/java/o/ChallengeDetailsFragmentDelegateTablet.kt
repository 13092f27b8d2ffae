/*
 * Tablet delegate for challenge details that sends the primary, secondary and dismiss clicks to
 * the view model through LifecycleHooks. On a configuration change it sizes its view from two
 * dimension resources and requests a new layout.
 */
package o

import android.content.res.Configuration
import android.view.View

public class ChallengeDetailsFragmentDelegateTablet @InjectConstructor constructor(
        dataHolderProvider: DataHolder<ChallengeDetails>,
        private val headerTextResolver: HeaderTextResolver
) : BaseFragmentDelegate(dataHolderProvider) {

    /**
     * The dismiss click listener in createHooks also calls this, so both paths end in
     * viewModel().onDismiss().
     */
    fun dismiss() {
        viewModel().onDismiss()
    }

    override fun createHooks(binding: ChallengeDetailsBinding): LifecycleHooks {
        val onPrimaryClick = View.OnClickListener { viewModel().onPrimaryAction() }
        val onDismissClick = View.OnClickListener { dismiss() }
        val onSecondaryClick = View.OnClickListener { viewModel().onSecondaryAction() }

        // Arguments are positional: the primary listener, then dismiss, then secondary.
        return LifecycleHooks(
                binding
                , onPrimaryClick
                , onDismissClick
                , onSecondaryClick
        )
    }

    fun onConfigurationChanged(config: Configuration) {
        // Any fraction in these dimensions is dropped by toInt() below.
        val height = headerTextResolver.getDimension(ChallengesR.dimen.challenge_details_modal_height)
        val width = headerTextResolver.getDimension(DesignR.dimen.xxxLargeSize)

        // Resizes the delegate's view to the modal dimensions
        ViewSizes.setLayoutSize(
                MethodDispatcher.dispatch(arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)) as View,
                width.toInt(),
                height.toInt()
        )

        (MethodDispatcher.dispatch(arrayOf<Any>(this), -593273666, 593273666, System.identityHashCode(this)) as View).requestLayout()
    }
}
