package o

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.callisto.R
import com.calmevan.trainingprograms.digital.inprogress.InProgressProgramFragment
import com.calmevan.trainingprograms.digital.inprogress.week.InProgressBrileTorParameter
import common.BaseViewModel
import javax.inject.Inject

/**
 * A week page's view logic (InProgressBrileTorFragment, a page of the program in progress screen's
 * week pager; its other version, app.InProgressBrileTorFragmentDelegate, doesn't build): it lists the
 * titles of the week's classes, in day order, from the progress that screen loaded, and its
 * recommended-schedule button opens that screen's recommended schedule for the week.
 */
class BrileTorViewDelegate @Inject constructor() {

    fun bind(view: View, fragment: Fragment) {
        val parameter = fragment.requireArguments()
            .getParcelable<InProgressBrileTorParameter>(BaseViewModel.PARAMETER_KEY)!!
        val screen = (fragment.parentFragment as? InProgressProgramFragment)?.delegate
        val classes = screen?.week(parameter.weekId)?.classes.orEmpty()
        view.findViewById<RecyclerView>(R.id.classes_list_recycler).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ClassesAdapter(classes)
        }
        view.findViewById<View>(R.id.in_progress_program_week_recommended_schedule_button).setOnClickListener {
            screen?.showRecommendedSchedule(parameter.weekNumber)
        }
    }

    private class ClassesAdapter(private val classes: List<ProgramStatusQuery.WeekClass>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = classes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(0, 16, 0, 16) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = classes[position].title
        }
    }
}
