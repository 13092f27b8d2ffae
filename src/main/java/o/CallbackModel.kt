/*
 * Builds a ModelController's models by running the supplied lambda with the controller as
 * receiver.
 */
package o

class CallbackModel(private val callback: (ModelController.() -> Unit)) : ModelController() {
    override fun buildModels() {
        callback()
    }
}
