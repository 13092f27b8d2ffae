/*
 * Modal fragment that shows a FullScreenMapFragment inside its own container layout. newInstance
 * stores an int under ARG_WORKOUT_ID, and onCreate reads it back to build the child map fragment.
 * If the argument is missing, onCreate uses the ordinal of MapMode.CurrentUserPrivate instead.
 * onCreateContentView inflates the layout that holds the container, whose id the child setup in
 * onCreate refers to.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment
import com.calmevan.ui.common.modal.ModalFragment

class FullScreenModalFragment : ModalFragment() {
    override val isCancelled = false
    override val isTouchOutsideEnabled = true
    override val defaultPosition: Int by lazy { UiR.color.slate_3 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The child is set up only on first creation, so recreation from saved state does not add
        // a second map fragment.
        if (savedInstanceState == null) {
            childFragmentManager
                .INotificationSideChannel()
                .INotificationSideChannel(
                    R.id.full_screen_modal_fragment_container,
                    FullScreenMapFragment.newInstance(
                        arguments?.getInt(ARG_WORKOUT_ID) ?: MapMode.CurrentUserPrivate.ordinal
                    )
                )
                .cancel()
        }
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_full_screen_modal_container, container, false)
    }

    companion object {
        /**
         * The same key must be used by newInstance to write and by onCreate to read.
         */
        private const val ARG_WORKOUT_ID = "boundViewModelParameter"

        fun newInstance(workoutId: Int): FullScreenModalFragment {
            val fragment = FullScreenModalFragment()

            // Reuse existing arguments if present, otherwise attach a new bundle
            fragment.arguments?.putInt(ARG_WORKOUT_ID, workoutId)
                ?: run {
                    // A freshly constructed fragment has null arguments, so this branch normally
                    // runs.
                    val bundle = Bundle()
                    bundle.putInt(ARG_WORKOUT_ID, workoutId)
                    fragment.arguments = bundle
                }

            return fragment
        }
    }
}
