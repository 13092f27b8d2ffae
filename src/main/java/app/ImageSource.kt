/*
 * Holds a name, an Int and a flag; EncodedImageHandler passes the version code as size.
 */
package app

data class ImageSource(
    val name: String,
    val size: Int,
    val flag: Boolean
)
