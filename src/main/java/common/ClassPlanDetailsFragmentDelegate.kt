package common

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ClassGatingCoordinator
import app.InClassNavigator
import app.toTieringInfo
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.classplan.ClassPlanDetailsParameter
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.RideSegment
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.R
import o.RideApi

/**
 * The class plan details screen's view logic (ClassPlanDetailsFragment): its toolbar ("class plan",
 * whose back closes the screen, as the class details navigator pops its sub-screens) over the plan of
 * the class of the screen's [ClassPlanDetailsParameter]: the class's segments, a row each (its name and
 * its length in minutes), asked of the ride service's timeline ([RideApi.getRideTimelineSuspending]) when
 * the view is bound and again on [refresh]. When the request fails, "something went wrong" with "try
 * again", which asks again. The class's ride is asked of the ride service's class details ([RideApi.getClassDetails])
 * with it: a ride with an on-demand join token shows the start button, which, once the class gating coordinator lets
 * the class start, closes the class details modal and starts the class through the in-class navigator.
 */
class ClassPlanDetailsFragmentDelegate @Inject constructor(
    private val rideApi: RideApi,
    private val inClassNavigator: InClassNavigator,
    private val gating: ClassGatingCoordinator,
) {
    private var fragment: Fragment? = null
    private val adapter = SegmentsAdapter { refresh() }

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        view.findViewById<Toolbar>(R.id.class_plan_details_toolbar).setNavigationOnClickListener {
            fragment.parentFragmentManager.popBackStack()
        }
        view.findViewById<TextView>(R.id.class_plan_details_title).setText(R.string.class_plan_title)
        view.findViewById<RecyclerView>(R.id.class_plan_recycler).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@ClassPlanDetailsFragmentDelegate.adapter
        }
        refresh()
    }

    /** Asks for the class's plan again. */
    fun refresh() {
        val fragment = fragment ?: return
        @Suppress("DEPRECATION")
        val parameter = fragment.requireArguments().getParcelable<ClassPlanDetailsParameter>(BaseViewModel.PARAMETER_KEY)!!
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { rideApi.getRideTimelineSuspending(parameter.classId) }
                .onSuccess { adapter.show(it.segments) }
                .onFailure { adapter.showError() }
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val ride = runCatching { rideApi.getClassDetails(parameter.classId, "") }.getOrNull()?.ride ?: return@launch
            val joinToken = ride.joinTokens?.onDemand ?: return@launch
            fragment.requireView().findViewById<Button>(R.id.class_plan_start_button).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    fragment.requireActivity().lifecycleScope.launch {
                        if (!gating.showGatingUIIfApplicableForStartingClass(ride.toTieringInfo(), NavigationSource.ClassDetails)) return@launch
                        @Suppress("DEPRECATION")
                        val details = fragment.parentFragment?.arguments?.getParcelable<ClassDetailsParameter>(BaseViewModel.PARAMETER_KEY)
                        (fragment.parentFragment as? DialogFragment)?.dismiss()
                        inClassNavigator.launchClass(ride.id, joinToken, NavigationSource.ClassDetails, true, details?.sourceProperties)
                    }
                }
            }
        }
    }

    /** A row for each segment, or the error text with its retry button once the request has failed. */
    internal class SegmentsAdapter(private val retry: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var segments: List<RideSegment> = emptyList()
        private var failed = false

        fun show(items: List<RideSegment>) {
            segments = items
            failed = false
            notifyDataSetChanged()
        }

        fun showError() {
            segments = emptyList()
            failed = true
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = if (failed) 1 else segments.size

        override fun getItemViewType(position: Int): Int = if (failed) ERROR else SEGMENT

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val context = parent.context
            val view: View = if (viewType == ERROR) {
                LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    addView(TextView(context).apply { setText(R.string.something_went_wrong) })
                    addView(Button(context).apply {
                        setText(R.string.try_again)
                        setOnClickListener { retry() }
                    })
                }
            } else {
                TextView(context)
            }
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (failed) return
            val segment = segments[position]
            val minutes = TimeUnit.MILLISECONDS.toMinutes(segment.length)
            (holder.itemView as TextView).text = "${segment.name.orEmpty()} · $minutes min"
        }

        private companion object {
            const val SEGMENT = 0
            const val ERROR = 1
        }
    }
}
