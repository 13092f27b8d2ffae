package o

import android.os.Bundle
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class RequestBuilderExtension {

    abstract fun createApi(source: LightDsl, args: Bundle): StackEntry

    /**
     * A fair lock hands the lock to waiting threads in arrival order.
     */
    private val lock = ReentrantLock(true)

    private val mutableApis = MutableStateFlow<List<StackEntry>>(emptyList())
    private val mutableActive = MutableStateFlow<Set<StackEntry>>(emptySet())

    val apis: StateFlow<List<StackEntry>> = mutableApis.asStateFlow()
    val activeApis: StateFlow<Set<StackEntry>> = mutableActive.asStateFlow()
    var sizeFlag: Boolean = false

    open fun addApi(api: StackEntry) {
        lock.withLock {
            mutableApis.value += api
        }
    }

    /**
     * Adds an API, sets it and the previous active as both being active.
     */
    open fun pushApi(api: StackEntry) {
        // The current last entry is read before adding, so it stays active alongside the new one.
        apis.value.lastOrNull()?.let { mutableActive.value += it }
        mutableActive.value += api
        addApi(api)
    }

    /**
     * Removes [api] and every API after it.
     */
    open fun removeApiAndAfter(api: StackEntry, includeApi: Boolean) {
        lock.withLock {
            // takeWhile stops at the first match; if api is absent, nothing is removed.
            mutableApis.value = mutableApis.value.takeWhile { it != api }
        }
    }

    /**
     * Sets [api] and the API before it active, then removes [api] and every API after it.
     */
    open fun activateApi(api: StackEntry, includeApi: Boolean) {
        mutableActive.value += api
        val entries = apis.value
        val apiIndex = entries.lastIndexOf(api)
        // Searches from the end for the nearest entry placed before api. If api is absent,
        // apiIndex is -1 and nothing matches.
        entries.asReversed().firstOrNull { entries.lastIndexOf(it) < apiIndex }?.let { mutableActive.value += it }
        removeApiAndAfter(api, includeApi)
    }

    /**
     * Replaces the last API.
     */
    open fun replaceLastApi(api: StackEntry) {
        lock.withLock {
            // last() throws NoSuchElementException when there are no APIs.
            mutableApis.value = mutableApis.value - mutableApis.value.last() + api
        }
    }

    /**
     * Sets [api] inactive.
     */
    open fun deactivateApi(api: StackEntry) {
        mutableActive.value -= api
    }
}
