/*
 * Implementers need only expose a read-only, non-null String id.
 */
package com.raltabex.dto.homescreen

interface PolymorphicDto {
    val id: String
}
