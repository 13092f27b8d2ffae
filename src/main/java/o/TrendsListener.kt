/*
 * Callbacks for trend interactions; onFrameSelected takes a lambda rather than a frame value.
 */
package o

internal interface TrendsListener {
    fun onFrameSelected(callback: () -> Unit)

    fun onTabClicked()

    fun onScrolled()

    fun onGoalsUpdated()
}
