package common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Kotshi's NamedJsonAdapter as the generated JSON adapters extend it (under this name and the
 * other base names their imports alias to it). Their bodies call a number of Moshi's JsonReader,
 * JsonWriter and Moshi methods by other names; each extension below is one such name and does
 * exactly what the Moshi method it delegates to does.
 */
abstract class NamedAdapter<T : Any>(name: String) : NamedJsonAdapter<T>(name) {

    // JsonReader: peek and null
    protected fun JsonReader.peekToken(): JsonReader.Token = peek()
    protected fun JsonReader.peekKind(): JsonReader.Token = peek()
    protected fun <V> JsonReader.readNull(): V? = nextNull()
    protected fun <V> JsonReader.nextNullValue(): V? = nextNull()
    protected fun <V> JsonReader.consumeNull(): V? = nextNull()

    // JsonReader: objects
    protected fun JsonReader.openObject() = beginObject()
    protected fun JsonReader.startObject() = beginObject()
    protected fun JsonReader.enterObject() = beginObject()
    protected fun JsonReader.closeObject() = endObject()
    protected fun JsonReader.finishObject() = endObject()
    protected fun JsonReader.exitObject() = endObject()
    protected fun JsonReader.hasMore(): Boolean = hasNext()
    protected fun JsonReader.hasNextEntry(): Boolean = hasNext()
    protected fun JsonReader.hasNextElement(): Boolean = hasNext()
    protected fun JsonReader.hasNextField(): Boolean = hasNext()

    // JsonReader: names and enum strings (Options); -1 when nothing matches, as in Moshi
    protected fun JsonReader.selectField(options: JsonReader.Options): Int = selectName(options)
    protected fun JsonReader.matchName(options: JsonReader.Options): Int = selectName(options)
    protected fun JsonReader.selectNameIndex(options: JsonReader.Options): Int = selectName(options)
    protected fun JsonReader.selectValue(options: JsonReader.Options): Int = selectString(options)
    protected fun JsonReader.selectOption(options: JsonReader.Options): Int = selectString(options)
    protected fun JsonReader.matchString(options: JsonReader.Options): Int = selectString(options)
    protected fun JsonReader.skipFieldName() = skipName()
    protected fun JsonReader.skipEntryName() = skipName()
    protected fun JsonReader.skipCurrentName() = skipName()
    protected fun JsonReader.skipNextName() = skipName()
    protected fun JsonReader.skipCurrentValue() = skipValue()
    protected fun JsonReader.skipFieldValue() = skipValue()
    protected fun JsonReader.skipEntryValue() = skipValue()
    protected fun JsonReader.skipNextValue() = skipValue()

    // JsonReader: values and path
    protected fun JsonReader.readString(): String = nextString()
    protected fun JsonReader.readInt(): Int = nextInt()
    protected fun JsonReader.readLong(): Long = nextLong()
    protected fun JsonReader.readDouble(): Double = nextDouble()
    protected fun JsonReader.readBoolean(): Boolean = nextBoolean()
    protected fun JsonReader.currentPath(): String = path

    // JsonWriter
    protected fun JsonWriter.openObject(): JsonWriter = beginObject()
    protected fun JsonWriter.startObject(): JsonWriter = beginObject()
    protected fun JsonWriter.closeObject(): JsonWriter = endObject()
    protected fun JsonWriter.finishObject(): JsonWriter = endObject()
    protected fun JsonWriter.writeName(name: String): JsonWriter = name(name)
    protected fun JsonWriter.fieldName(name: String): JsonWriter = name(name)
    protected fun JsonWriter.writeNull(): JsonWriter = nullValue()
    protected fun JsonWriter.writeNullValue(): JsonWriter = nullValue()
    protected fun JsonWriter.writeString(value: String?): JsonWriter = value(value)
    protected fun JsonWriter.stringValue(value: String?): JsonWriter = value(value)
    protected fun JsonWriter.writeBoolean(value: Boolean): JsonWriter = value(value)
    protected fun JsonWriter.writeBoolean(value: Boolean?): JsonWriter = value(value)
    protected fun JsonWriter.booleanValue(value: Boolean): JsonWriter = value(value)
    protected fun JsonWriter.booleanValue(value: Boolean?): JsonWriter = value(value)
    protected fun JsonWriter.writeLong(value: Long): JsonWriter = value(value)
    protected fun JsonWriter.longValue(value: Long): JsonWriter = value(value)
    protected fun JsonWriter.writeDouble(value: Double): JsonWriter = value(value)
    protected fun JsonWriter.doubleValue(value: Double): JsonWriter = value(value)
    protected fun JsonWriter.writeNumber(value: Number?): JsonWriter = value(value)
    protected fun JsonWriter.numberValue(value: Number?): JsonWriter = value(value)
    protected fun JsonWriter.writeValue(value: String?): JsonWriter = value(value)
    protected fun JsonWriter.writeValue(value: Boolean): JsonWriter = value(value)
    protected fun JsonWriter.writeValue(value: Number?): JsonWriter = value(value)

    // Moshi: the adapter for a property (type, its qualifiers, the property's name)
    protected fun <V> Moshi.adapterFor(type: Type, annotations: Set<Annotation>, fieldName: String): JsonAdapter<V> =
        adapter(type, annotations, fieldName)
    protected fun <V> Moshi.lookupAdapter(type: Type, annotations: Set<Annotation>, fieldName: String): JsonAdapter<V> =
        adapter(type, annotations, fieldName)
    protected fun <V> Moshi.converter(type: Type, annotations: Set<Annotation>, fieldName: String): JsonAdapter<V> =
        adapter(type, annotations, fieldName)
}
