/*
 * Converts ContractAgreement objects to and from JSON objects with snake_case keys, using Moshi.
 * Reading walks the object once, matching each key by its index in a fixed name list, and keeps
 * each value together with a flag saying whether its key appeared. It then overlays only the keys
 * it saw onto a default-constructed ContractAgreement. The two DateTime properties go through
 * adapters fetched from the Moshi instance at construction, and the seven others are read and
 * written as plain strings.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime
import se.ansman.kotshi.NamedJsonAdapter

class KotshiContractAgreementJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ContractAgreement>("KotshiJsonAdapter(ContractAgreement)") {

    /**
     * Both adapters are looked up for DateTime with no qualifier annotations. The last argument
     * names the property for Moshi's error messages.
     */
    private val contractCreatedAtAdapter: JsonAdapter<DateTime> = moshi.adapter<DateTime>(DateTime::class.java, emptySet<Annotation>(), "contractCreatedAt")
    private val agreedAtAdapter: JsonAdapter<DateTime> = moshi.adapter<DateTime>(DateTime::class.java, emptySet<Annotation>(), "agreedAt")
    /**
     * selectName returns a name's index in this list, and the when branches in fromJson are keyed
     * to those indices. Reordering or inserting names here must be mirrored there.
     */
    private val options = JsonReader.Options.of("contract_type", "contract_id", "contract_created_at", "agreed_at", "contract_url", "bike_contract_url", "tread_contract_url", "contract_display_name", "required_member_action")
    
    override fun fromJson(reader: JsonReader): ContractAgreement? {
        // A JSON null is consumed and returned as a null agreement instead of an object.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        // Each property gets a value and an _isDefined flag. The flag separates "key present with
        // null" from "key absent", so an explicit null can replace a non-null default while an
        // absent key keeps it.
        var contractTypeParam: String? = null
        var contractTypeParam_isDefined: Boolean = false
        var contractIdParam: String? = null
        var contractIdParam_isDefined: Boolean = false
        var contractCreatedAtParam: DateTime? = null
        var contractCreatedAtParam_isDefined: Boolean = false
        var agreedAtParam: DateTime? = null
        var agreedAtParam_isDefined: Boolean = false
        var contractUrlParam: String? = null
        var contractUrlParam_isDefined: Boolean = false
        var bikeContractUrlParam: String? = null
        var bikeContractUrlParam_isDefined: Boolean = false
        var treadContractUrlParam: String? = null
        var treadContractUrlParam_isDefined: Boolean = false
        var contractDisplayNameParam: String? = null
        var contractDisplayNameParam_isDefined: Boolean = false
        var requiredMemberActionParam: String? = null
        var requiredMemberActionParam_isDefined: Boolean = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    contractTypeParam_isDefined = true
                    // The flag is set before the null check. So {"contract_type": null} leaves the
                    // value null but marked defined, and the result's contractType becomes null
                    // whatever the default is.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else contractTypeParam = reader.nextString()
                }
                1 -> {
                    contractIdParam_isDefined = true
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else contractIdParam = reader.nextString()
                }
                2 -> {
                    // The DateTime adapter decides how the timestamp and a JSON null are read.
                    // Whatever it returns, including null, counts as defined.
                    contractCreatedAtParam = contractCreatedAtAdapter.fromJson(reader)
                    contractCreatedAtParam_isDefined = true
                }
                3 -> {
                    agreedAtParam = agreedAtAdapter.fromJson(reader)
                    agreedAtParam_isDefined = true
                }
                4 -> {
                    contractUrlParam_isDefined = true
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else contractUrlParam = reader.nextString()
                }
                5 -> {
                    bikeContractUrlParam_isDefined = true
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else bikeContractUrlParam = reader.nextString()
                }
                6 -> {
                    treadContractUrlParam_isDefined = true
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else treadContractUrlParam = reader.nextString()
                }
                7 -> {
                    contractDisplayNameParam_isDefined = true
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else contractDisplayNameParam = reader.nextString()
                }
                8 -> {
                    requiredMemberActionParam_isDefined = true
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else requiredMemberActionParam = reader.nextString()
                }
                
                -1 -> {
                    // For a key not in options, selectName returns -1 without consuming the name.
                    // Both the name and its value must be skipped so that unknown keys are ignored
                    // and the loop can advance.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // The loop exits only once hasNext is false, so the reader is at the object's end here.
        reader.endObject()
        // Fields missing from the JSON keep the data class defaults.
        val agreement = ContractAgreement()
        // copy replaces only the flagged fields. For example, input {"contract_id":"c1"} yields
        // the default agreement with contractId set to "c1" and every other property left at its
        // default.
        return agreement.copy(
            contractType = if (contractTypeParam_isDefined) contractTypeParam else agreement.contractType,
            contractId = if (contractIdParam_isDefined) contractIdParam else agreement.contractId,
            contractCreatedAt = if (contractCreatedAtParam_isDefined) contractCreatedAtParam else agreement.contractCreatedAt,
            agreedAt = if (agreedAtParam_isDefined) agreedAtParam else agreement.agreedAt,
            contractUrl = if (contractUrlParam_isDefined) contractUrlParam else agreement.contractUrl,
            bikeContractUrl = if (bikeContractUrlParam_isDefined) bikeContractUrlParam else agreement.bikeContractUrl,
            treadContractUrl = if (treadContractUrlParam_isDefined) treadContractUrlParam else agreement.treadContractUrl,
            contractDisplayName = if (contractDisplayNameParam_isDefined) contractDisplayNameParam else agreement.contractDisplayName,
            requiredMemberAction = if (requiredMemberActionParam_isDefined) requiredMemberActionParam else agreement.requiredMemberAction
        )
    }
    
    override fun toJson(writer: JsonWriter, value: ContractAgreement?) {
        // A null agreement is written as a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        writer.name("contract_type")
        writer.value(value.contractType)
        writer.name("contract_id")
        writer.value(value.contractId)
        writer.name("contract_created_at")
        // The same adapter instances used by fromJson write the timestamps, so both directions
        // share one DateTime representation.
        contractCreatedAtAdapter.toJson(writer, value.contractCreatedAt)
        writer.name("agreed_at")
        agreedAtAdapter.toJson(writer, value.agreedAt)
        writer.name("contract_url")
        writer.value(value.contractUrl)
        writer.name("bike_contract_url")
        writer.value(value.bikeContractUrl)
        writer.name("tread_contract_url")
        writer.value(value.treadContractUrl)
        writer.name("contract_display_name")
        writer.value(value.contractDisplayName)
        writer.name("required_member_action")
        writer.value(value.requiredMemberAction)

        writer.endObject()
    }
}
