package o

import androidx.fragment.app.FragmentActivity
import com.calmevan.virtualcoach.experiments.VirtualCoachExperimentsFragment
import javax.inject.Inject

/** Opens the virtual coach's experiments screen in the activity's container, on the back stack. */
class VirtualCoachExperimentsNavigator @Inject constructor(private val activity: FragmentActivity) {

    fun navigateForward() {
        app.FragmentNavigator(activity).show(VirtualCoachExperimentsFragment.newInstance())
    }
}
