/*
 * Holds a list of JsonItem values, with data-class equality and copying.
 */
package app

public data class JsonItemList(
    val items: List<JsonItem>
)
