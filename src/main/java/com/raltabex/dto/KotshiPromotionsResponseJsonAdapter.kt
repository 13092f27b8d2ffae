/*
 * Converts between JSON objects and PromotionsResponse. fromJson walks the object's keys once and
 * matches each one to a position in the options table. It keeps every non-null value in a local
 * variable and then builds the result. toJson writes the eight properties back under the same
 * snake_case keys. Only is_eligible is required: if it is missing or null, fromJson throws a
 * JsonDataException. Every other property stays null when it is absent.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import o.InitHook as ConstructorHook
import o.MissingFieldHelper
import se.ansman.kotshi.NamedJsonAdapter

/**
 * JsonAdapter for [PromotionsResponse].
 */
class KotshiPromotionsResponseJsonAdapter : NamedJsonAdapter<PromotionsResponse>("KotshiJsonAdapter(PromotionsResponse)") {
    /**
     * This block is declared before options, so Kotlin's top-to-bottom initialization order runs
     * it before the options table is built.
     */
    init {
        // Runtime hook invoked whenever this adapter is created.
        ConstructorHook.enter(-2056983977551634639L)
    }

    /**
     * The order of these names is the contract with fromJson. selectName returns the matching
     * index, so branch 0 is is_eligible and branch 7 is membership_type. Reordering or inserting a
     * name without renumbering the branches would send values into the wrong variables.
     */
    private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of(
    "is_eligible",
    "offer_id",
    "offer_name",
    "amount",
    "amount_type",
    "duration",
    "duration_unit",
    "membership_type")

    @Throws(java.io.IOException::class)
    override fun fromJson(reader: com.squareup.moshi.JsonReader): PromotionsResponse? {
        // A top-level JSON null is consumed and yields a null PromotionsResponse instead of an
        // error.
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) return reader.nextNull()

        // Every local starts as null so the checks after the loop can tell a missing key from a
        // present one. isEligible is boxed for the same reason, even though the result needs a
        // non-null Boolean.
        var isEligible: Boolean? = null
        var offerId: String? = null
        var offerName: String? = null
        var amount: Double? = null
        var amountType: String? = null
        var duration: Int? = null
        var durationUnit: String? = null
        var membershipType: String? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value is skipped and leaves the variable unchanged, so
                    // {"is_eligible":true,"is_eligible":null} still yields true. A later non-null
                    // duplicate overwrites an earlier value.
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean accepts only a JSON boolean token, so a quoted "true" throws
                        // instead of being converted.
                        isEligible = reader.nextBoolean()
                    }
                }
                1 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        offerId = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        offerName = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // amount is read as a Double, so an integer such as 5 arrives as 5.0.
                        amount = reader.nextDouble()
                    }
                }
                4 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        amountType = reader.nextString()
                    }
                }
                5 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt fails on a number that is not a whole int, such as 1.5, instead
                        // of truncating it.
                        duration = reader.nextInt()
                    }
                }
                6 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        durationUnit = reader.nextString()
                    }
                }
                7 -> {
                    if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        membershipType = reader.nextString()
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested arrays and objects included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // errorBuilder can only become non-null through the helper call below, so a present
        // is_eligible always reaches the constructor.
        var errorBuilder: StringBuilder? = null
        if (isEligible == null) {
            errorBuilder = MissingFieldHelper.appendMissingProperty(null, "isEligible", "is_eligible")
        }
        if (errorBuilder != null) {
            // reader.path is read after endObject, so it reflects the reader's position once this
            // object has been closed.
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }

        // isEligible!! cannot fail here because the null case has already thrown.
        var result =
            PromotionsResponse(
                isEligible = isEligible!!,
                offerId = offerId,
                offerName = offerName,
                amount = amount,
                amountType = amountType,
                duration = duration,
                durationUnit = durationUnit,
                membershipType = membershipType
            )
        return result
    }

    @Throws(java.io.IOException::class)
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: PromotionsResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        
        writer.beginObject()
        // Every key is written, including null optional ones. Whether a null actually appears in
        // the output is decided by the writer's null-serialization setting.
        writer.name("is_eligible").value(value.isEligible)
        writer.name("offer_id").value(value.offerId)
        writer.name("offer_name").value(value.offerName)
        writer.name("amount").value(value.amount)
        writer.name("amount_type").value(value.amountType)
        writer.name("duration").value(value.duration)
        writer.name("duration_unit").value(value.durationUnit)
        writer.name("membership_type").value(value.membershipType)
        writer.endObject()
    }
    
}
