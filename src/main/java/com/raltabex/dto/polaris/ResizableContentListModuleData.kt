package com.raltabex.dto.polaris

/**
 * Module data for the resizable content list module schema, as
 * KotshiResizableContentListModuleDataJsonAdapter reads and writes it.
 */
data class ResizableContentListModuleData(
    override val moduleType: String = "resizable_content_list",
    val resizeItemLimit: Int,
) : PolarisPolymorphicModuleDataDto
