/*
 * Function object that passes each ImageRequest builder, along with the stored owner, to
 * FilterAnnotations.configureRequest.
 */
package o

internal class AnnotationsBuilderCallback(
    private val owner: FilterAnnotations,
) : (`ImageRequest$Builder`) -> Unit {
    override fun invoke(p1: `ImageRequest$Builder`) {
        FilterAnnotations.configureRequest(owner, p1)
    }
}
