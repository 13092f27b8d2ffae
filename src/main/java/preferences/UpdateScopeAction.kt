/*
 * Function-typed action whose invoke runs updateScope, calling scope.handler().handle().
 */
package preferences

internal class UpdateScopeAction(val scope: PreferencesController) : () -> Unit {
    operator override fun invoke() = updateScope()

    fun updateScope() {
        scope.handler().handle()
    }
}
