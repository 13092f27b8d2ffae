/*
 * Describes the add-state look of a class button for BaseButtonStyle, mixing raw resource ids with
 * colours already resolved by the resolver.
 */
package o

import com.calmevan.ui.digital.button.KineticButtonToggleChecker

class ButtonStyle @InjectConstructor constructor(resolver: TextResolver, palette: ColorPalette, spec: StyleSpec, toggleChecker: KineticButtonToggleChecker) : BaseButtonStyle(resolver, palette, spec, toggleChecker) {
    override val statusTextRes = ScheduleR.string.scheduled_class_status_add

    override val backgroundColorRes = ClassesR.color.join_class_button_background

    /**
     * Resolved once at construction, so this holds a colour value, not an id.
     */
    override val textColorRes = resolver.getColor(UiR.color.slate_2)

    override val strokeColorRes = resolver.getColor(UiR.color.slate_2)

    override val countedBackgroundRes = ClassesR.color.counted_in_background

    /**
     * Same resource as the normal background.
     */
    override val pressedBackgroundRes = ClassesR.color.join_class_button_background

    override val disabledColorRes = resolver.getColor(UiR.color.gray_2)

    @JvmField
    val playIconId = UiR.drawable.ic_play_dark
}
