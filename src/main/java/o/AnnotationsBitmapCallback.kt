/*
 * Function object that forwards each AttachmentBitmap, along with the stored owner, to
 * FilterAnnotations.attach.
 */
package o

internal class AnnotationsBitmapCallback(
    private val owner: FilterAnnotations,
) : (AttachmentBitmap) -> Unit {
    override fun invoke(p1: AttachmentBitmap) {
        FilterAnnotations.attach(owner, p1)
    }
}
