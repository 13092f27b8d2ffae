/*
 * Fills a program class card with a class-number label, a hero thumbnail, tinted supplementary
 * text and a styled action button. The three views are read through delegates from the parent
 * binder's view finder. The thumbnail press is wired to the schedule status, and the button style
 * depends on the challenge type and the kinetic-button check.
 */
package app

import android.view.View
import android.widget.TextView
import com.calmevan.classthumbnail.digital.hero.Hero
import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.KineticButton
import com.calmevan.ui.digital.button.KineticButtonStyle
import com.calmevan.ui.digital.button.KineticButtonToggleChecker

public open class ProgramClassCardBinder @Injected constructor(

        private val host: CardHost,
        private val kineticButtonToggleChecker: KineticButtonToggleChecker

) : ClassCardBinder(host) {

    /**
     * The Boolean given with the press handler is true only for UPCOMING entries.
     */
    public override fun bind(entry: ClassCardEntry, onHealthTagPress: Function0<Unit>) {
        classNumber.setText(host.getString(R.string.program_class_card_class_label, entry.classNumber))

        thumbnail.setClass(entry.classItem)

        thumbnail.setUserClassInfo(
                UserClassInfoSource(entry.classItem)
        )

        (thumbnail as View).setOnClickIfInFocus(
                onHealthTagPress,
                entry.status == ScheduleStatus.UPCOMING
        )
    }

    /**
     * Difficulty becomes the text, duration the compound drawable ids, and instructorType a color
     * resource resolved by the host.
     */
    public override fun bindSupplementaryInfo(entry: ClassCardEntry) = with(supplementaryInfoOf(entry)) {
        val difficulty = difficulty
        val duration = duration
        val instructorType = instructorType

        supplementaryInfo.run {
            text = difficulty
            setCompoundDrawableIds(duration)
            setTextColor(host.getColor(instructorType))
        }

        // The expression body takes the with block's last value, so Unit is returned explicitly.
        Unit
    }

    public override fun Button.styleButton(entry: ClassCardEntry) {
        val isAChallengeClass = ClassTypes.isChallengeClass(entry.classType)

        // With kinetic buttons, the receiver is cast to KineticButton and styled, otherwise a
        // drawable background is set; challenge classes get CONVERSION or the gradient.
        if (kineticButtonToggleChecker.shouldUseKineticButtonProgrammatically()) {
            if (!isAChallengeClass) {
                (this as KineticButton).setStyle(KineticButtonStyle.CORE_BOLD_FILLED)
            } else {
                (this as KineticButton).setStyle(KineticButtonStyle.CONVERSION)
            }
        } else {
            if (isAChallengeClass) {
                setCustomBackground(UiR.drawable.button_background_gradient)
            } else {
                setCustomBackground(UiR.drawable.button_background_solid)
            }
        }
    }

    private val thumbnail: Hero by getDelegatedViewFinder().viewById(R.id.class_thumbnail, Hero::class)

    protected val classNumber: TextView by getDelegatedViewFinder().viewById(R.id.program_class_number, TextView::class)

    protected val supplementaryInfo: TextView by getDelegatedViewFinder().viewById(R.id.program_class_supplementary_info, TextView::class)
}
