/*
 * Converts RelatedClassesResponse to and from JSON using the keys id, name, display_name and
 * rides. fromJson walks the object's keys and matches each one against the options list by index.
 * It keeps the three strings in locals and hands rides to a separate list adapter built from the
 * same moshi instance. toJson writes the same four keys in the same order and delegates rides to
 * that adapter.
 */
package com.raltabex.dto.relatedclasses

import com.raltabex.dto.Ride
import o.MissingKotlinParameterException
import o.`StdArraySerializers$IntArraySerializer`
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.`StdKeySerializers$Dynamic`
import o.`StdKeySerializers$StringKeySerializer`
import o.getFallbackKeySerializer

class KotshiRelatedClassesResponseJsonAdapter(moshi: `StdKeySerializers$StringKeySerializer`) :
    MissingKotlinParameterException<RelatedClassesResponse>("KotshiJsonAdapter(RelatedClassesResponse)") {
    private val ridesAdapter: `StdArraySerializers$IntArraySerializer`<List<Ride>> = moshi.values(`StdKeySerializers$Dynamic`.valueOf(List::class.java, Ride::class.java), emptySet(), "rides")
    /**
     * Order matters here, because each name's position is the index 0 to 3 that cancelAll(options)
     * returns in fromJson, so reordering these names would swap fields.
     */
    private val options: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel =
        `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel("id", "name", "display_name", "rides")

    override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): RelatedClassesResponse? {
        // A NULL token at the top level returns the result of getInterfaceDescriptor instead of
        // building an object.
        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            return reader.getInterfaceDescriptor()
        }
        reader.cancelAll()
        var idArg: String? = null
        var nameArg: String? = null
        var displayNameArg: String? = null
        var ridesArg: List<Ride>? = null
        while (reader.`INotificationSideChannel$Stub`()) {
            // A result of -1 means the key matched none of the four names, and a repeated key
            // overwrites the value read earlier.
            when (reader.cancelAll(options)) {
                0 -> if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                    reader.RemoteActionCompatParcelizer()
                } else {
                    idArg = reader.`INotificationSideChannel$Stub$Proxy`()
                }
                1 -> if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                    reader.RemoteActionCompatParcelizer()
                } else {
                    nameArg = reader.`INotificationSideChannel$Stub$Proxy`()
                }
                2 -> if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                    reader.RemoteActionCompatParcelizer()
                } else {
                    displayNameArg = reader.`INotificationSideChannel$Stub$Proxy`()
                }
                // rides has no NULL check here, so null handling is left to ridesAdapter.
                3 -> ridesArg = ridesAdapter.fromJson(reader)
                -1 -> {
                    reader.read()
                    reader.RemoteActionCompatParcelizer()
                }
            }
        }
        reader.values()
        // Any key missing from the input stays null, since all four constructor arguments are
        // nullable here.
        return RelatedClassesResponse(idArg, nameArg, displayNameArg, ridesArg)
    }

    override fun toJson(writer: getFallbackKeySerializer, value: RelatedClassesResponse?) {
        if (value == null) {
            writer.INotificationSideChannel()
            return
        }
        writer.valueOf()
        writer.values("id")
        writer.valueOf(value.id)
        writer.values("name")
        writer.valueOf(value.name)
        writer.values("display_name")
        writer.valueOf(value.display_name)
        writer.values("rides")
        // value.rides is passed unchanged, possibly null, to the list adapter.
        ridesAdapter.toJson(writer, value.rides)
        writer.values()
    }

}
