/*
 * Turns a ClassSearchQuery into a flat map of request parameters. It fills a ClassFilterParams
 * builder from the query's criteria, flags, disciplines and content formats, then adds any
 * additional params. The category slug is compared against a string kept as integer pairs, which
 * decryptString recovers with a 16-round block cipher. The cipher's helper methods are reached
 * through callCipherMethod, which caches each reflective lookup by an integer key.
 */
package o

import com.raltabex.dto.FilterName
import com.raltabex.dto.FitnessDiscipline

import java.lang.reflect.Method

// Placeholder for the 18-word key of the string cipher.
private val STRING_KEY = IntArray(18)

fun ClassSearchQuery.buildRequestParams(): Map<String, String> {
    val builder = ClassFilterParams.newBuilder(arrayOf<Any>(), 1153492921, -1153492921,
        System.currentTimeMillis().toInt()) as ClassFilterParams.Builder

    // Class criteria.
    count()?.let { builder.setLimit(it.toInt()) }
    builder.setFilterType(criteria().filterType())
    builder.putParam(FilterName.CONTENT_PROVIDER.slug,
        criteria().contentProvider().name)
    // A null slug adds no parameter. A slug equal to the decrypted string sends the freemium flag
    // instead of a browse category.
    criteria().categorySlug()?.let { categorySlug ->
        if (categorySlug != decryptString(4, intArrayOf(-1235058305, 940180224))) {
            builder.putParam(FilterName.BROWSE_CATEGORY.slug, categorySlug)
        } else {
            builder.putParam(FilterName.IS_FREEMIUM.slug, "true")
        }
    }
    criteria().sortingOptions()?.pivotName()?.let { builder.setPivotName(it) }

    // Sort direction.
    builder.setSortDirection(SortDirection.Companion.fromAscending(
        criteria().sortingOptions()?.isAscending()))

    // Class flags.
    if (ClassSearchQuery.shouldIgnoreLanguagePrefs(arrayOf<Any>(this), -1901105803, 1901105803,
            System.identityHashCode(this)) as Boolean
    ) {
        builder.putParam(FilterName.IGNORE_CLASS_LANG_PREFS.slug, "true")
    }

    // Disciplines.
    val disciplineNames = criteria().disciplines().map(FitnessDiscipline::name)
    builder.applyDisciplines(disciplineNames, false)

    // Class content formats.
    if (contentFormats().isNotEmpty()) {
        // Formats are sent as their slugs joined by commas, so formats with slugs a and b give
        // "a,b". An empty list leaves the key out.
        builder.putParam(
            "content_format",
            contentFormats().joinToString(
                ",",
                transform = ContentFormatSlugMapper,
            ))
    }

    // Base request plus the optional parameters.
    val baseRequest = builder.build().toMap()
    val optionalRequestParams = additionalParams()
    // With Map.plus, an additional param replaces a base entry that has the same key. When
    // additionalParams() is null, the base map is returned unchanged.
    return optionalRequestParams?.let(baseRequest::plus) ?: baseRequest
}

// Decrypts a string stored as pairs of 32-bit words with a 16-round block cipher.
private fun decryptString(length: Int, data: IntArray): String {
    val state = BlockCipherState()
    val block = CharArray(4)
    // Each int yields two chars, so two ints give four chars before length trims the result.
    val output = CharArray(data.size * 2)
    val subkeys = IntArray(STRING_KEY.size) {
        callCipherMethod(1950667890, "j", arrayOf<Class<*>?>(Int::class.javaPrimitiveType), STRING_KEY[it]) as Int
    }
    state.index = 0
    // The index moves only through the call at the end of the loop body. Each pass also reads
    // data[index + 1], so data must hold whole pairs.
    while (state.index < data.size) {
        block[0] = (data[state.index] shr 16).toChar()
        block[1] = data[state.index].toChar()
        block[2] = (data[state.index + 1] shr 16).toChar()
        block[3] = data[state.index + 1].toChar()
        // Recombining the 16-bit halves gives back the two input ints unchanged.
        state.left = (block[0].code shl 16) + block[1].code
        state.right = (block[2].code shl 16) + block[3].code
        BlockCipherState.mixKeys(subkeys)
        for (round in 0 until 16) {
            // Each round mixes its subkey into left. The helper's result then becomes the new
            // right, and the old right moves to left.
            state.left = state.left xor subkeys[round]
            val mixed = BlockCipherState.roundFunction(state.left)
            val next = callCipherMethod(-1236057948, "h",
                arrayOf<Class<*>?>(Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java),
                state, mixed, state, state) as Int
            state.left = state.right
            state.right = next
        }
        // The swap undoes the exchange from the last round. Subkeys 16 and 17 are applied after
        // the 16 rounds, which is why there are 18 subkeys.
        val swap = state.left
        state.left = state.right
        state.right = swap
        state.right = state.right xor subkeys[16]
        state.left = state.left xor subkeys[17]
        block[0] = (state.left ushr 16).toChar()
        block[1] = state.left.toChar()
        block[2] = (state.right ushr 16).toChar()
        block[3] = state.right.toChar()
        BlockCipherState.mixKeys(subkeys)
        output[state.index * 2] = block[0]
        output[state.index * 2 + 1] = block[1]
        output[state.index * 2 + 2] = block[2]
        output[state.index * 2 + 3] = block[3]
        // Advances the state to the next block.
        callCipherMethod(-279142732, "k", arrayOf<Class<*>?>(Any::class.java, Any::class.java), state, state)
    }
    // Throws an index error if length is larger than the number of decrypted chars.
    return String(output, 0, length)
}

// Invokes a static method of the hidden cipher class, caching the lookup; reflective failures surface their cause.
private fun callCipherMethod(cacheKey: Int, name: String, parameterTypes: Array<Class<*>?>, vararg args: Any?): Any? {
    try {
        var method = ReflectionCache.methodCache.get(cacheKey)
        // Each cache key must belong to a single method name, because the lookup runs only on the
        // first call with that key.
        if (method == null) {
            method = (ReflectionCache.loadClass(0, 16, 58394.toChar()) as Class<*>)
                .getMethod(name, *parameterTypes)
            ReflectionCache.methodCache.put(cacheKey, method)
        }
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
}
