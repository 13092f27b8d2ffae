/*
 * Declares read-only name, label and value strings for implementing types.
 */
package o

interface AssetInfo {
    val name: String

    val label: String

    val value: String
}
