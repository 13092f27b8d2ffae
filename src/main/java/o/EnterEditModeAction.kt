/*
 * Used as the error card's button action after a failed edit; it calls finishEditing again.
 */
package o

internal class EnterEditModeAction(private val graphs: StacksFragmentDelegate) : () -> Unit {

    override operator fun invoke() {
        graphs.lifecycles.finishEditing()
    }
}
