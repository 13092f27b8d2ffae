/*
 * Distinguishes a payload carried as text from one carried as binary.
 */
package o

enum class PayloadFormat {
    Text,
    Binary
}
