/*
 * A Jackson converter runs on each deserialized home screen module and clears the data of modules
 * that have nothing to show.
 */
package com.raltabex.util

import com.fasterxml.jackson.databind.util.StdConverter
import com.raltabex.dto.homescreen.HomeScreenModuleResponse
import com.raltabex.dto.homescreen.ModuleViewType

class HomeScreenModuleResponseConverter : StdConverter<HomeScreenModuleResponse, HomeScreenModuleResponse>() {

    override fun convert(value: HomeScreenModuleResponse): HomeScreenModuleResponse = filterModule(value)

    // An empty module is dropped unless it is a live class module
    private fun filterModule(it: HomeScreenModuleResponse): HomeScreenModuleResponse {
        // An empty LIVE_CLASS module keeps its data, but the same module with any other view type
        // comes back with null data.
        return if (it.data == null
            || (!it.data.data.isEmpty() || it.data.viewType == ModuleViewType.LIVE_CLASS)
        ) it else it.copy(data = null)
    }

}
