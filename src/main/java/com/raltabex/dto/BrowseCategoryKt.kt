/*
 * Adds the "all" and "free" browse categories to a category list and sorts categories by numeric
 * listOrder, each extension building a new mutable copy rather than changing the receiver. The
 * slugs they compare against come from decodeString, which fills a one-element array with text
 * built from the shared cipherChars table, the given parameters and reflectively loaded char
 * transforms cached in MethodRegistry. The top-level counters are plain, unsynchronized shared
 * state that each function rewrites modulo 128, and some branches chosen by a counter's parity
 * throw instead of returning.
 */
@file:JvmName("BrowseCategoryKt")

package com.raltabex.dto

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import java.lang.reflect.Method
import runtime.MethodRegistry
import o.CharCursor

/**
 * cipherPosition and cipherStep are written only by decodeString, each as the other plus a
 * constant modulo 128, so once written both stay within 0..127.
 */
private var cipherPosition = 0
private var cipherStep = 1
/**
 * Counters shared by the list extensions; for example, with stateValue 0,
 * addAllCategoryIfNotExisted sets stateIndex to 47.
 */
private var stateValue = 0
private var stateIndex = 1
/**
 * Source table for decodeString; when non-null, every char is mapped through a reflective
 * transform into a new array, leaving this array itself unchanged.
 */
private var cipherChars: CharArray? = charArrayOf()
/**
 * Used only inside the comparator of sortedByListOrder.
 */
private var comparatorState = 0
private var comparatorIndex = 1

/**
 * Only the first element's slug is checked, so a matching category further down the list does not
 * prevent allBrowseCategory from being prepended.
 */
fun List<BrowseCategory>.addAllCategoryIfNotExisted(): List<BrowseCategory> {
    var step = stateValue + 47
    stateIndex = step % 128
    val genreList = this.toMutableList()
    // An empty list gives a null slug, which never equals the decoded String, so empty input
    // returns a one-element list.
    val category = genreList.firstOrNull()
    val slug: String?
    if (category != null) {
        step = stateValue + 71
        stateIndex = step % 128
        // The counter's parity picks the branch; with stateValue 0 the step is 71, which is odd,
        // so the slug is read and kept.
        if (step % 2 == 0) {
            category.slug
            throw NullPointerException()
        }
        slug = category.slug
    } else {
        slug = null
    }
    val parts: Array<Any?> = arrayOfNulls(1)
    decodeString(null, true, intArrayOf(), parts)
    // Kotlin == on Strings calls equals, so the match is by content; intern only swaps in the
    // pooled instance.
    if (slug == (parts[0] as String).intern()) {
        return genreList
    }
    genreList.add(0, BrowseCategory.allBrowseCategory)
    return genreList
}

fun List<BrowseCategory>.addFreeCategory(): List<BrowseCategory> {
    var step = stateValue + 89
    stateIndex = step % 128
    val genreList = this.toMutableList()
    // The slug is decoded again for every element visited, because decodeString runs inside the
    // predicate.
    val freeCategory = genreList.find {
        val slug = it.slug
        val parts: Array<Any?> = arrayOfNulls(1)
        decodeString(byteArrayOf(), false, intArrayOf(), parts)
        slug == (parts[0] as String).intern()
    }
    // If any element already has the free slug, the copy is returned without inserting anything.
    if (freeCategory != null) {
        step = stateValue + 111
        stateIndex = step % 128
        step = stateIndex + 121
        stateValue = step % 128
        return genreList
    }
    // indexOfFirst returns -1 when nothing matches, so the insert index becomes 0 and the free
    // category goes first; a match at index 0 puts it at index 1.
    val allCategoryIndex = genreList.indexOfFirst {
        val searchStep = stateValue + 25
        stateIndex = searchStep % 128
        // The two branches differ only in the isReverse flag passed to decodeString, chosen by the
        // counter's parity.
        if (searchStep % 2 == 0) {
            val slug = it.slug
            val parts: Array<Any?> = arrayOfNulls(1)
            decodeString(null, false, intArrayOf(), parts)
            slug == (parts[0] as String).intern()
        } else {
            val slug = it.slug
            val parts: Array<Any?> = arrayOfNulls(1)
            decodeString(null, true, intArrayOf(), parts)
            slug == (parts[0] as String).intern()
        }
    }
    genreList.add(allCategoryIndex + 1, BrowseCategory.freeBrowseCategory)
    return genreList
}

/**
 * The sort is stable and orders by listOrder parsed as an Int; non-numeric values give null, which
 * compareValues puts before every number, so "x", "10", "2" sorts as x, 2, 10.
 */
fun List<BrowseCategory>.sortedByListOrder(): List<BrowseCategory> {
    val sorted = this.sortedWith { category1, category2 ->
        val compareStep = comparatorState + 107
        comparatorIndex = compareStep % 128
        if (compareStep % 2 == 0) {
            compareValues(category1.listOrder.toIntOrNull(), category2.listOrder.toIntOrNull())
            throw NullPointerException()
        }
        compareValues(category1.listOrder.toIntOrNull(), category2.listOrder.toIntOrNull())
    }
    // This parity check runs after the sort has finished, so it decides only whether the sorted
    // list is returned.
    val step = stateIndex + 61
    stateValue = step % 128
    if (step % 2 != 0) {
        throw NullPointerException()
    }
    return sorted
}

