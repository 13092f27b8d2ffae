/*
 * Hosts the post-workout summary screen for this workout type: the injected delegate drives the
 * shared base-fragment logic and receives alert modal results. The view comes from a fixed layout,
 * and the companion builds instances with their arguments bundled into one parameter object.
 */
package com.calmevan.postclass.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.ui.digital.modal.AlertModalResult
import shared.AlertModalResults
import shared.BasePostWorkoutFragment
import javax.inject.Inject as FieldInjected
import shared.LayoutInflaters
import shared.PostJWOSummaryDelegate
import shared.PostJWOSummaryViewModel
import shared.PostWorkoutDelegate
import shared.R
import shared.Tags
import common.SummaryType as WorkoutInfo
import common.withParameter

class PostJWOSummaryFragment : BasePostWorkoutFragment() {

    /**
     * Must be injected before the first modal result arrives, or reading this lateinit throws.
     */
    @FieldInjected
    lateinit var delegate: PostJWOSummaryDelegate

    override val postWorkoutDelegate: PostWorkoutDelegate<PostJWOEpoxyController, PostJWOSummaryViewModel>
        get() = delegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertModalResults.observe(this) { result: AlertModalResult -> delegate.onAlertModalResult(result) }
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = LayoutInflaters.cloneWithContext(inflater).inflate(R.layout.fragment_post_workout_summary, container, false)

    companion object {
        @JvmField
        val TAG: String = Tags.tagOf(PostJWOSummaryFragment::class)

        // The id, source and summary info travel together in one parameter object.
        fun newInstance(id: String, source: NavigationSource, params: WorkoutInfo): PostJWOSummaryFragment =
            PostJWOSummaryFragment().withParameter(
                PostJWOSummaryFragmentParameter(id, source, params)
            )
    }
}
