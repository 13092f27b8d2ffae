/*
 * Passes a Dagger Lazy of PacketBackupWorkerFactory to the LazyInitializer base class. Lazy builds
 * the factory only on its first get call and reuses it afterwards.
 */
package app

class PacketBackupWorkerFactoryInitializerProvider @Inject constructor(packetBackupWorkerFactoryInitializer: dagger.Lazy<PacketBackupWorkerFactory>) : LazyInitializer<PacketBackupWorkerFactory>(packetBackupWorkerFactoryInitializer) {
    private val initializerName: String = "PacketBackupWorkerFactoryInitializer"
    /**
     * The returned name is the fixed string held in initializerName.
     */
    override fun getInitializerName(): String {
        val i: Int = 2 % 2
        val step: Int = counter + 91
        flag = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return this.initializerName
    }

    companion object {
        private var counter: Int = 0
        private var flag: Int = 1
    }
}
