/*
 * Three-state trust level: on, off, or not yet determined.
 */
package o

public enum class TrustLevel {
    On,
    Off,
    Indeterminate
}
