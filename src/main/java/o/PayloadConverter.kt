/*
 * Writes a Payload as a JSON input object: deviceType and gymPlanId are always written, while the
 * three Optional fields are written only when present, so absent values are left out rather than
 * sent as null.
 */
package o

import com.apollographql.apollo3.api.Adapter

object PayloadConverter : Adapter<Payload> {
    /**
     * Always throws, so this adapter can only write.
     */
    override fun fromJson(cursor: JsonReader, customScalarAdapters: CustomScalarAdapters): Payload = error("Input type used in output position")
    override fun toJson(writer: JsonWriter, customScalarAd: CustomScalarAdapters, value: Payload) {
        writePayload(writer, customScalarAd, value)
    }

    fun writePayload(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Payload) {
        writer.name("deviceType")
        scheduleImpl.toJson(writer, customScalarAdapters, value.name)
        // Optional fields are written only when a value is present.
        if (value.child is Optional.Present) {
            writer.name("fitnessDiscipline")
            // The cast holds because the check above matched Optional.Present.
            updateHead.present().toJson(writer, customScalarAdapters, value.child as Optional.Present)
        }
        writer.name("gymPlanId")
        scheduleImpl.toJson(writer, customScalarAdapters, value.id)
        if (value.isDigital is Optional.Present) {
            writer.name("isDigital")
            getPurchaseDetailsMap.present()
                .toJson(writer, customScalarAdapters, value.isDigital as Optional.Present)
        }
        if (value.target is Optional.Present) {
            // The subscriptionId key takes its value from value.target.
            writer.name("subscriptionId")
            updateHead.present().toJson(writer, customScalarAdapters, value.target as Optional.Present)
        }
    }
}
