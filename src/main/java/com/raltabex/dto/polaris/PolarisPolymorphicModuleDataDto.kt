/*
 * Declares one contract: every implementer must expose a non-null String moduleType.
 */
package com.raltabex.dto.polaris

interface PolarisPolymorphicModuleDataDto {
    val moduleType: String
}
