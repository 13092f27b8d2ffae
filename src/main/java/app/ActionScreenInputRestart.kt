/*
 * Holds the arguments of one ActionScreen.dispatch call and repeats that call when invoked with a
 * new RenderContext. invoke forwards to restart, which packs the captured values, the context, the
 * updated flags and defaults into one array and passes the flags again as the last argument.
 */
package app

/**
 * Calls [ActionScreen.dispatch] again with the captured arguments.
 */
internal class ActionScreenInputRestart(
    val model: ScreenModel,
    val onFirstInput: (String) -> Unit,
    val text: String,
    val onSecondInput: (String) -> Unit,
    val onFirstAction: () -> Unit,
    val onSecondAction: () -> Unit,
    val action: ScreenAction,
    val changed: Int,
    val defaults: Int,
) : Function2<RenderContext, Int, Unit> {

    override fun invoke(o1: RenderContext, o2: Int) {
        val i = 2 % 2
        val i1 = phase + 49
        round = i1 % 128
        val i2 = i1 % 2
        restart(o1, o2)
        val i3 = round + 3
        phase = i3 % 128
        if (i3 % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun restart(context: RenderContext, changedFlags: Int) {
        val i1 = 2 % 2
        val i2 = phase + 29
        round = i2 % 128
        // The branch depends on the parity of the shared counter. The even case passes changed to
        // ChangeFlags.update as it is, and the odd case first sets bit 1. With phase at its start
        // value 0, 0 + 29 = 29 is odd, so bit 1 is set.
        if (i2 % 2 == 0) {
            val flags = ChangeFlags.update(changed)
            // The array keeps the constructor order, with context and the updated flags placed
            // between action and defaults.
            ActionScreen.dispatch(
                arrayOf<Any?>(model, onFirstInput, text, onSecondInput, onFirstAction, onSecondAction, action,
                    context, flags, defaults), 879301528, -879301526, flags)
        } else {
            val flags = ChangeFlags.update(changed or 1)
            ActionScreen.dispatch(
                arrayOf<Any?>(model, onFirstInput, text, onSecondInput, onFirstAction, onSecondAction, action,
                    context, flags, defaults), 879301528, -879301526, flags)
        }
        val i3 = round + 81
        phase = i3 % 128
        val i4 = i3 % 2
    }

    private companion object {
        var phase = 0
        var round = 1
    }
}
