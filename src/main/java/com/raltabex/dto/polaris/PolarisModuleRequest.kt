/*
 * Describes a module request; filters default to an empty map but also accept null, and pagination
 * defaults to null.
 */
package com.raltabex.dto.polaris

data class PolarisModuleRequest(
    val filters: Map<String, Any>? = emptyMap(),
    val pagination: Pagination? = null
)
