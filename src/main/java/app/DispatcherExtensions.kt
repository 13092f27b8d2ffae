/*
 * Exposes the database's query and transaction executors as coroutine dispatchers, caching each
 * one in backingFieldMap under its own key.
 */
package app

import androidx.room.RoomDatabase as LandingFragment
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Later calls return the cached dispatcher instead of wrapping the executor again.
 */
fun LandingFragment.queryDispatcher(): CoroutineDispatcher =
    backingFieldMap.getOrPut("QueryDispatcher") {
        queryExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher

fun LandingFragment.transactionDispatcher(): CoroutineDispatcher =
    backingFieldMap.getOrPut("TransactionDispatcher") {
        transactionExecutor.asCoroutineDispatcher()
    } as CoroutineDispatcher
