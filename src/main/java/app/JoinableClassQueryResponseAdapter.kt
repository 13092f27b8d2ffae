/*
 * Converts the JSON response of JoinableClassQuery to its Kotlin data classes and back. Reading
 * goes down the chain Data → JoinableClass → ClassInfo → OnLiveClass: each serializer matches its
 * own field names and hands the nested object to the next one. Writing follows the same chain and
 * emits names in the same order. ClassInfo holds a type-dependent fragment: its __typename decides
 * whether the LiveClass fields are read, and that needs the enclosing object buffered so it can be
 * rewound. Each serializer's read and write delegate to named helpers, and the enclosing
 * serializer calls some of those helpers directly.
 */
package app

import org.joda.time.DateTime
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.evaluate

public object JoinableClassQueryResponseAdapter {
    public object DataSerializer : ResponseAdapter<JoinableClassQuery.Data> {
        /**
         * Index 0 is the only selectName result readBuilder handles; any other result ends its
         * loop.
         */
        @JvmField
        public val propertyNames: List<String> = listOf("joinableClass")

        override fun read(
            reader: ResponseReader,
            `jsonAdapter`: ScalarAdapters
        ): JoinableClassQuery.Data {
            return readBuilder(reader, jsonAdapter)
        }

        override fun write(
            writer: ResponseWriter,
            `jsonAdapter`: ScalarAdapters,
            `value`: JoinableClassQuery.Data
        ) {
            writeBuilder(writer, jsonAdapter, value)
        }

        public fun readBuilder(reader: ResponseReader, jsonAdapter: ScalarAdapters):
                JoinableClassQuery.Data {
            // Stays null until "joinableClass" is matched.
            var joinableClass: JoinableClassQuery.JoinableClass? = null
            while (true) {
                when (reader.selectName(propertyNames)) {
                    0 -> joinableClass = JoinableClassSerializer.obj().read(reader, jsonAdapter)
                    else -> break
                }
            }
            // !! throws NullPointerException when the field never appeared, so a response without
            // it fails here instead of yielding Data.
            return JoinableClassQuery.Data(joinableClass!!)
        }

        public fun writeBuilder(
            writer: ResponseWriter,
            jsonAdapter: ScalarAdapters,
            value: JoinableClassQuery.Data
        ) {
            // The name is written before its value; obj() wraps the nested adapter so the value is
            // emitted as a JSON object.
            writer.name("joinableClass")
            JoinableClassSerializer.obj().write(writer, jsonAdapter, value.joinableClass)
        }
    }

    public object JoinableClassSerializer : ResponseAdapter<JoinableClassQuery.JoinableClass> {
        @JvmField
        public val propertyNames: List<String> = listOf("raltabexClass")

        override fun read(
            reader: ResponseReader,
            `jsonAdapter`: ScalarAdapters
        ): JoinableClassQuery.JoinableClass {
            return readLcp(reader, jsonAdapter)
        }

        override fun write(
            writer: ResponseWriter,
            `jsonAdapter`: ScalarAdapters,
            `value`: JoinableClassQuery.JoinableClass
        ) {
            writeLcp(writer, jsonAdapter, value)
        }

        public fun readLcp(reader: ResponseReader, jsonAdapter: ScalarAdapters):
                JoinableClassQuery.JoinableClass {
            // Unlike readBuilder, this loop returns directly from the else branch; !! below throws
            // if "raltabexClass" was never matched.
            var lcp: JoinableClassQuery.ClassInfo? = null
            while (true) {
                // The first name other than "raltabexClass" ends reading and builds the result.
                when (reader.selectName(propertyNames)) {
                    // obj(true) buffers the nested object, which lets
                    // ClassInfoSerializer.readFactory call reader.rewind() and read it a second
                    // time for fragment fields.
                    0 -> lcp = ClassInfoSerializer.obj(true).read(reader, jsonAdapter)
                    else ->
                        return JoinableClassQuery.JoinableClass(
                            lcp!!
                        )
                }
            }
        }

        public fun writeLcp(
            writer: ResponseWriter,
            jsonAdapter: ScalarAdapters,
            value: JoinableClassQuery.JoinableClass
        ) {
            writer.name("raltabexClass")
            // Uses the same buffered wrapper as readLcp, so the write path mirrors the read path.
            ClassInfoSerializer.obj(true).write(writer, jsonAdapter, value.classInfo)
        }
    }

    public object ClassInfoSerializer : ResponseAdapter<JoinableClassQuery.ClassInfo> {
        @JvmField
        public val propertyNames: List<String> = listOf("__typename")

