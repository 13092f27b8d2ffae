/*
 * Converts ClassGroup to and from JSON using nine snake_case keys. fromJson reads each key into a
 * nullable local, finding the key's slot through the options table. It then checks that the five
 * non-nullable fields were found and throws one JsonDataException that lists every missing one.
 * toJson writes the same keys in the same order. The list under instructor_ids goes through a
 * nested adapter taken from the moshi argument at construction, and both directions share it.
 */
package com.raltabex.dto

import com.squareup.moshi.JsonDataException
import o.StdTypeResolverBuilder
import o._collectAndResolve
import o._deserializeWithNativeTypeId
import o._findDeserializer
import o.constructFromCanonical
import o.constructMapType
import o.idFromClass

class KotshiClassGroupJsonAdapter(moshi: _findDeserializer) : constructFromCanonical<ClassGroup>("KotshiJsonAdapter(ClassGroup)") {
    /**
     * Built once in init and reused for every read and write of instructor_ids, the only key not
     * handled with the reader's and writer's own string calls.
     */
    private val instructorIdsAdapter: StdTypeResolverBuilder<List<String>>
    /**
     * The order of these names fixes the indices matched in fromJson (7 is instructor_ids, 8 is
     * content_focus_label_id), so adding or reordering a name means renumbering the when branches.
     */
    private val options: _collectAndResolve.TargetApi = _collectAndResolve.TargetApi.cancel("id", "name", "type", "thumbnail_image_url", "hero_image_url", "label", "length", "instructor_ids", "content_focus_label_id")
    init {
        // Requests an adapter for a List parameterised by String, with an empty annotation set,
        // labelled instructorIds.
        this.instructorIdsAdapter = moshi.value<List<String>>(idFromClass.INotificationSideChannel(List::class.java, String::class.java), emptySet(), "instructorIds")
    }

    override fun fromJson(reader: _collectAndResolve): ClassGroup? {
        // A null token in place of the object yields the result of
        // INotificationSideChannel$Stub$Proxy instead of building a ClassGroup.
        if (reader.writeTypedObject() === _collectAndResolve.SuppressLint.NULL) {
            return reader.`INotificationSideChannel$Stub$Proxy`()
        }
        reader.INotificationSideChannel()
        // Every field starts null, so an absent key leaves it null; only the five required ones
        // are checked after the loop.
        var id: String? = null
        var name: String? = null
        var type: String? = null
        var thumbnail_image_url: String? = null
        var hero_image_url: String? = null
        var label: String? = null
        var length: String? = null
        var instructorIds: List<String>? = null
        var contentFocusLabelId: String? = null
        while (reader.`INotificationSideChannel$Default`()) {
            // value(options) gives the key's position in options, or -1 for a name not listed;
            // such a name and its value are passed over, so unknown keys are ignored.
            when (reader.value(options)) {
                -1 -> {
                    reader.RemoteActionCompatParcelizer()
                    reader.`_access$100`()
                }
                // An explicit JSON null is skipped rather than stored. A required key sent as null
                // is therefore reported as missing, and for a repeated key a later null keeps the
                // earlier string while a later string replaces it.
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
                    name = reader.onTransact()
                }
                2 -> if (reader.writeTypedObject() === _collectAndResolve.SuppressLint.NULL) {
                    reader.`_access$100`()
                }
                else {
                    type = reader.onTransact()
                }
                3 -> if (reader.writeTypedObject() === _collectAndResolve.SuppressLint.NULL) {
                    reader.`_access$100`()
                }
                else {
                    thumbnail_image_url = reader.onTransact()
                }
                4 -> if (reader.writeTypedObject() === _collectAndResolve.SuppressLint.NULL) {
                    reader.`_access$100`()
                }
                else {
                    hero_image_url = reader.onTransact()
                }
                5 -> if (reader.writeTypedObject() === _collectAndResolve.SuppressLint.NULL) {
                    reader.`_access$100`()
                }
                else {
                    label = reader.onTransact()
                }
                6 -> if (reader.writeTypedObject() === _collectAndResolve.SuppressLint.NULL) {
                    reader.`_access$100`()
                }
                else {
                    length = reader.onTransact()
                }
                // There is no null check here: whatever instructorIdsAdapter returns becomes the
                // value, and instructorIds may stay null because ClassGroup accepts it.
                7 -> instructorIds = instructorIdsAdapter.fromJson(reader)
                8 -> if (reader.writeTypedObject() === _collectAndResolve.SuppressLint.NULL) {
                    reader.`_access$100`()
                }
                else {
                    contentFocusLabelId = reader.onTransact()
                }
            }
        }
        reader.SuppressLint()
        // Missing required fields accumulate in one builder instead of failing on the first. For
        // example, input holding only id and type gives a single message naming name, label and
        // contentFocusLabelId. The optional thumbnail_image_url, hero_image_url, length and
        // instructorIds are never checked.
        var exception: StringBuilder? = null
        if (id == null) {
            exception = constructMapType.TargetApi(exception, "id")
        }
        if (name == null) {
            exception = constructMapType.TargetApi(exception, "name")
        }
        if (type == null) {
            exception = constructMapType.TargetApi(exception, "type")
        }
        if (label == null) {
            exception = constructMapType.TargetApi(exception, "label")
        }
        if (contentFocusLabelId == null) {
            // Only here is the JSON key passed alongside the property name, since this is the one
            // required field whose two names differ.
            exception = constructMapType.TargetApi(exception, "contentFocusLabelId", "content_focus_label_id")
        }
        if (exception != null) {
            throw JsonDataException(exception.append(" (at path ").append(reader.cancelAll()).append(')').toString())
        }
        // The !! assertions cannot fail, because a null among these five has already thrown above.
        return ClassGroup(id!!, name!!, type!!, thumbnail_image_url, hero_image_url, label!!, length, instructorIds, contentFocusLabelId!!)
    }

    override fun toJson(writer: _deserializeWithNativeTypeId, value: ClassGroup?) {
        // A null ClassGroup is written with the no-argument SuppressLint() and no keys.
        if (value == null) {
            writer.SuppressLint()
            return
        }
        // All nine keys are written every time, in options order and including the nullable ones,
        // between the opening cancel() and the closing value().
        writer.cancel()
        writer.SuppressLint("id")
        writer.cancel(value.id)
        writer.SuppressLint("name")
        writer.cancel(value.name)
        writer.SuppressLint("type")
        writer.cancel(value.type)
        writer.SuppressLint("thumbnail_image_url")
        writer.cancel(value.thumbnailImageUrl)
        writer.SuppressLint("hero_image_url")
        writer.cancel(value.heroImageUrl)
        writer.SuppressLint("label")
        writer.cancel(value.label)
        writer.SuppressLint("length")
        writer.cancel(value.length)
        writer.SuppressLint("instructor_ids")
        // Uses the same adapter as fromJson, so the list has one format in both directions.
        instructorIdsAdapter.toJson(writer, value.instructorIds)
        writer.SuppressLint("content_focus_label_id")
        writer.cancel(value.contentFocusLabelId)
        writer.value()
    }
}
