/*
 * Lets a ClassStatusListener serve as a suspending ClassStatus callback, passing each call through
 * to the controller's static helper.
 */
package o

// Suspending reference to ClassStatusListener.setClassStatus.
internal class ClassStatusReference(private val receiver: ClassStatusListener) : suspend (ClassStatus) -> Unit {
    override suspend fun invoke(localSelf: ClassStatus) {
        return InClassController.applyClassStatus(this.receiver, localSelf)
    }
}
