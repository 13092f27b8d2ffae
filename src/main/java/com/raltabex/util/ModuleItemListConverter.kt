/*
 * Turns a possibly null list that may hold null entries into a non-null list of only the non-null
 * items.
 */
package com.raltabex.util

import com.fasterxml.jackson.databind.util.StdConverter
import com.raltabex.dto.homescreen.BaseModuleItem

class ModuleItemListConverter : StdConverter<List<BaseModuleItem?>?, List<BaseModuleItem>>() {
    override fun convert(value: List<BaseModuleItem?>?): List<BaseModuleItem> {
        return value?.filterNotNull() ?: emptyList()
    }
}
