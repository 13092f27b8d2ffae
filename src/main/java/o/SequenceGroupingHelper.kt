/*
 * Turns a response for the scheduled-class query into data objects and back. ScheduledClassField
 * handles the outer object, whose single "scheduledClass" field it passes to TypenameField through
 * an object adapter. TypenameField reads "__typename" and, when TypeConditions accepts that type
 * name, rewinds the reader and reads the fragment fields with
 * ScheduledClassFragmentAdapter.Fields. Writing runs the same path in reverse: the field name
 * first, then the nested object, with the fragment fields written inline beside "__typename".
 */
package o

import o.BuiltInAdapters as FieldAdapters

object SequenceGroupingHelper {
    private var counterA = 0
    private var counterB = 1

    init {
        val i = counterA + 73
        counterB = i % 128
    }

    /**
     * Adapter for the outer Data object, whose only field is "scheduledClass".
     */
    object ScheduledClassField : FieldAdapter<ScheduledClassQuery.Data> {
        private var counterA = 1
        /**
         * Given to selectName, so a result of 0 means the reader is positioned on
         * "scheduledClass".
         */
        val scheduledClassKey: List<String> = listOf("scheduledClass")
        private var counterB = 0

        init {
            val i = counterA + 57
            counterB = i % 128
        }

        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ScheduledClassQuery.Data {
            val i1 = counterB + 65
            counterA = i1 % 128
            val i2 = i1 % 2
            val data = readValue(reader, adapters)
            if (i2 == 0) {
                val crash = 71 / 0
            }
            return data
        }

        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ScheduledClassQuery.Data) {
            val i1 = counterB + 91
            counterA = i1 % 128
            writeValue(writer, adapters, value)
            val i3 = counterA + 83
            counterB = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Reads the outer object's fields and builds Data; readValue does not catch any exception
         * raised by the nested read.
         */
        fun readValue(reader: ResponseReader, adapters: ScalarAdapters): ScheduledClassQuery.Data {
            val i1 = counterB + 65
            counterA = i1 % 128
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            var scheduledClass: ScheduledClassQuery.ScheduledClass? = null
            // Each pass consumes one "scheduledClass" entry, and the loop ends once selectName
            // returns anything other than 0. If the name occurs twice, the later value replaces
            // the earlier one.
            while (reader.selectName(scheduledClassKey) == 0) {
                scheduledClass = FieldAdapters.objectAdapter(TypenameField, true)
                    .read(reader, adapters) as ScheduledClassQuery.ScheduledClass
                val i3 = counterA + 119
                counterB = i3 % 128
            }
            // The "scheduledClass" field is required here: if the loop never ran, the !! throws
            // NullPointerException.
            val data = ScheduledClassQuery.Data(scheduledClass!!)
            val i3 = counterB + 53
            counterA = i3 % 128
            return data
        }

        /**
         * Both branches write the same field name and differ only in the second argument passed to
         * objectAdapter.
         */
        fun writeValue(writer: ResponseWriter, adapters: ScalarAdapters, value: ScheduledClassQuery.Data) {
            val i1 = counterB + 89
            counterA = i1 % 128
            val adapter = if (i1 % 2 == 0) {
                writer.writeName("scheduledClass")
                FieldAdapters.objectAdapter(TypenameField, false)
            } else {
                writer.writeName("scheduledClass")
                FieldAdapters.objectAdapter(TypenameField, true)
            }
            adapter.write(writer, adapters, value.scheduledClass)
        }
    }

    /**
     * Adapter for the nested scheduled-class object, which holds the type name plus an optional
     * fragment.
     */
    object TypenameField : FieldAdapter<ScheduledClassQuery.ScheduledClass> {
        private var counterA = 1
        /**
         * selectName returns 0 only for "__typename".
         */
        val typenameKey: List<String> = listOf("__typename")
        private var counterB = 0

        init {
            val i = counterA + 65
            counterB = i % 128
        }

        override fun read(reader: ResponseReader, adapters: ScalarAdapters): ScheduledClassQuery.ScheduledClass {
            val i1 = counterB + 79
            counterA = i1 % 128
            if (i1 % 2 == 0) {
                readValue(reader, adapters)
                throw NullPointerException()
            }
            return readValue(reader, adapters)
        }

        override fun write(writer: ResponseWriter, adapters: ScalarAdapters, value: ScheduledClassQuery.ScheduledClass) {
            val i1 = counterB + 117
            counterA = i1 % 128
            writeValue(writer, adapters, value)
            val i3 = counterA + 57
            counterB = i3 % 128
            if (i3 % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * The fragment is decided only after the whole loop, so the type name must be known before
         * any fragment field is read.
         */
        fun readValue(reader: ResponseReader, adapters: ScalarAdapters): ScheduledClassQuery.ScheduledClass {
            val i1 = counterA + 103
            counterB = i1 % 128
            var fragment: ScheduledClassFragment? = null
            var typeName: String? = null
            while (reader.selectName(typenameKey) == 0) {
                val i3 = counterA + 61
                counterB = i3 % 128
                if (i3 % 2 != 0) {
                    FieldAdapters.stringAdapter.read(reader, adapters)
                    throw NullPointerException()
                }
                // Repeated "__typename" entries leave the last value read.
                typeName = FieldAdapters.stringAdapter.read(reader, adapters)
            }
            // Unlike a missing fragment, a missing type name is an error rather than a null field.
            if (typeName == null) {
                throw IllegalStateException("__typename was not found".toString())
            }
            // The type name is checked against the possible types of "ScheduledClass", using the
            // context's variables. If the check fails, the fragment stays null.
            if (TypeConditions.evaluate(
                    TypeConditions.possibleTypes("ScheduledClass"),
                    adapters.adapterContext.variables(),
                    typeName,
                    adapters.adapterContext,
                    null
                )
            ) {
                val i3 = counterB + 45
                counterA = i3 % 128
                // the fragment is read again from the start of the object
                reader.rewind()
                fragment = ScheduledClassFragmentAdapter.Fields.readValue(reader, adapters)
                val i5 = counterA + 11
                counterB = i5 % 128
            }
            // For example, a type name that TypeConditions rejects yields ScheduledClass(typeName,
            // null), and the fields after "__typename" go unread.
            return ScheduledClassQuery.ScheduledClass(typeName, fragment)
        }

        /**
         * The fragment has no field name of its own, so its fields land in the same object right
         * after "__typename". That matches the rewind-based read.
         */
        fun writeValue(writer: ResponseWriter, adapters: ScalarAdapters, value: ScheduledClassQuery.ScheduledClass) {
            val i1 = counterA + 57
            counterB = i1 % 128
            if (i1 % 2 == 0) {
                writer.writeName("__typename")
                FieldAdapters.stringAdapter.write(writer, adapters, value.typename)
                if (value.scheduledClassFragment != null) {
                    ScheduledClassFragmentAdapter.Fields.writeValue(writer, adapters, value.scheduledClassFragment)
                    val i2 = counterB + 81
                    counterA = i2 % 128
                }
                return
            }
            writer.writeName("__typename")
            FieldAdapters.stringAdapter.write(writer, adapters, value.typename)
            value.scheduledClassFragment
            throw NullPointerException()
        }
    }
}
