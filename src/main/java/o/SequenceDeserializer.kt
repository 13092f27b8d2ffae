/*
 * Four ordered states: created without or with state, started, resumed.
 */
package o

enum class SequenceDeserializer {
    CREATED_NO_STATE,
    CREATED_WITH_STATE,
    STARTED,
    RESUMED
}
