/*
 * Abstracts a source that supplies a single Long on demand through value().
 */
package companion

interface LongValueProvider {

    fun value(): Long
}
