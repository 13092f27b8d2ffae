/*
 * Holds an id, title and body, plus a subtitle that may be null.
 */
package o

data class TextItem(val id: String, val title: String, val subtitle: String?, val body: String)
