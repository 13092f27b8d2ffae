/*
 * Parcelable search context: list position, query text, query type and source detail.
 */
package com.calmevan.analytics.digital.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchProperties(val searchListPosition: Int, val searchTerm: String, val searchType: QueryType, val sourceDetail: String): Parcelable
