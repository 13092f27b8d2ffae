/*
 * Converts CollectionItem to and from JSON with the keys id and image_url, both required. fromJson
 * loops over the object's names, keeping strings and skipping nulls and unknown names. It then
 * throws a single JsonDataException that names every missing field and gives the reader's path.
 * toJson writes both keys in that order.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import o._collectAndResolve
import o._deserializeWithNativeTypeId
import o.constructFromCanonical
import o.constructMapType

class KotshiCollectionItemJsonAdapter : constructFromCanonical<CollectionItem>("KotshiJsonAdapter(CollectionItem)") {
    /**
     * Index 0 is id and 1 is image_url, matching the when branches below.
     */
    private val options: _collectAndResolve.TargetApi = _collectAndResolve.TargetApi.cancel("id", "image_url")

    override fun fromJson(reader: _collectAndResolve): CollectionItem? {
        if (reader.writeTypedObject() === _collectAndResolve.SuppressLint.NULL) {
            return reader.`INotificationSideChannel$Stub$Proxy`()
        }
        reader.INotificationSideChannel()
        var id: String? = null
        var imageUrl: String? = null
        while (reader.`INotificationSideChannel$Default`()) {
            // -1 covers any name not in options; that name and its value are passed over.
            when (reader.value(options)) {
                -1 -> {
                    reader.RemoteActionCompatParcelizer()
                    reader.`_access$100`()
                }
                // A JSON null leaves the field unset, so "id": null fails the check below just as
                // an absent id does.
                0 -> if (reader.writeTypedObject() === _collectAndResolve.SuppressLint.NULL) {
                    reader.`_access$100`()
                }
                else {
                    id = reader.onTransact()
                }
                1 -> if (reader.writeTypedObject() === _collectAndResolve.SuppressLint.NULL) {
                    reader.`_access$100`()
                }
                else {
                    imageUrl = reader.onTransact()
                }
            }
        }
        reader.SuppressLint()
        // If both are missing, one message names id and imageUrl. Only image_url passes its JSON
        // key too, because it differs from the property name.
        var exception: StringBuilder? = null
        if (id == null) {
            exception = constructMapType.TargetApi(exception, "id")
        }
        if (imageUrl == null) {
            exception = constructMapType.TargetApi(exception, "imageUrl", "image_url")
        }
        if (exception != null) {
            throw JsonDataException(exception.append(" (at path ").append(reader.cancelAll()).append(')').toString())
        }
        // Both values are non-null here, since any null has already thrown above.
        return CollectionItem(id!!, imageUrl!!)
    }

    override fun toJson(writer: _deserializeWithNativeTypeId, value: CollectionItem?) {
        if (value == null) {
            writer.SuppressLint()
            return
        }
        writer.cancel()
        writer.SuppressLint("id")
        writer.cancel(value.id)
        writer.SuppressLint("image_url")
        writer.cancel(value.imageUrl)
        writer.value()
    }
}
