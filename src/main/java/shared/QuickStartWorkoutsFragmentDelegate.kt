package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmevan.justworkout.platform.digital.quickselect.QuickStartWorkoutBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.Discipline
import o.DisciplineRepository
import o.Resource
import o.iconRes
import o.titleRes
import o.R as JustWorkoutR

/**
 * The quick-start workout sheet's view logic, as its controller
 * (QuickStartWorkoutBottomSheetFragmentDelegateController) lays it out: once the disciplines that the
 * repository keeps on the device are loaded, the header and a row each; a row's tap closes the sheet and stores
 * that discipline as the chosen one. Nothing shows while they load.
 */
class QuickStartWorkoutsFragmentDelegate @Inject constructor(
    private val repository: DisciplineRepository
) {

    fun bind(view: View, fragment: QuickStartWorkoutBottomSheetFragment) {
        val header = view.findViewById<View>(JustWorkoutR.id.just_workout_quick_select_title)
        val list = view.findViewById<ViewGroup>(JustWorkoutR.id.fitness_disciplines_quick_select_recycler_view)
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        repository.disciplines.onEach { state ->
            val loaded = state is Resource.Success
            header.visibility = if (loaded) View.VISIBLE else View.GONE
            list.removeAllViews()
            if (state is Resource.Success) {
                for (discipline in state.data) {
                    list.addView(row(list, discipline) {
                        fragment.dismissModal()
                        scope.launch { repository.selectDiscipline(discipline.ordinal) }
                    })
                }
            }
        }.launchIn(scope)
        scope.launch { repository.loadDisciplines() }
    }

    private fun row(list: ViewGroup, discipline: Discipline, onClick: () -> Unit): View {
        val row = LayoutInflater.from(list.context).inflate(JustWorkoutR.layout.quick_select_item_view, list, false)
        row.findViewById<TextView>(JustWorkoutR.id.just_workout_quick_select_item_title).setText(discipline.titleRes())
        row.findViewById<ImageView>(JustWorkoutR.id.just_workout_quick_select_item_icon).setImageResource(discipline.iconRes())
        row.setOnClickListener { onClick() }
        return row
    }
}
