/*
 * Base view delegate that subclasses fill in from a DisplayModel.
 */
package app
import o.ViewDelegate

abstract class ModelView : ViewDelegate() {
    abstract fun bind(model: DisplayModel)
}
