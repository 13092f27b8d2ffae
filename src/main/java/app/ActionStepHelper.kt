/*
 * Positions the supplementary info view within a program class row according to the bound class's
 * status, after the base binder has filled the row. Each bind copies the current constraints of
 * rootLayout, rewires only the supplementary info view, sets the gravity of supplementaryInfo2
 * where the branch calls for it, and applies the result back to rootLayout.
 */
package app

import android.view.Gravity
import com.calmevan.ui.digital.button.KineticButtonToggleChecker

class ActionStepHelper @InjectConstructor constructor(private val header: DimensionProvider, buttonChecker: KineticButtonToggleChecker) : ProgramClassViewBinder(header, buttonChecker) {


    override fun bind(cls: ProgramClassItem) {
        super.bind(cls)
        // Cloning from rootLayout first keeps every other child's constraints; only the
        // connections changed below differ when the set is applied.
        val constraints = LayoutConstraints()
        constraints.cloneFrom(rootLayout)

        // status of the bound class
        val status = ProgramClassItem.dispatch(arrayOf<Any?>(cls), 104558777, -104558777, System.identityHashCode(cls)) as ProgramClassStatus
        when(status) {

            // Current and upcoming classes tie side 7 of the view to side 7 of the root, and clear
            // sides 3 and 4 so no vertical link to classNumber2 from an earlier bind remains.
            ProgramClassStatus.CURRENT, ProgramClassStatus.UPCOMING -> {
                constraints.connect(R.id.program_class_supplementary_info,
                        7,
                        rootLayout.id,
                        7)
                constraints.connect(R.id.program_class_supplementary_info,
                        6,
                        -1,
                        7)
                constraints.clear(R.id.program_class_supplementary_info, 3)
                constraints.clear(R.id.program_class_supplementary_info, 4)
                supplementaryInfo2.gravity = Gravity.NO_GRAVITY
                constraints.applyTo(rootLayout)
            }

            // Skipped and completed classes place the view after classNumber2, spaced by the
            // small_12dp dimension read through header, match its sides 3 and 4, and center the
            // text.
            ProgramClassStatus.SKIPPED, ProgramClassStatus.COMPLETED -> {
                constraints.connect(R.id.program_class_supplementary_info,
                        7,
                        -1,
                        7)
                constraints.connectWithMargin(R.id.program_class_supplementary_info,
                        6,
                        classNumber2.id,
                        7,
                        header.getDimensionPixelSize(DimensR.dimen.small_12dp)

                )
                constraints.connect(R.id.program_class_supplementary_info,
                        3,
                        classNumber2.id,
                        3)
                constraints.connect(R.id.program_class_supplementary_info,
                        4,
                        classNumber2.id,
                        4)
                supplementaryInfo2.gravity = Gravity.CENTER
                constraints.applyTo(rootLayout)
            }
            else -> {
                // Other statuses change only side 6, so sides 3 and 4 and the gravity stay as an
                // earlier bind left them.
                constraints.connect(R.id.program_class_supplementary_info,
                        6,
                        rootLayout.id,
                        7)
                constraints.applyTo(rootLayout)
            }
        }

    }
}
