package app

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * PacketBackupRunner's record of its backup attempts: how many were started for each workout,
 * and which workouts were given up on once WorkManager's run count reached the limit.
 */
@Singleton
class BackupAttemptStore @Inject constructor() {
    private val attempts = ConcurrentHashMap<String, Int>()
    private val abandoned: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun recordAttempt(workoutId: String) {
        attempts.merge(workoutId, 1, Int::plus)
    }

    fun markAbandoned(workoutId: String) {
        abandoned.add(workoutId)
    }
}
