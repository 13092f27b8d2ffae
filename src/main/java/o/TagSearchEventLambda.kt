/*
 * Holds a function object that creates a new EmptyModuleModel on every call.
 */
package o

internal object TagSearchEventLambda : () -> EmptyModuleModel {
    override fun invoke() = EmptyModuleModel()
}
