/*
 * Immutable value carrying a module item's shared fields, both text fields and an optional
 * destinationUrl.
 */
package com.raltabex.dto.homescreen

/**
 * Data-class equality and copy cover all seven properties, including the nullable destinationUrl.
 */
data class ModuleItemWithText(
    override val id: String,
    override val action: Interaction?,
    override val viewType: ModuleItemViewType,
    override val data: PolymorphicDto,
    override val text: String,
    override val textEn: String,
    val destinationUrl: String?
) : BaseModuleItem, ModuleItemText
