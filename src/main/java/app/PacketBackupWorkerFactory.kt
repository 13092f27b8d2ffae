/*
 * Builds PacketBackupWorker instances for dependency injection. get and createWorker take each
 * dependency from its Provider at call time and pass them to newInstance, which calls the
 * constructor, so each call yields a new worker. The static create and newInstance let callers
 * build the factory or a worker directly.
 */
package app

import javax.inject.Provider

class PacketBackupWorkerFactory constructor(
    private val api: Provider<PacketApi>,
    private val packetRepository: Provider<PacketRepository>,
    private val workoutRepository: Provider<WorkoutRepository>,
    private val analytics: Provider<Analytics>,
    private val backupState: Provider<BackupState>
) : Factory<PacketBackupWorker> {
    override fun get(): PacketBackupWorker {
        return createWorker()
    }

    fun createWorker(): PacketBackupWorker {
        // Providers are resolved here rather than in the constructor, so dependencies are looked
        // up only when a worker is requested.
        return newInstance(api.get(), packetRepository.get(), workoutRepository.get(), analytics.get(), backupState.get())
    }

    companion object {
        @JvmStatic
        fun newInstance(
            api: PacketApi,
            packetRepository: PacketRepository,
            workoutRepository: WorkoutRepository,
            analytics: Analytics,
            backupState: BackupState
        ): PacketBackupWorker {
            return PacketBackupWorker(
                api,
                packetRepository,
                workoutRepository,
                analytics,
                backupState
            )
        }

        @JvmStatic
        fun create(
            api: Provider<PacketApi>,
            packetRepository: Provider<PacketRepository>,
            workoutRepository: Provider<WorkoutRepository>,
            analytics: Provider<Analytics>,
            backupState: Provider<BackupState>
        ): PacketBackupWorkerFactory {
            return PacketBackupWorkerFactory(
                api,
                packetRepository,
                workoutRepository,
                analytics,
                backupState
            )
        }
    }
}
