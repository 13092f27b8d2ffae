package com.raltabex.util

import com.fasterxml.jackson.databind.util.StdConverter
import com.raltabex.dto.homescreen.HomeScreenResponse
import com.raltabex.dto.homescreen.ModuleViewType
import com.raltabex.dto.homescreen.UnknownModule

class HomeScreenResponseConverter : StdConverter<HomeScreenResponse, HomeScreenResponse>() {

    override fun convert(value: HomeScreenResponse): HomeScreenResponse {
        // Unknown modules are dropped before the empty-data check, so only recognised modules
        // reach it.
        val filteredModules = value.data
            .filterNot { it is UnknownModule }
            .filterNot { module ->
                module.data.isEmpty() && module.viewType != ModuleViewType.LIVE_CLASS
                //The live class module is kept even when its "data" field is empty,
                //while other modules with an empty "data" field are filtered out.
            }
        // Only the module list is replaced; every other response field is kept as it was.
        return value.copy(data = filteredModules)
    }
}
