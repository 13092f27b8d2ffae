/*
 * Deletes one stack item through the view model when invoked.
 */
package o

internal class DeleteStackAction(
    private val graphs: StacksFragmentDelegate,
    private val foreground: StackItem
) : () -> Unit {

    override operator fun invoke() {
        graphs.lifecycles.deleteClass(foreground)
    }
}
