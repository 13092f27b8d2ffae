/*
 * Gets a request's item list, falling back to an empty list when unwrap returns null.
 */
package o

fun ItemRequest<out List<Item>, out Throwable>.findItems() = unwrap() ?: listOf<Item>()
