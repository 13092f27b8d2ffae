/*
 * Declares one contract: every implementer must expose a non-null String id.
 */
package com.raltabex.dto.polaris

interface PolarisPolymorphicDto {
    val id: String
}
