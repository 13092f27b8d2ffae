/*
 * Top-level helpers, exposed on the JVM as FrozenCollections, that build frozen lists, sets and
 * maps from iterables, sequences and varargs. An input that already has the target type is
 * returned as it is. Anything else is added to an empty frozen collection, either through addAll
 * or through a builder.
 */
@file:JvmName("FrozenCollections")

package o

/**
 * A Collection is handed straight to addAll. Any other iterable goes into a builder, which is
 * filled and then built.
 */
fun <E> withAllFromIterable(list: FrozenList<E>, elements: Iterable<E>): FrozenList<E> {
    return if (elements is Collection<E>) list.addAll(elements)
            else list.builder().let { builder ->
        builder.addAll(elements)
        builder.build()
    }
}

fun <E> withAllFromSequence(list: FrozenList<E>, elements: kotlin.sequences.Sequence<E>): FrozenList<E> {
    return list.builder().let { builder ->
        builder.addAll(elements)
        builder.build()
    }
}

fun <E> withAllFromIterable(set: FrozenSet<E>, elements: Iterable<E>): FrozenSet<E> {
    return if (elements is Collection<E>) set.addAll(elements)
            else set.builder().let { builder ->
        builder.addAll(elements)
        builder.build()
    }
}

fun <E> frozenListOf(vararg elements: E): FrozenList<E> {
    return FrozenVectors.empty<E>().addAll(elements.asList())
}

fun <E> emptyFrozenList(): FrozenList<E> {
    return FrozenVectors.empty<E>()
}

fun <E> emptyFrozenSet(): FrozenSet<E> {
    return OrderedFrozenSet.empty<E>()
}

/**
 * All pairs go through one builder on an empty ordered map before a single build.
 */
fun <K, V> frozenMapOf(vararg pairs: Pair<K, V>): FrozenMap<K, V> {
    return (OrderedFrozenMap.empty<K, V>() as FrozenMap<K, V>).builder().let { builder ->
        builder.putAll(pairs)
        builder.build()
    }
}

fun <T> toReadOnlyList(elements: Iterable<T>): ReadOnlyList<T> {
    // An input that is already a ReadOnlyList is returned as the same instance, with no copy made.
    return (elements as? ReadOnlyList<T>) ?: (elements.toFrozenList() as ReadOnlyList<T>)
}

fun <T> sequenceToReadOnlyList(sequence: kotlin.sequences.Sequence<T>): ReadOnlyList<T> {
    return sequence.sequenceToFrozenList() as ReadOnlyList<T>
}

fun <T> Iterable<T>.toFrozenList(): FrozenList<T> {
    // Checks run in order: a frozen list is returned unchanged, a builder is built, and anything
    // else is copied into an empty list.
    return (this as? FrozenList<T>) ?: (this as? FrozenList.Builder<T>)?.build() ?: withAllFromIterable(emptyFrozenList(), this)
}

fun <T> kotlin.sequences.Sequence<T>.sequenceToFrozenList(): FrozenList<T> {
    return withAllFromSequence(emptyFrozenList(), this)
}

fun <T> Iterable<T>.toReadOnlySet(): ReadOnlySet<T> {
    // Same steps for sets, except the first check accepts any ReadOnlySet rather than only a
    // frozen one.
    return (this as? ReadOnlySet<T>) ?: (((this as? FrozenSet.Builder<T>)?.build() ?: withAllFromIterable(emptyFrozenSet(), this)) as ReadOnlySet<T>)
}
