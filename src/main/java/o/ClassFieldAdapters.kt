/*
 * Converts between JSON and the ClassModels types through nested Apollo Adapter objects.
 * JoinableClassAdapter reads "joinableClass" with ClassHolderAdapter, which reads "raltabexClass"
 * with a buffered TypenameAdapter. TypenameAdapter reads "__typename" and may read the same object
 * again with LiveClassAdapter to get "streamStartTime". Each reader loops on selectName over its
 * responseNames and builds its model once the loop ends, and each writer emits the same names in
 * the same nesting. Required fields are forced non-null with !! or check, so a missing field
 * throws instead of producing a partial model.
 */
package o

import org.joda.time.DateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ClassFieldAdapters {

  object JoinableClassAdapter : Adapter<ClassModels.Joinable> {

        /**
         * selectName returns an index into this list, so "joinableClass" must stay at position 0
         * to match the when branch below.
         */
        val responseNames = listOf(
            "joinableClass"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClassModels.Joinable = readJoinable(reader, customScalarAdapters)

        fun readJoinable(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClassModels.Joinable {
          var _joinableClass: ClassModels.ClassHolder? = null

          // The loop stops as soon as selectName returns anything other than 0, and the model is
          // then built from whatever was captured.
          while (true) {
            when (reader.selectName(responseNames)) {
              0 ->
                _joinableClass = Adapters.obj(ClassHolderAdapter).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A response without "joinableClass" leaves the local null, so the !! throws
          // NullPointerException.
          return ClassModels.Joinable(
              joinableClass =  _joinableClass!!
          )
        }

        /**
         * Only the key is written here, and Adapters.obj wraps the nested value in its own JSON
         * object; the caller opens and closes the enclosing object.
         */
        override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClassModels.Joinable) {
          writer.name("joinableClass")
          Adapters.obj(ClassHolderAdapter).write(writer, customScalarAdapters, value.joinableClass)
        }
      }

  object ClassHolderAdapter : Adapter<ClassModels.ClassHolder> {

        val responseNames = listOf(
            "raltabexClass"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClassModels.ClassHolder = readClassHolder(reader, customScalarAdapters)

        fun readClassHolder(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClassModels.ClassHolder {
          var _typenameClass: ClassModels.Typename? = null

          while (true) {
            when (reader.selectName(responseNames)) {
              // The true argument asks for a buffered object adapter, which is what lets
              // TypenameAdapter rewind the reader over this same object.
              0 ->
                _typenameClass = Adapters.obj(TypenameAdapter, true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // A missing or null "raltabexClass" throws NullPointerException here.
          return ClassModels.ClassHolder(
              typenameClass =  _typenameClass!!
          )
        }

        override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClassModels.ClassHolder) {
          writer.name("raltabexClass")
          Adapters.obj(TypenameAdapter, true).write(writer, customScalarAdapters, value.typenameClass)
        }
      }

  object LiveClassAdapter : Adapter<ClassModels.LiveClass> {

        val responseNames = listOf(
            "streamStartTime"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClassModels.LiveClass = readLiveClass(reader, customScalarAdapters)

        fun readLiveClass(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClassModels.LiveClass {
          var _streamStartTime: org.joda.time.DateTime? = null
          while (true) {
            when (reader.selectName(responseNames)) {
              // nullable passes a JSON null through as null, and an absent field also stays null,
              // because LiveClass accepts a null start time.
              0 -> _streamStartTime = Adapters.nullable(customScalarAdapters.adapterFor<DateTime>(ScalarTypes.Companion.dateTime())).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return ClassModels.LiveClass(
            streamStartTime =  _streamStartTime
          )
        }

        override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClassModels.LiveClass) {
          writer.name("streamStartTime")
          Adapters.nullable(customScalarAdapters.adapterFor<DateTime>(ScalarTypes.Companion.dateTime())).write(writer, customScalarAdapters, value.streamStartTime)
        }
      }

  object TypenameAdapter : Adapter<ClassModels.Typename> {

        val responseNames = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClassModels.Typename = readTypename(reader, customScalarAdapters)

        fun readTypename(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClassModels.Typename {
          var _typename: String? = null
          while (true) {
            when (reader.selectName(responseNames)) {
              0 -> _typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // Throws IllegalStateException with this message when the object has no "__typename", so
          // the !! on the typename below cannot fail.
          check(_typename != null) {
            "__typename was not found"
          }
          var _liveClass: ClassModels.LiveClass? = null
          // When the LiveClass condition is not skipped, the reader is rewound and the same JSON object is read
          // again as LiveClass. The first pass consumed only "__typename", so without the rewind
          // streamStartTime would already have been passed.
          if (!ResponseFields.shouldSkip(ResponseFields.typeCondition("LiveClass"), customScalarAdapters.adapters().variables(), _typename, customScalarAdapters.adapters(), null)) {
            reader.rewind()
            _liveClass = LiveClassAdapter.readLiveClass(reader, customScalarAdapters)
          }

          return ClassModels.Typename(
              typename =  _typename!!,
              liveClass =  _liveClass
          )
        }

        override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClassModels.Typename) {
          writer.name("__typename")
          Adapters.stringAdapter.write(writer, customScalarAdapters, value.typename)
          // LiveClass fields are written into the same object right after "__typename", not as a
          // nested object, which mirrors how the reader rewinds over one object; a null liveClass
          // writes only the typename.
          value.liveClass?.let {
            LiveClassAdapter.write(writer, customScalarAdapters, it)
          }
        }
      }
}
