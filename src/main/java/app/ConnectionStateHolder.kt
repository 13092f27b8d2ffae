/*
 * Keeps two observable states, the displayed connection list and the current connection state, and
 * keeps them in step. Every connection change goes through setCallback. It stores the state first
 * and then restyles the current list. updateTree, reached from updateAppData, therefore already
 * sees the new state and can put the connected target first. updateTree merges incoming lists with
 * the one shown, and distinctByKey keeps the first item per target id, so earlier entries win.
 * Callers read only the two read-only flows, and all writes go through these methods.
 */
package app

import java.util.ArrayList
import java.util.HashSet

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Хранит отображаемый список элементов и текущее состояние подключения
 */
class ConnectionStateHolder @Injectable constructor() {

    /**
     * Starts as Initial, and only updateTree writes it.
     */
    private val treeState = MutableStateFlow<ConnectionListState>(
            ConnectionListState.Initial
    )
    val treeFlow: StateFlow<ConnectionListState> = treeState.asStateFlow()

    /**
     * Starts as Idle, and only setCallback writes it, so item statuses are recomputed on every
     * change.
     */
    private val callbackState = MutableStateFlow<ConnectionState>(ConnectionState.Idle)
    val callbackFlow: StateFlow<ConnectionState> = callbackState.asStateFlow()

    //Выставляет новое состояние подключения и пересчитывает статусы элементов списка
    fun setCallback(callback: ConnectionState) {
        // Must be set before updateAppData runs, because updateTree reads it to prepend the
        // connected item.
        callbackState.value = callback
        updateAppData(callback)
    }

    //Сбрасывает незавершённое подключение
    fun resetCallback() {
        // Only a pending Connecting state is cleared, and Connected, Failed and the other states
        // stay as they are.
        if (callbackFlow.value is ConnectionState.Connecting) {
            setCallback(ConnectionState.Idle)
        }
    }

    //true, если сейчас идёт подключение
    fun isConnectingCallback() = callbackFlow.value is ConnectionState.Connecting
    /**
     * Обновить отображаемый список, объединив новые элементы с текущими
     * @param newTree - новое состояние списка
     */
    fun updateTree(newTree: ConnectionListState) {
        var tree = newTree
        val currentTreeNonePair = treeState.value
        val currentCallbackTree = callbackState.value

        // Order matters: distinctByKey keeps the first item per id, so the connected item beats
        // everything else and new items beat current ones.
        val appliedItems = ArrayList<ConnectionItem>()

        //Подключённый элемент всегда идёт первым
        if (currentCallbackTree is ConnectionState.Connected) {
            // Example: with Connected(X) and incoming items [A, X], the merged list starts [X
            // CONNECTED, A, X, ...], and distinctByKey drops the later X, so X shows first and
            // only once.
            appliedItems.add(ConnectionItem(ConnectionStatus.CONNECTED, currentCallbackTree.target()))
        }

        // Initial and Disabled replace the list as given, and neither the connected item nor the
        // current items are kept.
        if (tree == ConnectionListState.Initial) {
            tree = ConnectionListState.Initial
        }
        else if (tree == ConnectionListState.Disabled) {
            tree = ConnectionListState.Disabled
        }
        //Объединяется только с текущим списком того же вида
        else if (tree == ConnectionListState.Nearby.Pending) {
            // A pending Nearby state keeps only a current Nearby list, so a Known list is not
            // carried over.
            if (currentTreeNonePair is ConnectionListState.Nearby.Listed) {
                appliedItems.addAll(currentTreeNonePair.items())
            }

            // With nothing to show, the Pending state itself is published.
            if (!appliedItems.isEmpty()) {
                tree = ConnectionListState.Nearby.Listed(appliedItems.distinctByKey())
            }
        }
        else if (tree is ConnectionListState.Nearby.Listed) {
            // Items absent from the new list still stay if the current list is also Nearby.
            appliedItems.addAll(tree.items())
            if (currentTreeNonePair is ConnectionListState.Nearby.Listed) {
                appliedItems.addAll(currentTreeNonePair.items())
            }

            tree = ConnectionListState.Nearby.Listed(appliedItems.distinctByKey())
        }
        //Объединяется с любым текущим списком
        else if (tree == ConnectionListState.Known.Pending) {
            // A pending Known state takes items from any current list kind, Nearby included.
            if (currentTreeNonePair is ItemListState) {
                appliedItems.addAll(currentTreeNonePair.items())
            }

            if (!appliedItems.isEmpty()) {
                tree = ConnectionListState.Known.Listed(appliedItems.distinctByKey())
            }
        }
        else if (tree is ConnectionListState.Known.Listed) {
            appliedItems.addAll(tree.items())

            if (currentTreeNonePair is ItemListState) {
                appliedItems.addAll(currentTreeNonePair.items())
            }

            tree = ConnectionListState.Known.Listed(appliedItems.distinctByKey())
        }


        // Any other state kind is published unchanged.
        treeState.value = tree
    }

