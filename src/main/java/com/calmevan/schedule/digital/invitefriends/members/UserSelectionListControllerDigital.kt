/*
 * Specializes the shared user selection list controller by supplying its model generator. The
 * superclass gets config, options, page size and scheduler. The remaining constructor inputs are
 * not stored as properties; they are only passed to the generator when it is built.
 */
package com.calmevan.schedule.digital.invitefriends.members

import com.calmevan.userlist.core.UserListClassParam
import com.calmevan.userlist.core.UserSelectionListController
import o.UserListDataSource
import o.UserListEventTracker
import o.UserListFilters
import o.UserListLayout
import o.UserListModelGenerator
import o.UserListScheduler
import o.UserListState

internal class UserSelectionListControllerDigital(
    userListDataSource: UserListDataSource,
    stateFactory: UserListState.Factory,
    config: UserSelectionListController.Config,
    filter: UserListFilters.Filter,
    eventTracker: UserListEventTracker,
    layout: UserListLayout,
    options: UserListClassParam.Options?,
    minCount: Int,
    maxCount: Int,
    pageSize: Int,
    scheduler: UserListScheduler,
    displayGroupLabel: Boolean
) : UserSelectionListController(config, options, pageSize, scheduler) {

    /**
     * Built once at construction from the constructor inputs, in this order. The fourth argument
     * is always false here, so callers of this class cannot change it. minCount and maxCount are
     * passed through unchecked, so any ordering or range rule between them is left to the
     * generator.
     */
    override val modelGenerator: UserListModelGenerator = UserListModelGenerator(
            userListDataSource,
            stateFactory,
            filter,
            false,
            eventTracker,
            layout,
            minCount,
            maxCount,
            displayGroupLabel
    )

}
