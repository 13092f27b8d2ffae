/*
 * Builds a dependency container whose root scope holds singleton bindings for the Android context,
 * its content resolver, the given BindingSource and a set of helper objects.
 * createBindingContainer hands SingletonDeserializer.create a lambda that runs registerAll on the
 * container, and registerAll calls registerSingleton once per bound type. The class name for the
 * first binding is produced at runtime by decode from the ENCODED byte table. The module-level
 * counters are shared state, updated by these functions and by onAdded hooks with arithmetic
 * modulo 128.
 */
@file:JvmName("TreeNode")

package o

import android.content.ContentResolver
import android.content.Context
import kotlin.reflect.KClass

private val ENCODED = byteArrayOf(91, -13, 111, 42, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14,
        -62, 29, 52, 7, 14, -7, 27, 4)

private const val ENCODED_MARKER = 200

// Counters that drive the parity checks in the functions below.
private var moduleSeed = 1
private var moduleState = 0
private var registrationState = 1
private var registrationSeed = 0

fun createBindingContainer(context: Context, source: BindingSource): BindingContainer {
    val module = SingletonDeserializer.create { container ->
        val step = registrationSeed + 25
        // Reducing modulo 128 keeps the counter in the range 0 to 127.
        registrationState = step % 128
        container.registerAll(context, source)
        if (step % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        Unit
    }
    val step = moduleSeed + 73
    moduleState = step % 128
    if (step % 2 != 0) {
        (null as Array<Any>?)!!.size
    }
    return module
}

fun BindingContainer.registerAll(
      context: Context,
      source: BindingSource) {
    // Single-slot array that decode fills with the class name.
    val className = arrayOfNulls<Any>(1)
    decode(0, 0, 0, className)
    // Class.forName throws if the decoded name does not resolve, so nothing after this line is
    // registered in that case.
    registerSingleton(Class.forName(className[0] as String).kotlin) { _, _ -> context }
    registerSingleton(ContentResolver::class) { _, _ -> context.contentResolver }
    // Each onAdded hook runs only if registerSingleton actually appends the registration.
    registerSingleton(BindingSource::class,
            onAdded = { registrationSeed = (registrationState + 49) % 128 }) { _, _ -> source }
    registerSingleton(StreamReadFeature::class,
            onAdded = { registrationState = (registrationSeed + 97) % 128 }) { _, _ -> StreamReadFeature() }
    registerSingleton(InputNeeds::class,
            onAdded = { registrationState = (registrationSeed + 111) % 128 }) { _, _ -> InputNeeds() }
    registerSingleton(Base64CharReport::class) { _, _ -> Base64CharReport() }
    registerSingleton(Versioned::class,
            onAdded = { registrationSeed = (registrationState + 63) % 128 }) { _, _ -> Versioned(context) }
    registerSingleton(ParserBase::class) { _, _ -> ParserBase() }
    registerSingleton(ContentReference::class) { _, _ -> ContentReference() }
    registerSingleton(InputCloser::class) { _, _ -> InputCloser(source) }
    registerSingleton(LongConverter::class) { _, _ -> LongConverter(context) }
    registerSingleton(DoubleConverter::class,
            onAdded = { registrationState = (registrationSeed + 7) % 128 }) { _, _ -> DoubleConverter() }
    registerSingleton(BigIntegerConverter::class) { _, _ -> BigIntegerConverter(source) }
    registerSingleton(FeatureMask::class) { _, _ -> FeatureMask() }
    registerSingleton(ByteBufferFeeder::class) { _, _ -> ByteBufferFeeder() }
    registerSingleton(SnapshotCheck::class) { _, _ -> SnapshotCheck() }
    registerSingleton(FullStringFormatter::class) { _, _ -> FullStringFormatter() }
    registerSingleton(IntegralLengthReport::class,
            onAdded = { registrationSeed = (registrationState + 27) % 128 }) { _, _ -> IntegralLengthReport() }
    registerSingleton(VersionFallback::class) { _, _ -> VersionFallback() }
    registerSingleton(IntResetter::class) { _, _ -> IntResetter() }
}

// Registers one singleton binding for the given type in the root scope.
private fun BindingContainer.registerSingleton(
        type: KClass<*>,
        onAdded: () -> Unit = {},
        definition: (Any?, Any?) -> Any?): Pair<BindingContainer, Any> {
    // The binding is created with the root qualifier, a null second argument, singleton lifetime
    // and an empty list.
    val binding = BindingDefinition(ScopeQualifiers.shared.rootQualifier(), type, null,
            definition, Lifetime.Singleton, emptyList())
    // The key is built from the binding's primary type and the root qualifier only.
    val key = BindingKeys.keyOf(binding.primaryType(), null, ScopeQualifiers.shared.rootQualifier())
    val registration = Registration(binding)
    // The mapping is added unconditionally, while appending to registrations() and running onAdded
    // both depend on shouldRegister().
    addMapping(key, registration)
    if (shouldRegister()) {
        registrations().add(registration)
        onAdded()
    }
    return Pair(this, registration)
}

// Builds a class name from the encoded bytes.
@Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "DEPRECATION")
private fun decode(first: Short, second: Short, third: Int, out: Array<Any?>) {
    val source: ByteArray? = ENCODED
    // With second = 0 the index starts at 3 and is incremented before each read, so the first byte
    // read is ENCODED[4].
    var index = 3 - second * 4
    // With first = 0 the output holds 23 bytes, which uses ENCODED[4] through ENCODED[25].
    val length = 23 - first * 2
    var value = third * 4 + 97
    val bytes = ByteArray(length)
    var position: Int
    if (source == null) {
        position = 0
        value = index + length - 8
    } else {
        position = 0
    }
    while (true) {
        val next = position + 1
        // toByte keeps only the low 8 bits of value.
        bytes[position] = value.toByte()
        if (next == length) {
            // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each byte to a
            // char with the same low 8 bits.
            out[0] = java.lang.String(bytes, 0) as String
            return
        }
        index++
        val delta = source!![index]
        position = next
        // Each stored byte equals the previous value plus the next table byte minus 8, so a table
        // byte of 8 would repeat the previous byte.
        value = value + delta - 8
    }
}
