package o

/**
 * A font packaged as an Android font resource; o/FontResourceExtensions.kt loads its typeface,
 * blocking or suspending, through ResourcesCompat.getFont with [fontResId].
 */
interface FontResource {
    /** The R.font id of the font. */
    fun fontResId(): Int
}
