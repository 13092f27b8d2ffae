/*
 * Forwards each UserClassInfo to the controller, suspending until it returns.
 */
package o

internal class UserClassInfoHandler(private val controller: ClassWorkoutController) {
    suspend fun handle(userClassInfo: UserClassInfo) {
        controller.handleUserClassInfo(userClassInfo)
    }
}
