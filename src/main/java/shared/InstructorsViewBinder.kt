package shared

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.raltabex.dto.Instructor
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import o.R
import com.calmevan.callisto.R as AppR
import o.RideApi

/**
 * The class details' instructors screen's view logic (InstructorsFragment): its toolbar ("instructor",
 * whose back closes the screen, as the class details navigator pops its sub-screens) over the
 * instructors of the class of the class details screen it opens in (the [ClassDetailsParameter] that
 * ClassDetailsParentFragment holds), a row each with the instructor's name, asked of the ride service's
 * class details ([RideApi.getClassDetails]) on [refresh]. When the request fails, "something went
 * wrong" with "try again", which asks again.
 */
class InstructorsViewBinder @Inject constructor(
    private val rideApi: RideApi,
) {
    private var fragment: Fragment? = null
    private val adapter = InstructorsAdapter { refresh() }

    fun bindView(view: View, fragment: Fragment) {
        this.fragment = fragment
        view.findViewById<Toolbar>(AppR.id.instructors_toolbar).apply {
            setTitle(R.string.instructor)
            setNavigationOnClickListener { fragment.parentFragmentManager.popBackStack() }
        }
        view.findViewById<RecyclerView>(AppR.id.instructors_list).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@InstructorsViewBinder.adapter
        }
    }

    /** Asks for the class's instructors again. */
    fun refresh() {
        val fragment = fragment ?: return
        @Suppress("DEPRECATION")
        val parameter = fragment.requireParentFragment().requireArguments()
            .getParcelable<ClassDetailsParameter>(PARAMETER_KEY)!!
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            runCatching { rideApi.getClassDetails(parameter.classId, "") }
                .onSuccess { adapter.show(it.ride.instructors) }
                .onFailure { if (it is CancellationException) throw it; adapter.showError() }
        }
    }

    /** A row for each instructor, or the error text with its retry button once the request has failed. */
    internal class InstructorsAdapter(private val retry: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var instructors: List<Instructor> = emptyList()
        private var failed = false

        fun show(items: List<Instructor>) {
            instructors = items
            failed = false
            notifyDataSetChanged()
        }

        fun showError() {
            instructors = emptyList()
            failed = true
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = if (failed) 1 else instructors.size

        override fun getItemViewType(position: Int): Int = if (failed) ERROR else INSTRUCTOR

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
            (holder.itemView as TextView).text = instructors[position].name.orEmpty()
        }

        private companion object {
            const val INSTRUCTOR = 0
            const val ERROR = 1
        }
    }

    private companion object {
        /** The key ClassDetailsParentFragment reads its ClassDetailsParameter under. */
        const val PARAMETER_KEY = "boundViewModelParameter"
    }
}
