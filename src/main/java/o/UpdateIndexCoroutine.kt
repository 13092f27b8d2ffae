/*
 * Forwards each index to SurveyContainerFragmentDelegate.dispatch, passing the delegate and the
 * index both in an array and separately.
 */
package o

internal class UpdateIndexCoroutine(
    private val delegate: SurveyContainerFragmentDelegate
) : suspend (Int) -> Unit {

    override suspend fun invoke(index: Int) {
        SurveyContainerFragmentDelegate.dispatch(arrayOf<Any?>(delegate, index), 1806520188, -1806520185, index)
    }
}
