package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The just-work-out discipline sheet's view logic: lists the disciplines that the repository keeps
 * on the device (the last chosen first), one row each with its icon and title; a row's tap stores it
 * as the chosen discipline (the repository moves it to the front) and closes the sheet.
 */
class JustWorkoutDisciplineDelegate @Inject constructor(
    private val repository: DisciplineRepository
) {

    fun bindView(view: View, fragment: JustWorkoutDisciplineBottomSheetFragment) {
        val list = view.findViewById<ViewGroup>(R.id.fitness_disciplines_quick_select_recycler_view)
        val scope = fragment.viewLifecycleOwner.lifecycleScope
        repository.disciplines.onEach { state ->
            if (state is Resource.Success) {
                showDisciplines(list, state.data) { discipline ->
                    scope.launch {
                        repository.selectDiscipline(discipline.ordinal)
                        fragment.closeSheet()
                    }
                }
            }
        }.launchIn(scope)
        scope.launch { repository.loadDisciplines() }
    }

    private fun showDisciplines(list: ViewGroup, disciplines: List<Discipline>, onClick: (Discipline) -> Unit) {
        list.removeAllViews()
        val inflater = LayoutInflater.from(list.context)
        for (discipline in disciplines) {
            val row = inflater.inflate(R.layout.quick_select_item_view, list, false)
            row.findViewById<TextView>(R.id.just_workout_quick_select_item_title).setText(discipline.titleRes())
            row.findViewById<ImageView>(R.id.just_workout_quick_select_item_icon).setImageResource(discipline.iconRes())
            row.setOnClickListener { onClick(discipline) }
            list.addView(row)
        }
    }
}
