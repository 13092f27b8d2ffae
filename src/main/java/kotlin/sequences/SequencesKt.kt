/*
 * Thin wrappers over standard sequence operations: membership, flattening, seeded generation,
 * joining, indexed mapping and copying into a list.
 */
@file:JvmName("SequencesKt")
@file:JvmMultifileClass

package kotlin.sequences

import android.view.View

import java.util.ArrayList

import app.ElementToIterable
import app.IndexedTransform
import app.SeedProvider

fun Sequence<View>.q(element: View): Boolean = contains(element)

fun Sequence<Any?>.r(transform: ElementToIterable): Sequence<Any?> = flatMap(transform)

/**
 * Yields seed first and stops at the first null that nextElement returns.
 */
fun s(seed: SeedProvider, nextElement: (SeedProvider) -> SeedProvider?): Sequence<SeedProvider> = generateSequence(seed, nextElement)

fun Sequence<*>.t(separator: String): String = joinToString(separator)

fun Sequence<Any?>.u(transform: IndexedTransform): Sequence<Any> = mapIndexedNotNull(transform)

/**
 * Returns destination itself after adding every element to it.
 */
fun Sequence<Any?>.v(destination: ArrayList<Any?>): Collection<Any?> = toCollection(destination)
