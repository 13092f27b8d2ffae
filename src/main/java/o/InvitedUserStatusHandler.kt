/*
 * Forwards each received value unchanged to the controller's
 * BuiltInFictitiousFunctionClassFactory.
 */
package o

internal class InvitedUserStatusHandler(private val controller: ClassWorkoutController) {
    suspend fun handle(value: getSubPackagesOf) {
        controller.BuiltInFictitiousFunctionClassFactory(value)
    }
}
