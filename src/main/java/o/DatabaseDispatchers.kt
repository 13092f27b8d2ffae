package o

import androidx.room.RoomDatabase
import app.queryDispatcher as databaseQueryDispatcher
import app.transactionDispatcher as databaseTransactionDispatcher
import kotlinx.coroutines.CoroutineDispatcher

/**
 * BaseControllerListener2's dispatchers of a database: the cached ones of app's
 * DispatcherExtensions (one per executor, kept in the database's backing-field map).
 */
object DatabaseDispatchers {
    fun queryDispatcher(db: RoomDatabase): CoroutineDispatcher = db.databaseQueryDispatcher()

    fun transactionDispatcher(db: RoomDatabase): CoroutineDispatcher = db.databaseTransactionDispatcher()
}
