/*
 * Records a filtering reason for a slug, with optional title, item id and content type.
 */
package com.calmevan.polaris.observability.model

import common.FilteringReason

public data class FilteringObservation(
    val reason: FilteringReason,
    val slug: String,
    val title: String? = null,
    val itemId: String? = null,
    val contentType: String? = null,
)
