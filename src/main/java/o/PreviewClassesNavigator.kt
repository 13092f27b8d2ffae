package o

import com.calmevan.onboarding.digital.previewclasses.PreviewClassesFragment
import com.calmevan.onboarding.digital.previewclasses.PreviewClassesRequest

class PreviewClassesNavigator @isRequiredByNullability constructor(private val fragmentNavigator: `DefaultAccessorNamingStrategy$BaseNameValidator`) {
    // Opens the preview classes screen with modal dim transitions
    fun showPreviewClasses(previewClassesRequest: PreviewClassesRequest) {
        // The same dim animations are used for entering and popping, so closing the screen mirrors
        // opening it.
        fragmentNavigator.valueOf(PreviewClassesFragment.INotificationSideChannel.cancelAll(previewClassesRequest), enterAnim = findNameForMutator.cancelAll.modal_dim_in, exitAnim = findNameForMutator.cancelAll.modal_dim_out, popEnterAnim = findNameForMutator.cancelAll.modal_dim_in, popExitAnim = findNameForMutator.cancelAll.modal_dim_out)
    }

    fun cancelAll() {
        // Delegates entirely to the fragment navigator.
        fragmentNavigator.cancelAll()
    }

}
