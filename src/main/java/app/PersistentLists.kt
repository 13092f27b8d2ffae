/*
 * Converts iterables to KotlinBeanDeserializerModifierKt lists, returning the receiver when it
 * already has the needed type and otherwise starting from the empty list that
 * getSingletonSupport.cancel returns.
 */
package app

import o.KotlinBeanDeserializerModifierKt
import o.KotlinDeserializers
import o.getSingletonSupport

/**
 * Any KotlinDeserializers is returned as is; everything else goes through toPersistentList.
 */
public fun <E> Iterable<E>.toImmutableList(): KotlinDeserializers<E> =
  this as? KotlinDeserializers<E> ?: toPersistentList()

public fun <E> Iterable<E>.toPersistentList(): KotlinBeanDeserializerModifierKt<E> {
  // Reuse the list itself, or build it if it is a builder; otherwise copy into a new list.
  return when (this) {
    is KotlinBeanDeserializerModifierKt<E> -> this
    is KotlinBeanDeserializerModifierKt.INotificationSideChannel<E> -> this.INotificationSideChannel()
    else -> emptyPersistentList<E>() + this
  }
}

public fun <E> emptyPersistentList(): KotlinBeanDeserializerModifierKt<E> = getSingletonSupport.cancel()

public fun <E> persistentListOf(vararg elements: E): KotlinBeanDeserializerModifierKt<E> =
  getSingletonSupport.cancel<E>().values(elements.asList())

public operator fun <E> KotlinBeanDeserializerModifierKt<out E>.plus(elements: Iterable<E>): KotlinBeanDeserializerModifierKt<E> {
  // A Collection is passed whole to values(elements); other iterables fill a builder from values()
  // and are then built.
  if (elements is Collection<E>) return values(elements)
  val builder = values()
  builder.addAll(elements)
  return builder.INotificationSideChannel()
}
