/*
 * Holds the arguments of one ActionScreen.render call and repeats that call when invoked with a
 * RenderContext.
 */
package app

/**
 * Calls [ActionScreen.render] again with the captured arguments.
 */
internal class ActionScreenRestart(
    val flag: Boolean,
    val action: ScreenAction,
    val changed: Int,
    val defaults: Int,
) : Function2<RenderContext, Int, Unit> {

    override fun invoke(o1: RenderContext, o2: Int) {
        val i = 2 % 2
        val i1 = round + 7
        phase = i1 % 128
        val i2 = i1 % 2
        restart(o1, o2)
        val i3 = phase + 5
        round = i3 % 128
        if (i3 % 2 == 0) {
            val i4 = 7 / 0
        }
    }

    fun restart(context: RenderContext, changedFlags: Int) {
        val i1 = 2 % 2
        val i2 = round + 45
        phase = i2 % 128
        val i3 = i2 % 2
        // Bit 1 is always ORed into changed before ChangeFlags.update, so the repeated render gets
        // flags with that bit set.
        ActionScreen.render(flag, action, context, ChangeFlags.update(changed or 1), defaults)
    }

    private companion object {
        var phase = 0
        var round = 1
    }
}
