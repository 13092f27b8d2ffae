/*
 * Keeps an ordered stack of StackEntry values in a state flow that observers can collect. Add,
 * truncate and replace-last each rebuild the list inside one lock, so each read-modify-write works
 * on the previous result. A separate set flow changes only through removeFromSet. Subclasses build
 * entries through createRegister.
 */
package app

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class EntryStackState {

    /**
     * Fair lock: waiting threads get it in arrival order, so queued stack edits apply in the order
     * they were requested.
     */
    private val lock = ReentrantLock(true)

    var enabled = false

    private val registersState = MutableStateFlow<List<StackEntry>>(emptyList())
    private val registerSet = MutableStateFlow<Set<StackEntry>>(emptySet())

    val registers: StateFlow<List<StackEntry>> = registersState.asStateFlow()

    val registerSetState: StateFlow<Set<StackEntry>> = registerSet.asStateFlow()

    /**
     * Assigns a new list instead of mutating the old one, so the flow emits it; for example, [A,
     * B] plus C gives [A, B, C].
     */
    open fun add(register: StackEntry)  = lock.withLock { registersState.value = registersState.value + register }

    // Keeps only the entries that come before the given one.
    open fun remove(register: StackEntry, ignoreEqualsCheck: Boolean) =
        lock.withLock {
            val list = mutableListOf<StackEntry>()
            for (otherRegister in registersState.value) {
                // Stops at the first equal entry, so [A, B, C, B] with B gives [A]; when nothing
                // matches, the whole list is kept.
                if (otherRegister == register) break
                list.add(otherRegister)
            }
            registersState.value = list
        }

    open fun replaceLast(register: StackEntry) = lock.withLock {
        // Throws NoSuchElementException on an empty stack; otherwise drops an element equal to the
        // last and appends the new one, so [A, B] with C gives [A, C].
        registersState.value = (registersState.value - registersState.value.last()) + register
    }

    open fun removeFromSet(register: StackEntry) {
        registerSet.value = registerSet.value - register
    }

    abstract fun createRegister(handler: Destination, bundle: Bundle?): StackEntry?

}
