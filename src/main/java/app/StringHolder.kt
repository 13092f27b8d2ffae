/*
 * Wraps one String given at construction and exposes it read-only.
 */
package app

class StringHolder(value: String) {
    public val value: String = value
}
