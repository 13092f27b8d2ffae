/*
 * Holds the state of a linear progress indicator element: a modifier, a progress value, an
 * indeterminate flag and a foreground and background color, each read through its own accessor.
 * Only the modifier has a setter. copy builds a new instance carrying all five values, and
 * toString lists them.
 */
package o

class EmittableLinearProgressIndicator : EmittableElement {
    private var indeterminate = false
    private var modifier: ElementModifier = ElementModifier.DEFAULT
    private var progress = 0f
    private var color = ProgressIndicatorColors.indicatorColor()
    private var backgroundColor = ProgressIndicatorColors.backgroundColor()

    fun backgroundColorValue() = backgroundColor

    fun colorValue() = color

    public override fun getModifier() = modifier
    fun isIndeterminate() = indeterminate

    fun progressValue() = progress

    public override fun setModifier(modifier: ElementModifier) {
        this.modifier = modifier
    }

    /**
     * Returns a new instance with the same modifier, progress, flag and both colors. The modifier
     * goes through setModifier and the other fields are assigned directly.
     */
    public override fun copy(): EmittableElement {
        val emittableLinearProgressIndicator = EmittableLinearProgressIndicator()
        emittableLinearProgressIndicator.setModifier(this.getModifier())
        emittableLinearProgressIndicator.progress = progress
        emittableLinearProgressIndicator.indeterminate = indeterminate
        emittableLinearProgressIndicator.color = color
        emittableLinearProgressIndicator.backgroundColor = backgroundColor
        return emittableLinearProgressIndicator
    }

    public override fun toString() = "EmittableLinearProgressIndicator(modifier=${getModifier()}, progress=${progress}, indeterminate=${indeterminate}, color=${color}, backgroundColor=${backgroundColor})"
}
