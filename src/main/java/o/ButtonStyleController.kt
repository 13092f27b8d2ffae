/*
 * Supplies the colors and icon resources for a button styler, resolving colors through the host
 * when it is built and swapping the pressed color and icons when the theme mode changes. The
 * overridden getters return whatever the latest setter or mode switch stored, and the open setters
 * let subclasses replace those values.
 */
package o

import com.calmevan.ui.digital.button.KineticButtonToggleChecker

open class ButtonStyleController @InjectConstructor constructor(
    private val host: ButtonHost,
    state: ButtonState,
    style: ButtonStyle,
    checker: KineticButtonToggleChecker
) : BaseButtonStyler(host, state, style, checker) {

    /**
     * The host must also implement ColorProvider; otherwise this cast throws during construction.
     */
    private var normalColor: Int = (host as ColorProvider).resolveColor(ColorR.color.slate_2)
    private var pressedColor: Int = (host as ColorProvider).resolveColor(ColorR.color.slate_2)
    private val disabledColor: Int = (host as ColorProvider).resolveColor(ColorR.color.white)
    private val joinIcon = R.drawable.class_status_button_join_large
    private var addedIcon = R.drawable.class_status_button_added_large
    private var addIcon = R.drawable.class_status_button_add_large
    /**
     * Exposed as a plain field for Java callers, with no getter override and no setter.
     */
    @JvmField
    val playIcon = R.drawable.ic_play_button
    private var iconRes = BentoR.drawable.scheduled_class_status_add

    override fun onModeChanged(mode: ThemeMode) {
        // The base class handles the mode first, and then this class adjusts its own colors and
        // icons; modes other than Dark and Light change nothing here.
        super.onModeChanged(mode)
        when (mode) {
            ThemeMode.Dark -> applyDarkStyle()
            ThemeMode.Light -> applyLightStyle()
            else -> {}
        }
    }

    override fun onToggle(enabled: Boolean) {
        setIconRes(if (enabled) R.string.pending_invite_accept else BentoR.drawable.scheduled_class_status_add_short)
    }

    private fun applyDarkStyle() {
        // In dark mode the pressed color becomes white, while the normal color stays slate_2.
        setPressedColor((host as ColorProvider).resolveColor(ColorR.color.white))
        setAddIcon(R.drawable.class_status_button_add_white_fill)
        setFillIcon(R.drawable.class_status_button_add_white_fill)
        setAddedIcon(R.drawable.class_status_button_added_large_white)
    }

    /**
     * Resets only the pressed color and the add and added icons.
     */
    private fun applyLightStyle() {
        // These values match the field initializers, so switching back to light restores the
        // starting pressed color and icons.
        setPressedColor((host as ColorProvider).resolveColor(ColorR.color.slate_2))
        setAddIcon(R.drawable.class_status_button_add_large)
        setAddedIcon(R.drawable.class_status_button_added_large)
    }

    override fun getIconRes() = iconRes

    override fun getDisabledColor() = disabledColor

    override fun getJoinIcon() = joinIcon

    override fun getPressedColor() = pressedColor

    open fun setIconRes(value: Int) {iconRes = value}

    override fun getAddIcon() = addIcon

    override fun getNormalColor() = normalColor

    open fun setPressedColor(value: Int) {pressedColor = value}

    open fun setAddIcon(value: Int) {addIcon = value}

    open fun setAddedIcon(value: Int) {addedIcon = value}

    override fun getAddedIcon() = addedIcon
}
