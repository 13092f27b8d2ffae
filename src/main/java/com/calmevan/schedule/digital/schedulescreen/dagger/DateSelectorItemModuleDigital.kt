/*
 * Builds a DateSelectorItem by handing both repositories to the factory's create call. They are
 * passed as dagger Lazy wrappers, so neither is resolved until get is called.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger

import dagger.Lazy
import shared.DateSelectorItem
import shared.DateSelectorItemFactory
import shared.DateSelectorItemRepository
import shared.DateSelectorRepository

abstract class DateSelectorItemModuleDigital {
    /**
     * The result of create is cast to DateSelectorItem, so a factory returning another type throws
     * ClassCastException here.
     */
    companion object {
        // The factory's remaining parameters keep their defaults.
        fun provideDateSelectorItem(
            date_selectors: DateSelectorItemFactory,
            repository: Lazy<DateSelectorRepository>,
            itemRepository: Lazy<DateSelectorItemRepository>
        ): DateSelectorItem =
            date_selectors.create(repository, itemRepository = itemRepository) as DateSelectorItem
    }
}
