package shared

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmevan.callisto.R
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.MovementGroupType
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.Instructor
import javax.inject.Inject
import o.BulletTextFormatter
import o.imageLoader

/**
 * The circuits movement group description modal's view logic (MovementGroupDescriptionModal): the
 * group's name, what its kind of group (AMRAP, EMOM, ladder, Tabata) asks of the member, and the
 * instructor's notes on the group (the group's description) under the instructor's avatar and
 * name; a group without notes shows a divider instead of them, with its name centred. The button
 * closes the modal.
 */
class MovementGroupDescriptionDelegate @Inject constructor(
    private val resources: app.ResourceProvider,
    private val bulletTextFormatter: BulletTextFormatter,
) {
    private var view: View? = null

    /** The group, workout and style that the modal reported it was opened with. */
    var movementGroupId: String? = null
        private set
    var workout: CircuitsWorkoutFullData? = null
        private set
    var styleId: String? = null
        private set

    fun reportState(movementGroupId: String, workout: CircuitsWorkoutFullData, styleId: String) {
        this.movementGroupId = movementGroupId
        this.workout = workout
        this.styleId = styleId
    }

    fun bindView(view: View, fragment: Fragment) {
        this.view = view
    }

    fun show(
        modalTitle: String,
        style: StyleProvider,
        instructor: Instructor?,
        movementGroupDescription: String?,
        movementGroupType: MovementGroupType,
        onDone: () -> Unit,
    ) {
        val root = view ?: return
        root.findViewById<TextView>(R.id.movement_group_description_modal_description).text = when (movementGroupType) {
            MovementGroupType.TABATA -> bulletTextFormatter.buildBulletText(
                R.string.circuits_movement_group_description_tabata_intro,
                if (style.isDark) DesignSystemR.color.white else DesignSystemR.color.black,
            )
            MovementGroupType.AMRAP -> resources.getString(R.string.circuits_movement_group_description_amrap)
            MovementGroupType.EMOM -> resources.getString(R.string.circuits_movement_group_description_emom)
            MovementGroupType.LADDER -> resources.getString(R.string.circuits_movement_group_description_ladder)
        }
        val hasNotes = !movementGroupDescription.isNullOrBlank()
        if (hasNotes) {
            root.findViewById<TextView>(R.id.movement_group_description_modal_instructor_note).text = movementGroupDescription
            val header = root.findViewById<TextView>(R.id.movement_group_description_modal_instructor_note_header)
            header.text = instructor?.firstName?.let { resources.getString(R.string.circuits_notes_header, it) }
                ?: resources.getString(R.string.circuits_notes_header_no_instructor)
            instructor?.imageUrl?.let {
                root.findViewById<SimpleDraweeView>(R.id.movement_group_description_modal_instructor_avatar).imageLoader().loadImage(it)
            }
        }
        root.findViewById<View>(R.id.instructor_notes).visibility = if (hasNotes) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.movement_group_description_modal_description_separator).visibility =
            if (hasNotes) View.GONE else View.VISIBLE
        root.findViewById<TextView>(R.id.movement_group_description_modal_title).apply {
            text = modalTitle
            gravity = if (hasNotes) Gravity.START else Gravity.CENTER
        }
        root.findViewById<Button>(R.id.movement_group_description_modal_button).apply {
            setText(R.string.circuits_movement_group_close_description_got_it)
            setOnClickListener { onDone() }
        }
    }
}
