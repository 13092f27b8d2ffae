/*
 * Distinguishes text payloads from binary ones.
 */
package app

public enum class PayloadType {
    Text, Binary
}
