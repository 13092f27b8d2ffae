/*
 * Shared TypeAdapter singletons move Kotlin primitives, arbitrary values and file uploads between
 * a JsonReader and a JsonWriter, and extension functions wrap an adapter in NonNullAdapter,
 * ValueAdapter, NullableAdapter or AnyAdapter. Each read takes one value of the matching kind from
 * the reader, and each write hands the value to the writer; none of them uses the Context
 * argument. The nonNull fields are built from the base adapters when the file is initialized.
 * JvmName and JvmField let Java reach each adapter as a static field of class Adapters.
 */
@file:JvmName("Adapters")

package common

@JvmField
public val stringAdapter: TypeAdapter<String> = object : TypeAdapter<String> {
  public override fun read(reader: JsonReader, context: Context): String {
    // The !! turns a null from the reader into a NullPointerException rather than returning null
    // as a String.
    return reader.nextString()!!
  }

  public override fun write(writer: JsonWriter, context: Context, value: String) {
    writer.value(value)
  }
}

@JvmField
public val doubleAdapter: TypeAdapter<Double> = object : TypeAdapter<Double> {
  public override fun read(reader: JsonReader, context: Context): Double {
    return reader.nextDouble()
  }

  public override fun write(writer: JsonWriter, context: Context, value: Double) {
    writer.value(value)
  }
}

@JvmField
public val intAdapter: TypeAdapter<Int> = object : TypeAdapter<Int> {
  public override fun read(reader: JsonReader, context: Context): Int {
    return reader.nextInt()
  }

  public override fun write(writer: JsonWriter, context: Context, value: Int) {
    writer.value(value)
  }
}

@JvmField
public val floatAdapter: TypeAdapter<Float> = object : TypeAdapter<Float> {
  public override fun read(reader: JsonReader, context: Context): Float {
    // Floats are read as doubles and then narrowed, so a JSON 0.1 becomes the nearest Float, about
    // 0.10000000149.
    return reader.nextDouble().toFloat()
  }

  public override fun write(writer: JsonWriter, context: Context, value: Float) {
    writer.value(value)
  }
}

@JvmField
public val longAdapter: TypeAdapter<Long> = object : TypeAdapter<Long> {
  public override fun read(reader: JsonReader, context: Context): Long {
    return reader.nextLong()
  }

  public override fun write(writer: JsonWriter, context: Context, value: Long) {
    writer.value(value)
  }
}

@JvmField
public val booleanAdapter: TypeAdapter<Boolean> = object : TypeAdapter<Boolean> {
  public override fun read(reader: JsonReader, context: Context): Boolean {
    return reader.nextBoolean()
  }

  public override fun write(writer: JsonWriter, context: Context, value: Boolean) {
    writer.value(value)
  }
}

@JvmField
public val anyValueAdapter: TypeAdapter<Any> = object : TypeAdapter<Any> {
  public override fun read(reader: JsonReader, context: Context): Any {
    // A null from readValue raises a NullPointerException here, because this adapter's type is
    // non-null Any.
    return ObjectReadHelper.readValue(reader)!!
  }

  public override fun write(writer: JsonWriter, context: Context, value: Any) {
    ObjectWriteHelper.writeValue(writer, value)
  }
}

@JvmField
public val uploadAdapter: TypeAdapter<FileUpload> = object : TypeAdapter<FileUpload> {
  public override fun read(reader: JsonReader, context: Context): FileUpload {
    // A FileUpload can only be written out; reading one always fails.
    throw IllegalStateException("File Upload used in output position")
  }

  public override fun write(writer: JsonWriter, context: Context, value: FileUpload) {
    writer.value(value)
  }
}

/**
 * Top-level properties initialize in declaration order, so each base adapter must stay above the
 * wrapper built from it.
 */
@JvmField
public val nonNullStringAdapter: NonNullAdapter<String> = stringAdapter.nonNull()

@JvmField
public val nonNullDoubleAdapter: NonNullAdapter<Double> = doubleAdapter.nonNull()

@JvmField
public val nonNullIntAdapter: NonNullAdapter<Int> = intAdapter.nonNull()

@JvmField
public val nonNullBooleanAdapter: NonNullAdapter<Boolean> = booleanAdapter.nonNull()

@JvmField
public val nonNullAnyValueAdapter: NonNullAdapter<Any> = anyValueAdapter.nonNull()

public fun <T : Any> TypeAdapter<T>.nonNull(): NonNullAdapter<T> = NonNullAdapter(this)

public fun <T : Any> TypeAdapter<T>.valueOnly(): ValueAdapter<T> = ValueAdapter(this)

public fun <T : Any> TypeAdapter<T>.nullOnly(`value`: Boolean = false): NullableAdapter<T> =
    NullableAdapter(this, value)

public fun <T : Any> TypeAdapter<T>.wrapObject(): AnyAdapter<T> = AnyAdapter(this)
