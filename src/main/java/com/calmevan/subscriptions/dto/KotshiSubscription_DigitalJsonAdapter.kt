/*
 * Converts Subscription.Digital to and from a JSON object with snake_case keys. Nested and
 * enum-like fields go through adapters that Moshi supplies when the adapter is built. toJson
 * writes all fourteen keys in a fixed order. fromJson accepts the keys in any order by matching
 * them against a shared Options table and discards unknown keys. It gathers every missing required
 * value into one error before building the result. It builds the result with the constructor and
 * then copy, so optional keys that are absent keep their constructor defaults.
 */
package com.calmevan.subscriptions.dto

import com.raltabex.protecteddto.membership.tiers.TierType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import org.joda.time.DateTime
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiSubscription_DigitalJsonAdapter(moshi: Moshi) :
  NamedJsonAdapter<Subscription.Digital>("KotshiJsonAdapter(Subscription.Digital)") {
  /**
   * The third argument to moshi.adapter is the field name, which Moshi uses in its error messages
   * for that property.
   */
  private val ownerAdapter: JsonAdapter<SubscriptionUser> = moshi.adapter(SubscriptionUser::class.java, emptySet(), "owner")
  private val sharedUserSetAdapter: JsonAdapter<List<SubscriptionUser>> = moshi.adapter(Types.newParameterizedType(java.util.List::class.java, SubscriptionUser::class.java), emptySet(), "sharedUserSet")
  private val expirationDateAdapter: JsonAdapter<DateTime> = moshi.adapter(DateTime::class.java, emptySet(), "expirationDate")
  private val billingTypeAdapter: JsonAdapter<BillingType> = moshi.adapter(BillingType::class.java, emptySet(), "billingType")
  private val platformAdapter: JsonAdapter<BillingPlatform> = moshi.adapter(BillingPlatform::class.java, emptySet(), "platform")
  private val billingFrequencyAdapter: JsonAdapter<BillingFrequency> = moshi.adapter(BillingFrequency::class.java, emptySet(), "billingFrequency")
  private val tierTypeAdapter: JsonAdapter<TierType> = moshi.adapter(TierType::class.java, emptySet(), "tierType")
  /**
   * The position of each name here is the index that selectName returns in fromJson, so "id" is 0
   * and "tier_type" is 13. Reordering or inserting names means renumbering the when branches to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "owner", "is_active", "cost_in_cents", "currency_code", "shared_user_set", "user_id", "is_trial", "expires_at", "billing_type", "platform", "billing_frequency", "tier_type")

  override fun toJson(writer: JsonWriter, value: Subscription.Digital?): Unit {
    // A null subscription is written as a JSON null, not as an empty object.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.id)
    writer.name("name")
    writer.value(value.name)
    writer.name("owner")
    ownerAdapter.toJson(writer, value.owner)
    writer.name("is_active")
    writer.value(value.isActive)
    writer.name("cost_in_cents")
    // The cast selects JsonWriter's value(Number) overload for the Int field.
    writer.value(value.costInCents as Number)
    writer.name("currency_code")
    writer.value(value.currencyCode)
    writer.name("shared_user_set")
    sharedUserSetAdapter.toJson(writer, value.sharedUserSet)
    writer.name("user_id")
    writer.value(value.userId)
    writer.name("is_trial")
    writer.value(value.isTrial)
    writer.name("expires_at")
    expirationDateAdapter.toJson(writer, value.expirationDate)
    writer.name("billing_type")
    billingTypeAdapter.toJson(writer, value.billingType)
    writer.name("platform")
    platformAdapter.toJson(writer, value.platform)
    writer.name("billing_frequency")
    billingFrequencyAdapter.toJson(writer, value.billingFrequency)
    writer.name("tier_type")
    tierTypeAdapter.toJson(writer, value.tierType)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): Subscription.Digital? {
    // nextNull consumes the null token, so the reader is left positioned after it.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var owner: SubscriptionUser? = null
    // Primitive fields cannot be null, so each one carries a Set flag. Without it, an absent
    // is_active would look the same as an explicit false.
    var isActive: Boolean = false
    var isActiveSet: Boolean = false
    var costInCents: Int = 0
    var costInCentsSet: Boolean = false
    var currencyCode: String? = null
    var sharedUserSet: List<SubscriptionUser>? = null
    var userId: String? = null
    var isTrial: Boolean = false
    var isTrialSet: Boolean = false
    var expirationDate: DateTime? = null
    var billingType: BillingType? = null
    var platform: BillingPlatform? = null
    // The flag is set after whatever the sub-adapter returns, including null. A key that is
    // present therefore overrides the constructor default, while an absent key leaves the default
    // in place.
    var platformSet: Boolean = false
    var billingFrequency: BillingFrequency? = null
    var billingFrequencySet: Boolean = false
    var tierType: TierType? = null
    var tierTypeSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is skipped, which leaves the variable null. For a required key
          // such as id, that later counts as missing.
          if (reader.peek() != JsonReader.Token.NULL) {
            id = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            name = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        2 -> {
          // There is no null check here. A null from the sub-adapter is caught by the
          // missing-property check after the loop.
          owner = ownerAdapter.fromJson(reader)
        }
        3 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            isActive = reader.nextBoolean()
            isActiveSet = true
          } else {
            reader.skipValue()
          }
        }
        4 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextInt throws if the value has a fraction or falls outside the Int range.
            costInCents = reader.nextInt()
            costInCentsSet = true
          } else {
            reader.skipValue()
          }
        }
        5 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            currencyCode = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        6 -> {
          sharedUserSet = sharedUserSetAdapter.fromJson(reader)
        }
        7 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            userId = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        8 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            isTrial = reader.nextBoolean()
            isTrialSet = true
          } else {
            reader.skipValue()
          }
        }
        9 -> {
          expirationDate = expirationDateAdapter.fromJson(reader)
        }
        10 -> {
          billingType = billingTypeAdapter.fromJson(reader)
        }
        11 -> {
          platform = platformAdapter.fromJson(reader)
          platformSet = true
        }
        12 -> {
          billingFrequency = billingFrequencyAdapter.fromJson(reader)
          billingFrequencySet = true
        }
        13 -> {
          tierType = tierTypeAdapter.fromJson(reader)
          tierTypeSet = true
        }
        -1 -> {
          // Both the unknown name and its value are discarded, even when the value is a nested
          // object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The builder stays null until the first missing property is found. If both id and is_trial
    // are absent, one exception names both instead of stopping at the first.
    var _missingProperties: StringBuilder? = null
    if (id == null) {
      _missingProperties = _missingProperties.appendNullableError("id")
    }
    if (name == null) {
      _missingProperties = _missingProperties.appendNullableError("name")
    }
    if (owner == null) {
      _missingProperties = _missingProperties.appendNullableError("owner")
    }
    if (!isActiveSet) {
      // Properties whose Kotlin name differs from the JSON key pass both names, so the message
      // shows isActive alongside is_active.
      _missingProperties = _missingProperties.appendNullableError("isActive", "is_active")
    }
    if (sharedUserSet == null) {
      _missingProperties = _missingProperties.appendNullableError("sharedUserSet", "shared_user_set")
    }
    if (userId == null) {
      _missingProperties = _missingProperties.appendNullableError("userId", "user_id")
    }
    if (!isTrialSet) {
      _missingProperties = _missingProperties.appendNullableError("isTrial", "is_trial")
    }
    if (expirationDate == null) {
      _missingProperties = _missingProperties.appendNullableError("expirationDate", "expires_at")
    }
    if (_missingProperties != null) {
      // reader.path is read after endObject, so it gives the position of this object within the
      // enclosing document.
      throw JsonDataException(_missingProperties.append(" (at path ").append(reader.path).append(')').toString())
    }
    // The !! operators cannot fail here, because every null among these values was reported above.
    // currencyCode and billingType are passed through even when they are null. costInCents,
    // platform, billingFrequency and tierType are omitted, so the constructor supplies them first
    // and copy then replaces only those that were read.
    val result = Subscription.Digital(id!!, name!!, owner!!, isActive, currencyCode = currencyCode, sharedUserSet = sharedUserSet!!, userId = userId!!, isTrial = isTrial, expirationDate = expirationDate!!, billingType = billingType)
    // Values present in the JSON override the constructor defaults
    return result.copy(costInCents = if (costInCentsSet) costInCents else result.costInCents,
        platform = if (platformSet) platform else result.platform,
        billingFrequency = if (billingFrequencySet) billingFrequency else result.billingFrequency,
        tierType = if (tierTypeSet) tierType else result.tierType)
  }
}
