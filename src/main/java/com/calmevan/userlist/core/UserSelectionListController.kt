/*
 * Builds a paged user list in which each row shows that user's selection state, and sorts each
 * batch of row models by the index each user had when first seen. Assigning selectedUsers forces a
 * model rebuild, while assigning initialLoading requests a normal one. When a build has no models
 * and the status is Loaded, the listener hears that loading finished and an empty-list model is
 * added. Otherwise the listener is told users were added before the sorted models reach the base
 * controller.
 */
package com.calmevan.userlist.core

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import o.EmptyListModel
import o.User
import o.UserListLoadStatus
import o.UserModelGenerator
import o.UserRowModel
import o.UserSelectionState
import o.UserSorter
import o.bind

/**
 * A controller for rendering a list of [User] objects with the ability to make multiple selections.
 */
abstract class UserSelectionListController(
    private val listListener: Listener,
    private val dataType: UserListClassParam.DataType?,
    private val listEmptyLayoutId: Int,
    private val sorter: UserSorter
) : UserListController() {
    interface Listener {
        /**
         * Callback for when users are added to the list Controller.
         */
        fun onUsersAdded()

        /**
         * Callback when Initial page laod is completed
         */
        fun onLoadFinished()
    }

    /**
     * A forced build is used here so that rows already built are made again with their new
     * selection state.
     */
    var selectedUsers: Map<String, UserSelectionState> by requestForcedModelBuildOnSet(
        mapOf()
    )

    var initialLoading: UserListLoadStatus by requestModelBuildOnSet(UserListLoadStatus.Initial)

    private fun addListEmptyModel(controller: EpoxyController, layoutId: Int) {
        EmptyListModel("noMembers", layoutId).addTo(controller)
    }

    /**
     * A null id, or an id missing from the map, counts as Unselected.
     */
    fun getUserSelectionState(userId: String?): UserSelectionState {
        return selectedUsers[userId] ?: UserSelectionState.Unselected
    }

    //Map of UserId-> Its position during first load.
    private val initialPositionMap = mutableMapOf<String, Int>()

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Indexes count only UserRowModel items, and the first index stored for a user is kept.
        // For example, a user first seen at index 2 keeps 2 even if a later build places it at 0.
        models.filterIsInstance<UserRowModel>().forEachIndexed { index, model ->
            if (initialPositionMap[model.userId] == null) {
                initialPositionMap[model.userId] = index
            }
        }
        // If the status is not Loaded, an empty build adds no models at all.
        if (models.isEmpty()) {
            (initialLoading as? UserListLoadStatus.Loaded)?.loadSignal?.bind { _, _ ->
                listListener.onLoadFinished()
                addListEmptyModel(this, listEmptyLayoutId)
            }
        } else {
            listListener.onUsersAdded()
            super.addModels(sorter.sort(models, initialPositionMap))
        }
    }

    /**
     * The item!! throws if a null item reaches this method.
     */
    override fun buildItemModel(
        currentPosition: Int,
        item: User?
    ): EpoxyModel<*> {
        return getModelGenerator().buildUserModel(
            item!!,
            dataType,
            getUserSelectionState(item.userId)
        )
    }

    protected abstract fun getModelGenerator(): UserModelGenerator

    /**
     * afterChange runs after every assignment, even when the new value equals the old one.
     */
    protected fun <TValue : Any?> requestModelBuildOnSet(initialValue: TValue): ReadWriteProperty<Any?, TValue> =
        object : ObservableProperty<TValue>(initialValue) {
            override fun afterChange(
                property: KProperty<*>,
                oldValue: TValue,
                newValue: TValue
            ) {
                this@UserSelectionListController.requestModelBuild()
            }
        }

    protected fun <TValue : Any?> requestForcedModelBuildOnSet(initialValue: TValue): ReadWriteProperty<Any?, TValue> =
        object : ObservableProperty<TValue>(initialValue) {
            override fun afterChange(property: KProperty<*>, oldValue: TValue, newValue: TValue) {
                requestForcedModelBuild()
            }
        }
}
