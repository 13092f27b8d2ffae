/*
 * Moshi JsonAdapter.Factory that supplies Kotshi adapters for the membership UI request types.
 * create matches the raw class of the requested type against each supported class and builds a new
 * adapter for it. Object adapters receive Moshi so they can look up nested adapters, and enum
 * adapters need none. Requests that carry qualifier annotations, and types not listed, get null,
 * so Moshi goes on to other factories.
 */
package com.calmevan.membership.common.dto.membershipuirequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

public object KotshiMembershipUIPagesJsonAdapterFactory : JsonAdapter.Factory {
  public override fun create(
    type: Type,
    annotations: MutableSet<out Annotation>,
    moshi: Moshi
  ): JsonAdapter<*>? {
    val rawType = Types.getRawType(type)
    // Annotated requests are turned down before any type is compared.
    if (annotations.isNotEmpty()) return null
    // Each matching call builds a new adapter instance.
    if (rawType == MembershipUIPagesRequest::class.java) return KotshiMembershipUIPagesRequestJsonAdapter(moshi)
    if (rawType == OfferDetailsPayload::class.java) return KotshiOfferDetailsPayloadJsonAdapter(moshi)
    if (rawType == OfferDetailsPayload.OfferType::class.java) return KotshiOfferDetailsPayload_OfferTypeJsonAdapter()
    if (rawType == OfferDuration::class.java) return KotshiOfferDurationJsonAdapter(moshi)
    if (rawType == OfferDuration.OfferDurationUnit::class.java) return KotshiOfferDuration_OfferDurationUnitJsonAdapter()
    if (rawType == OfferPhase::class.java) return KotshiOfferPhaseJsonAdapter(moshi)
    if (rawType == OfferPhase.OfferPhaseType::class.java) return KotshiOfferPhase_OfferPhaseTypeJsonAdapter()
    if (rawType == SubscriptionOffersPayload::class.java) return KotshiSubscriptionOffersPayloadJsonAdapter(moshi)
    return null
  }
}