        override fun read(
            reader: ResponseReader,
            `jsonAdapter`: ScalarAdapters
        ): JoinableClassQuery.ClassInfo {
            return readFactory(reader, jsonAdapter)
        }

        override fun write(
            writer: ResponseWriter,
            `jsonAdapter`: ScalarAdapters,
            `value`: JoinableClassQuery.ClassInfo
        ) {
            writeFactory(writer, jsonAdapter, value)
        }

        public fun readFactory(reader: ResponseReader, jsonAdapter: ScalarAdapters):
                JoinableClassQuery.ClassInfo {
            // Holds the LiveClass fragment; it stays null for any other typename, so
            // ClassInfo.onLiveClass is null then.
            var time: JoinableClassQuery.OnLiveClass? = null
            var typename: String? = null
            while (true) {
                // This first pass matches only "__typename"; streamStartTime is picked up in the
                // second pass after the rewind.
                when (reader.selectName(propertyNames)) {
                    0 -> typename = StringAdapter.read(reader, jsonAdapter)
                    else -> break
                }
            }
            // Throws IllegalStateException with this message if the object had no __typename,
            // since the type check below needs it.
            val typenameCopy = checkNotNull(typename) { "__typename was not found" }
            // True only when the typename satisfies possibleTypes("LiveClass"): a __typename of
            // "LiveClass" leads to streamStartTime being read, and any other value skips the
            // fragment.
            if (possibleTypes("LiveClass").evaluate(
                    jsonAdapter.adapterContext.variables(),
                    typenameCopy,
                    jsonAdapter.adapterContext,
                    null
                )
            ) {
                // The fragment fields live in the same object, so read it again from the start.
                reader.rewind()
                // Called as a helper rather than through obj(), because the fragment fields sit in
                // this same object, not in a nested one.
                time = StreamStartTimeSerializer.readTime(reader, jsonAdapter)
            }
            return JoinableClassQuery.ClassInfo(typenameCopy, time)
        }

        public fun writeFactory(
            writer: ResponseWriter,
            jsonAdapter: ScalarAdapters,
            value: JoinableClassQuery.ClassInfo
        ) {
            writer.name("__typename")
            StringAdapter.write(writer, jsonAdapter, value.__typename)
            // Fragment fields are written only when onLiveClass is set, so the output holds
            // __typename and then, for LiveClass, streamStartTime.
            value.onLiveClass?.let { it ->
                StreamStartTimeSerializer.writeTime(writer, jsonAdapter, it)
            }
        }
    }

    public object StreamStartTimeSerializer : ResponseAdapter<JoinableClassQuery.OnLiveClass> {
        @JvmField
        public val propertyNames: List<String> = listOf("streamStartTime")

        override fun read(
            reader: ResponseReader,
            `jsonAdapter`: ScalarAdapters
        ): JoinableClassQuery.OnLiveClass {
            return readTime(reader, jsonAdapter)
        }

        override fun write(
            writer: ResponseWriter,
            `jsonAdapter`: ScalarAdapters,
            `value`: JoinableClassQuery.OnLiveClass
        ) {
            writeTime(writer, jsonAdapter, value)
        }

        public fun readTime(reader: ResponseReader, jsonAdapter: ScalarAdapters):
                JoinableClassQuery.OnLiveClass {
            // Stays null both for a JSON null and when streamStartTime is absent, since the loop
            // returns on the first selectName result other than 0.
            var time: DateTime? = null
            while (true) {
                when (reader.selectName(propertyNames)) {
                    // The DateTime adapter is looked up from jsonAdapter by
                    // DateTimeScalarType.type; nullable() lets a null value through.
                    0 -> time =
                            jsonAdapter.adapterFor<DateTime>(DateTimeScalarType.type).nullable()
                                .read(reader, jsonAdapter)
                    else ->
                        return JoinableClassQuery.OnLiveClass(
                            time
                        )
                }
            }
        }

        public fun writeTime(
            writer: ResponseWriter,
            jsonAdapter: ScalarAdapters,
            value: JoinableClassQuery.OnLiveClass
        ) {
            writer.name("streamStartTime")
            // Uses the same lookup as readTime, so a null streamStartTime is written as JSON null
            // rather than omitted.
            jsonAdapter.adapterFor<DateTime>(DateTimeScalarType.type).nullable()
                .write(writer, jsonAdapter, value.streamStartTime)
        }
    }
}
