/*
 * Four focus states: Active and Captured report isFocused; hasFocus also accepts ActiveParent, and
 * only Inactive reports neither.
 */
package o

enum class WrapContentElement : SelectableTextAnnotatedStringElement {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    override fun isFocused(): Boolean {
        return when (this) {
            Captured, Active -> true
            ActiveParent, Inactive -> false
        }
    }

    fun hasFocus(): Boolean {
        return when (this) {
            Captured, Active, ActiveParent -> true
            Inactive -> false
        }
    }
}
