/*
 * Converts Program objects to and from a JSON object with the keys id, name,
 * total_program_num_classes, duration and image_url. Writing emits each key and its value in that
 * fixed order. Reading walks the object's keys, matches each against the options table and keeps
 * the values in local variables. After the loop, every field that was absent or null is reported
 * in one JsonDataException with the reader's path; otherwise a Program is built from the collected
 * values.
 */
package com.raltabex.dto.homescreen

import com.squareup.moshi.JsonDataException
import o.MissingKotlinParameterException
import o.ReflectionCache
import o.`StdArraySerializers$TypedPrimitiveArraySerializer`
import o.getFallbackKeySerializer

class KotshiProgramJsonAdapter: MissingKotlinParameterException<Program>("KotshiJsonAdapter(Program)"){

    /**
     * The order of these names fixes the index returned for a matched key, from 0 for id to 4 for
     * image_url, so the when branches in fromJson must follow the same order.
     */
    private val options: `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel = `StdArraySerializers$TypedPrimitiveArraySerializer`.cancel.INotificationSideChannel("id", "name", "total_program_num_classes", "duration", "image_url")

    /**
     * A null Program takes the writer.INotificationSideChannel() branch. Otherwise the five
     * key/value pairs are written between writer.valueOf() and writer.values(), with the Int
     * fields going through writer.cancel and the strings through writer.valueOf.
     */
    override fun toJson(writer: getFallbackKeySerializer, value: Program?) {
      if (value == null) {
        writer.INotificationSideChannel()
      } else {
        writer.valueOf()
        writer.values("id")
        writer.valueOf(value.id)
        writer.values("name")
        writer.valueOf(value.name)
        writer.values("total_program_num_classes")
        writer.cancel(value.totalProgramNumClasses)
        writer.values("duration")
        writer.cancel(value.duration)
        writer.values("image_url")
        writer.valueOf(value.imageUrl)
        writer.values()
      }
    }

    override fun fromJson(reader: `StdArraySerializers$TypedPrimitiveArraySerializer`): Program? {
        if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
            return reader.getInterfaceDescriptor() as Program?
        }
        // Runs once before the key loop and is paired with reader.values() after the loop ends.
        reader.cancelAll()
        var id_: String? = null
        var name_: String? = null
        // The Int fields start at 0, so their value cannot show whether the key was read; the Set
        // flags record that instead, e.g. a JSON duration of 0 still sets durationSet.
        var totalProgramNumClasses_: Int = 0
        var duration_: Int = 0
        var image_url_: String? = null
        var totalProgramNumClassesSet = false
        var durationSet = false
        while (reader.`INotificationSideChannel$Stub`()) {
          when(reader.cancelAll(options)) {
            // An explicit JSON null is skipped and leaves the variable null or unset, so it is
            // later reported as missing, just like an absent key. A repeated key overwrites the
            // earlier value.
            0 -> { 
              if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                reader.RemoteActionCompatParcelizer()
                continue
              }
              id_ = reader.`INotificationSideChannel$Stub$Proxy`()
            }
            1 -> { 
              if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                reader.RemoteActionCompatParcelizer()
                continue
              }
              name_ = reader.`INotificationSideChannel$Stub$Proxy`()
            }
            2 -> { 
              if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                reader.RemoteActionCompatParcelizer()
                continue
              }
              totalProgramNumClasses_ = reader.`_access$000`()
              totalProgramNumClassesSet = true
            }
            3 -> { 
              if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                reader.RemoteActionCompatParcelizer()
                continue
              }
              duration_ = reader.`_access$000`()
              durationSet = true
            }
            4 -> { 
              if (reader.writeTypedObject() == `StdArraySerializers$TypedPrimitiveArraySerializer`.INotificationSideChannel.NULL) {
                reader.RemoteActionCompatParcelizer()
                continue
              }
              image_url_ = reader.`INotificationSideChannel$Stub$Proxy`()
            }
            // Name not among the options: skip the name and its value
            -1 -> {
              reader.read()
              reader.RemoteActionCompatParcelizer()
            }
          }
        }
        reader.values()
        // Collect every missing required property into one error message
        var error_: StringBuilder? = null        
        // Every check runs, so one error lists all gaps instead of stopping at the first; e.g.
        // input with only id and name fails the last three checks. Where the JSON key differs from
        // the property name, both are passed.
        if(id_ == null) error_ = ReflectionCache.INotificationSideChannel(error_, "id")
        if(name_ == null) error_ = ReflectionCache.INotificationSideChannel(error_, "name")
        if(!totalProgramNumClassesSet) error_ = ReflectionCache.INotificationSideChannel(error_, "totalProgramNumClasses", "total_program_num_classes") 
        if(!durationSet) error_ = ReflectionCache.INotificationSideChannel(error_, "duration")
        if(image_url_ == null) error_ = ReflectionCache.INotificationSideChannel(error_, "imageUrl", "image_url")
        if(error_ != null)  {
          error_ = error_.append(" (at path ").append(reader.`INotificationSideChannel$Default`()).append(')')
          throw JsonDataException(error_.toString())
        }
        // The !! assertions hold here because any null string property has already led to the
        // throw above.
        return Program(
          id = id_!!,
          name = name_!!,
          totalProgramNumClasses = totalProgramNumClasses_,
          duration = duration_,
          imageUrl = image_url_!!
        )
      }
    }
