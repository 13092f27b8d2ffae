/*
 * Declares suspending storage for WorkoutState: lookups of all, a page, one id, a user, a filter
 * or pending ones, plus insert, update and delete.
 */
package o

import com.raltabex.dto.WorkoutState

interface WorkoutStateStore {
    suspend fun getAll(): List<WorkoutState>
    suspend fun getPage(page: Int): List<WorkoutState>
    suspend fun findById(id: String): WorkoutState
    suspend fun getByUser(userId: String): List<WorkoutState>
    suspend fun getAll(filter: String): List<WorkoutState>
    suspend fun getPending(): List<WorkoutState>
    suspend fun insert(entity: WorkoutState)
    suspend fun update(entity: WorkoutState)
    suspend fun delete(entity: WorkoutState)
}
