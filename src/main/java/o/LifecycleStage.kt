/*
 * Lists four lifecycle stages in declaration order, from created to resumed.
 */
package o

enum class LifecycleStage {
    CREATED_NO_STATE,

    CREATED_WITH_STATE,

    STARTED,

    RESUMED
}