/** Decodes an obfuscated string from the shared cipher table and stores it in bookStore[0]. */
private fun decodeString(
    spaces: ByteArray?,
    isReverse: Boolean,
    data: IntArray,
    bookStore: Array<Any?>
) {
    val values = CharCursor()
    // data layout as used below: [0] start offset into the table, [1] output length, [2] amount
    // subtracted from each char when positive, [3] left-rotation count.
    val offsetSpaceIndex = data[0]
    val spaceCount = data[1]
    val secondOffsetSpaceIndex = data[2]
    val spacePos1Param = data[3]
    var valuesToStore = cipherChars
    if (valuesToStore != null) {
        val stepLastDigit = cipherStep + 13
        cipherPosition = stepLastDigit % 128
        val storeLength = valuesToStore.size
        val keepValues = CharArray(storeLength)
        for (parsedValueIndex in 0 until storeLength) {
            val storedValue = valuesToStore[parsedValueIndex]
            val plainValue = try {
                // The reflected method is loaded once and stored under a fixed key, so later calls
                // reuse it from the cache.
                var method = MethodRegistry.methodCache[1950906218]
                if (method == null) {
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val complexToFloat = TypedValue.complexToFloat(0)
                    method = (MethodRegistry.loadClass(
                        (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1,
                        16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        (58394 - TextUtils.getOffsetAfter("", 0)).toChar()
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                    MethodRegistry.methodCache.put(1950906218, method)
                }
                (method as Method).invoke(null, storedValue.code) as Char
            } catch (e: Throwable) {
                // Rethrows the exception raised inside the invoked method instead of the
                // reflection wrapper around it, falling back to the caught one when it has no
                // cause.
                throw e.cause ?: e
            }
            keepValues[parsedValueIndex] = plainValue
        }
        valuesToStore = keepValues
    }
    var valuesFromChars = CharArray(spaceCount)
    // Takes spaceCount chars starting at offsetSpaceIndex; a range running past the end of the
    // table makes arraycopy throw.
    System.arraycopy(valuesToStore, offsetSpaceIndex, valuesFromChars, 0, spaceCount)
    // Each char is transformed together with the previous output char, and spaces[i] == 1 selects
    // which of the two reflective transforms is applied.
    if (spaces != null) {
        val trueValues = CharArray(spaceCount)
        values.index = 0
        var prev = '\u0000'
        while (values.index < spaceCount) {
            if (spaces[values.index].toInt() == 1) {
                val position = values.index
                val current = valuesFromChars[values.index]
                val decoded = try {
                    var method = MethodRegistry.methodCache[-939239366]
                    if (method == null) {
                        method = (MethodRegistry.loadClass(
                            android.os.Process.getGidForName("") + 1,
                            16 - Color.red(0),
                            (Color.alpha(0) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.methodCache.put(-939239366, method)
                    }
                    (method as Method).invoke(null, current.code, prev.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                trueValues[position] = decoded
            } else {
                val position = values.index
                val current = valuesFromChars[values.index]
                val decoded = try {
                    var method = MethodRegistry.methodCache[1723271677]
                    if (method == null) {
                        method = (MethodRegistry.loadClass(
                            Color.blue(0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                            ((android.os.Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodRegistry.methodCache.put(1723271677, method)
                    }
                    (method as Method).invoke(null, current.code, prev.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                trueValues[position] = decoded
            }
            // prev holds the decoded char rather than the input, so every output depends on the
            // output before it.
            prev = trueValues[values.index]
            // Advances the cursor
            try {
                // Nothing else in this loop changes values.index, so the loop ends only through
                // this call.
                var method = MethodRegistry.methodCache[-1367509575]
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (MethodRegistry.loadClass(
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) - 1,
                        16 - (android.os.Process.myTid() shr 22),
                        (58393 - TextUtils.indexOf("", '0', 0)).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    MethodRegistry.methodCache.put(-1367509575, method)
                }
                (method as Method).invoke(null, values, values)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        valuesFromChars = trueValues
    }
    // Rotates left by spacePos1Param: with spaceCount 5 and a count of 2, "abcde" becomes "cdeab".
    if (spacePos1Param > 0) {
        val copyValues = CharArray(spaceCount)
        System.arraycopy(valuesFromChars, 0, copyValues, 0, spaceCount)
        val valuesLastPartIndex = spaceCount - spacePos1Param
        System.arraycopy(copyValues, 0, valuesFromChars, valuesLastPartIndex, spacePos1Param)
        System.arraycopy(copyValues, spacePos1Param, valuesFromChars, 0, valuesLastPartIndex)
    }
    // Reverses the chars in place order, so "abc" becomes "cba".
    if (isReverse) {
        val reverseStep = cipherPosition + 37
        cipherStep = reverseStep % 128
        val parsedValuesWithWhitespaces = CharArray(spaceCount)
        values.index = 0
        while (values.index < spaceCount) {
            parsedValuesWithWhitespaces[values.index] = valuesFromChars[spaceCount - values.index - 1]
            values.index = values.index + 1
        }
        valuesFromChars = parsedValuesWithWhitespaces
    }
    // Char minus Int yields a Char, so with data[2] of 3, 'd' becomes 'a'.
    if (secondOffsetSpaceIndex > 0) {
        values.index = 0
        while (values.index < spaceCount) {
            val shiftStep = cipherPosition + 111
            cipherStep = shiftStep % 128
            valuesFromChars[values.index] = valuesFromChars[values.index] - data[2]
            values.index = values.index + 1
        }
    }
    val result = valuesFromChars.concatToString()
    val finalStep = cipherPosition + 93
    cipherStep = finalStep % 128
    // The caller reads the result back from bookStore[0] and casts it to String.
    bookStore[0] = result
}
