/*
 * Module data that also reports an item total.
 */
package com.raltabex.dto.polaris

interface PolarisPaginatableModuleDataDto: PolarisPolymorphicModuleDataDto {
    val itemTotal: Int

    override val moduleType: String
}
