/*
 * Converts the ModalDisplayed enum to and from four fixed JSON strings. fromJson checks for a JSON
 * null first, then matches the next value against the options list and turns its index into a
 * constant, failing with a JsonDataException for any other value. toJson writes each constant's
 * matching string.
 */
package com.raltabex.dto

import o.MissingKotlinParameterException
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.getFallbackKeySerializer

@Suppress("unused", "UNCHECKED_CAST", "ConvertCallChainIntoSequence")
class KotshiModalDisplayedJsonAdapter : MissingKotlinParameterException<ModalDisplayed>("KotshiJsonAdapter(ModalDisplayed)") {

    /**
     * The order of these four strings must stay in step with the index branches in fromJson, or
     * JSON values would map to the wrong constants.
     */
    private val options: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel =
        `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel("none", "acceptance", "acknowledge", "acknowledge_and_acceptance")

    override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): ModalDisplayed? {
        // A JSON null is handled before option matching, so it never reaches the error branch.
        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            return reader.getInterfaceDescriptor()
        }
        // Index into options: none, acceptance, acknowledge, acknowledge_and_acceptance
        return when (reader.INotificationSideChannel(options)) {
            // For example, "acknowledge" is third in options, so index 2 yields ACKNOWLEDGE.
            0 -> ModalDisplayed.NONE
            1 -> ModalDisplayed.ACCEPTANCE
            2 -> ModalDisplayed.ACKNOWLEDGE
            3 -> ModalDisplayed.ACKNOWLEDGE_AND_ACCEPTANCE
            else -> throw com.squareup.moshi.JsonDataException("Expected one of [none, acceptance, acknowledge, acknowledge_and_acceptance] but was " + reader.`INotificationSideChannel$Stub$Proxy`() + " at path " + reader.`INotificationSideChannel$Default`())
        }
    }

    override fun toJson(writer: getFallbackKeySerializer, value: ModalDisplayed?) {
        // Each constant writes the same string options holds for its index, so fromJson reads the
        // output back to the same constant.
        when (value) {
            ModalDisplayed.NONE -> writer.valueOf("none")
            ModalDisplayed.ACCEPTANCE -> writer.valueOf("acceptance")
            ModalDisplayed.ACKNOWLEDGE -> writer.valueOf("acknowledge")
            ModalDisplayed.ACKNOWLEDGE_AND_ACCEPTANCE -> writer.valueOf("acknowledge_and_acceptance")
            // The null branch makes this when cover every value of the nullable type without an
            // else.
            null -> writer.INotificationSideChannel()
        }
    }
}
