/*
 * Extends TitleStateHolder with a PrimaryState and a SecondaryState, both built from the
 * constructor arguments and registered through addChild during construction. Each update sends the
 * same values out in a fixed order: to this holder through applyValues, then to the primary state,
 * then to the secondary state.
 */
package o

/**
 * Keeps a primary and a secondary state registered as children and updates them together.
 */
class CoercionHolder(
    typeConstructor: TextMode,
    shouldTitleMarquee: Boolean,
    copyStateOnPoll: String,
    enterpriseFontUsageStatus: ActionTarget,
    onResetTitleMarquee: () -> Unit
) : TitleStateHolder(typeConstructor, shouldTitleMarquee, copyStateOnPoll, enterpriseFontUsageStatus, onResetTitleMarquee) {

    /**
     * Both trailing arguments are null here and in update.
     */
    private val primary = addChild(
        PrimaryState(shouldTitleMarquee, copyStateOnPoll, enterpriseFontUsageStatus, onResetTitleMarquee, null, null)
    ) as PrimaryState

    /**
     * config() is read only once, here; update does not pass it again.
     */
    private val secondary = addChild(
        SecondaryState(shouldTitleMarquee, typeConstructor, onResetTitleMarquee, config())
    ) as SecondaryState

    /**
     * Throws ClassCastException if the secondary state is not a SecondaryContent.
     */
    override fun secondaryContent(): SecondaryContent = secondaryState() as SecondaryContent

    fun update(
        typeConstructor: TextMode,
        shouldTitleMarquee: Boolean,
        copyStateOnPoll: String,
        enterpriseFontUsageStatus: ActionTarget,
        onResetTitleMarquee: () -> Unit
    ) {
        applyValues(typeConstructor, shouldTitleMarquee, copyStateOnPoll, enterpriseFontUsageStatus, onResetTitleMarquee)
        primaryState().update(shouldTitleMarquee, copyStateOnPoll, enterpriseFontUsageStatus, onResetTitleMarquee, null, null)
        secondaryState().update(shouldTitleMarquee, typeConstructor, onResetTitleMarquee)
    }

    fun primaryState(): PrimaryState = primary

    fun secondaryState(): SecondaryState = secondary
}
