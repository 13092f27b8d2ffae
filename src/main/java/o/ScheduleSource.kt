/*
 * Declares a source that emits schedule updates as a Flow, fetches results with optional refresh,
 * has start and stop hooks, and receives error reports.
 */
package o

import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.flow.Flow

interface ScheduleSource {

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun flow(): Flow<ScheduleUpdate>

    fun onStart()

    fun onStop()

    fun onError(message: String, cause: Throwable)

    suspend fun fetch(refresh: Boolean): ScheduleResult
}
