/*
 * Gives Moshi its JSON adapters for the billing DTOs. Moshi calls create for each type it needs,
 * and the factory picks a Kotshi adapter by the type's exact raw class. Types with qualifier
 * annotations, and classes not listed, get null so Moshi tries its other factories. Two adapters
 * are built with the Moshi instance passed in, and the rest need no arguments.
 */
package com.calmevan.billing.core.freetrialeligibility.dto

import com.calmevan.billing.core.detectcountry.dto.DetectCountryResponse
import com.calmevan.billing.core.detectcountry.dto.KotshiDetectCountryResponseJsonAdapter
import com.calmevan.billing.core.receiptvalidation.model.AmazonAppstorePayload
import com.calmevan.billing.core.receiptvalidation.model.GooglePlayPayload
import com.calmevan.billing.core.receiptvalidation.model.KotshiAmazonAppstorePayloadJsonAdapter
import com.calmevan.billing.core.receiptvalidation.model.KotshiGooglePlayPayloadJsonAdapter
import com.calmevan.billing.core.receiptvalidation.model.KotshiTiersAmazonAppstorePayloadJsonAdapter
import com.calmevan.billing.core.receiptvalidation.model.KotshiTiersAmazonAppstorePayload_TermSkuAndPriceJsonAdapter
import com.calmevan.billing.core.receiptvalidation.model.KotshiValidatedSubscriptionJsonAdapter
import com.calmevan.billing.core.receiptvalidation.model.TiersAmazonAppstorePayload
import com.calmevan.billing.core.receiptvalidation.model.ValidatedSubscription
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/** Moshi adapter factory that hands out the Kotshi-generated adapters of the billing DTOs. */
object KotshiBillingJsonAdapterFactory : JsonAdapter.Factory {
   override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
       // Generic parameters are dropped here, so a parameterized type matches on its bare class
       // alone.
       val rawType = Types.getRawType(type)
       // Qualified types are not handled by these adapters
       if (annotations.isNotEmpty()) return null
       // Class equality is checked, so a subclass of a listed DTO falls through to null. Each call
       // builds a new adapter instance.
       return when (rawType) {
           DetectCountryResponse::class.java -> KotshiDetectCountryResponseJsonAdapter()
           FreeTrialEligibilityResponse::class.java -> KotshiFreeTrialEligibilityResponseJsonAdapter()
           FreeTrialLengthResponse::class.java -> KotshiFreeTrialLengthResponseJsonAdapter()
           AmazonAppstorePayload::class.java -> KotshiAmazonAppstorePayloadJsonAdapter()
           GooglePlayPayload::class.java -> KotshiGooglePlayPayloadJsonAdapter()
           TiersAmazonAppstorePayload::class.java -> KotshiTiersAmazonAppstorePayloadJsonAdapter(moshi)
           // The nested TermSkuAndPrice class needs its own entry, because its outer class's entry
           // does not match it.
           TiersAmazonAppstorePayload.TermSkuAndPrice::class.java -> KotshiTiersAmazonAppstorePayload_TermSkuAndPriceJsonAdapter()
           ValidatedSubscription::class.java -> KotshiValidatedSubscriptionJsonAdapter(moshi)
           else -> null
       }
   }

}
