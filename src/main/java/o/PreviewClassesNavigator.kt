package o

import app.FragmentNavigator
import com.calmevan.onboarding.digital.previewclasses.PreviewClassesFragment
import com.calmevan.onboarding.digital.previewclasses.PreviewClassesRequest
import javax.inject.Inject

class PreviewClassesNavigator @Inject constructor(private val fragmentNavigator: FragmentNavigator) {
    // Opens the preview classes screen with modal dim transitions
    fun showPreviewClasses(previewClassesRequest: PreviewClassesRequest) {
        // The same dim animations are used for entering and popping, so closing the screen mirrors
        // opening it.
        fragmentNavigator.show(PreviewClassesFragment.newInstance(previewClassesRequest), enter = R.anim.modal_dim_in, exit = R.anim.modal_dim_out, popEnter = R.anim.modal_dim_in, popExit = R.anim.modal_dim_out)
    }

    fun cancelAll() {
        // Closes the screen: pops it when it is the top entry.
        fragmentNavigator.popUntil(PreviewClassesFragment::class.java.simpleName)
    }

}
