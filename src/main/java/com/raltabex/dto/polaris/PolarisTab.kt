/*
 * Holds one tab: title and deferredPage are required, while tabLabel and the embedded page default
 * to null.
 */
package com.raltabex.dto.polaris

data class PolarisTab(
    override val id: String = "",
    val title: String,
    val deferredPage: String,
    val tabLabel: PolarisTabLabel? = null,
    val page: PolarisResponse? = null
) : PolarisPolymorphicDto
