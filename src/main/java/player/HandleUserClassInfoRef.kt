/*
 * Makes UserClassInfo handling a callable that passes it to the controller's handleUserClassInfo.
 */
package player

class HandleUserClassInfoRef(private val receiver: InClassController) {
    suspend operator fun invoke(id: UserClassInfo) = receiver.handleUserClassInfo(id)
}
