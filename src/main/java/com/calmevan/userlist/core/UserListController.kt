package com.calmevan.userlist.core

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging.PagedListEpoxyController
import o.DividerDecoration
import o.HeaderModel
import o.HeaderModelGenerator
import o.User

/**
 * A controller for rendering a list of [User] objects.
 */
abstract class UserListController : PagedListEpoxyController<User>(), DividerDecoration.UserListHost {
    /**
     * Passed to the header generator on every build so it can take removed users into account.
     */
    internal val removedUserIds: MutableSet<String> = HashSet()
    protected var shouldAddHeadModals: Boolean = true

    protected abstract fun getHeaderModelGenerator(): HeaderModelGenerator

    open fun destroy() {
        // A null list clears the paged data.
        submitList(null)
    }

    /**
     * Enables or disables the header models that are added ahead of the list.
     */
    fun setShouldAddHeaderModals(shouldAdd: Boolean) {
        shouldAddHeadModals = shouldAdd
    }

    protected fun getRemovedUserIds(): Set<String> = removedUserIds

    override fun addModels(models: List<EpoxyModel<*>>) {
        // Headers are added only for a non-empty list, so an empty list never gets header models.
        if (models.isNotEmpty() && shouldAddHeadModals) {
            super.add(getHeaderModelGenerator().buildHeaderModels(models, removedUserIds))
        } else {
            super.addModels(models)
        }
    }

    override fun shouldHideDivider(position: Int): Boolean {
        // No divider directly above a header model
        if (position < adapter.itemCount - 1) {
            return adapter.getModelAtPosition(position + 1) is HeaderModel
        }
        return false
    }
}
