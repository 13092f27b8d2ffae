/*
 * Serializes a payload into named fields for output only, and reading one always throws. The name
 * and type are always written. The three optional parts are written only when they hold a value
 * node, so absent values are left out rather than written as null.
 */
package o

import common.OptionalValue.ValueNode

object Profile : FieldSerializer {
    /**
     * The cast throws ClassCastException if the value is not a Payload.
     */
    override fun write(writer: FieldWriter, ctx: SerialContext, value: Any) = writeValue(writer, ctx, value as Payload)

    override fun read(reader: FieldReader, ctx: SerialContext): Any = createPayload(reader, ctx)

    // Write-only serializer: reading a payload is not supported.
    fun createPayload(reader: FieldReader, ctx: SerialContext): Payload {
        throw IllegalStateException("Input type used in output position")
    }

    fun writeValue(writer: FieldWriter, ctx: SerialContext, payload: Payload) {
        run {
            writer.writeName("deviceType")
            FieldCodecs.general.write(writer, ctx, payload.name())
            // Skips the field entirely when the optional has no value node.
            if (payload.key() is ValueNode) {
                writer.writeName("fitnessDiscipline")
                    FieldCodecs.select(FieldCodecs.proxy).write(writer, ctx, payload.key() as ValueNode)
            }
        }
            writer.writeName("gymPlanId")
            FieldCodecs.general.write(writer, ctx, payload.type())
            // This flag uses the fallback codec, while the other two optional fields use the proxy
            // codec.
            if (payload.value() is ValueNode) {
                writer.writeName("isDigital")
                    FieldCodecs.select(FieldCodecs.fallback).write(writer, ctx, payload.value() as ValueNode)
            }
            if (payload.extra() is ValueNode) {
                writer.writeName("subscriptionId")
                    FieldCodecs.select(FieldCodecs.proxy).write(writer, ctx, payload.extra() as ValueNode)
            }
        }
}
