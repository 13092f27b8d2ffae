/*
 * Holds one layout resource id, avatar_view, as a mutable static field.
 */
package o

object R {
    object layout {
        @JvmField
        var avatar_view = 2131623987
    }
}
