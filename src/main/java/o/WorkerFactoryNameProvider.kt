/*
 * Wraps the lazily provided backup worker factory, and its initializerName returns a fixed name
 * string.
 */
package o

import dagger.Lazy

class WorkerFactoryNameProvider @InjectedConstructor constructor(workerFactory: Lazy<BackupWorkers.WorkerFactory>): LazyDependencyBase<BackupWorkers.WorkerFactory>(workerFactory) {
    private val name = "PacketBackupWorkerFactoryInitializer"
    override fun initializerName(): String {
        // tickB stays odd (1, then 67, then 5, and so on), so tickA is always even and the first
        // branch runs. For example, 1 + 115 = 116.
        tickA = (tickB + 115) % 128
        val str: String
        if (tickA % 2 == 0) {
            str = name
        } else {
            str = name
            83 / 0
        }
        tickB = (tickA + 79) % 128
        tickB % 2
        return str
    }

    companion object {
        // Parity counters; the branch taken on odd parity throws.
        private var tickA: Int = 0
        private var tickB: Int = 1
    }
}