    /**
     * Выставить статус элементам списка
     * @param treeItems - текущие элементы
     * @param callback - состояние подключения
     * @param style - выставляемый статус
     * @return - новые элементы
     */
    private fun applyStyle(treeItems: List<ConnectionItem>, callback: ConnectionState, style: ConnectionStatus): List<ConnectionItem> {
        // Works on a copy, so the input list is not changed.
        val updatedSections = treeItems.toMutableList()

        //Если состояние относится к конкретному элементу, статус меняется только у него
        if (callback is TargetedConnectionState) {
            updatedSections.forEachIndexed { index, section ->
                if (section.target().id() == callback.target().id()) {
                    updatedSections[index] = section.copy(style)
                }
            }
        } else {
            // An untargeted state sets every item to the same status.
            updatedSections.forEachIndexed { index, section ->
                if (section.status() != style) {
                    updatedSections[index] = section.copy(style)
                }
            }
        }

        return updatedSections.toList()
    }

    /**
     * Пересчитать статусы элементов текущего списка по состоянию подключения
     */
    private fun updateAppData(callback: ConnectionState) {
        val currentTreeNonePair = treeState.value
        // Only states that carry items are restyled, and every other state is left alone.
        if (currentTreeNonePair is ItemListState) {
            val initialSections = currentTreeNonePair.items()
            // Idle, Disconnected, Failed and Lost all map to the IDLE status.
            val updatedSections = when (callback) {
                ConnectionState.Idle -> {
                    applyStyle(initialSections, callback, ConnectionStatus.IDLE)
                }
                is ConnectionState.Disconnected -> {
                    applyStyle(initialSections, callback, ConnectionStatus.IDLE)
                }
                is ConnectionState.Failed,
                is ConnectionState.Lost -> {
                    applyStyle(initialSections, callback, ConnectionStatus.IDLE)
                }
                is ConnectionState.Connecting -> {
                    applyStyle(initialSections, callback, ConnectionStatus.CONNECTING)
                }
                is ConnectionState.Connected -> {
                    applyStyle(initialSections, callback, ConnectionStatus.CONNECTED)
                }
            }

            // Goes back through updateTree so the restyled items are merged and the connected item
            // is put first, keeping the same list kind.
            when (currentTreeNonePair) {
                is ConnectionListState.Nearby.Listed -> {
                    updateTree(ConnectionListState.Nearby.Listed(updatedSections))
                }
                is ConnectionListState.Known.Listed -> {
                    updateTree(ConnectionListState.Known.Listed(updatedSections))
                }
                else -> {}
            }
        }
    }

    //Оставляет первый элемент для каждого ключа
    private fun List<ConnectionItem>.distinctByKey(): List<ConnectionItem> {
        // Keys are target ids, the first occurrence wins and the input order is kept.
        val keys = HashSet<Any?>()
        val list = ArrayList<ConnectionItem>()
        for (element in this) {
            val compoundKey = element.target().id()
            if (keys.add(compoundKey)) {
                list.add(element)
            }
        }

        return list
    }
}
