package com.calmevan.billing.core.freetrialeligibility.dto

import com.squareup.moshi.JsonAdapter

/**
 * Creates JSON Adapters to parse api responses
 */
internal object BillingJsonAdapterFactory : JsonAdapter.Factory by KotshiBillingJsonAdapterFactory
