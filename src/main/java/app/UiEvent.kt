/*
 * Defines a closed set of UI events. IconSize carries an integer and compares by that value, while
 * Second, Third and Fourth are data-free singletons.
 */
package app

sealed class UiEvent {
    class IconSize(val value: Int) : UiEvent() {
        override fun toString() = "setIconSize(ProtoBufTypeBuilder=$value)"
        override fun hashCode(): Int {
            // The hash is the value itself, which agrees with equals comparing only value.
            return value
        }
        override fun equals(other: Any?): Boolean {
            if(this === other) return true
            if(other !is IconSize) return false
            return value == other.value
        }
    }

    object Second : UiEvent()

    object Third : UiEvent()

    object Fourth : UiEvent()
}
