/*
 * Sets up the screen's recycler view on bind by adding fixed spacing between items, turning off
 * item animations and taking focus.
 */
package o

import o.checkOffset
import javax.inject.Inject

class MediaRouteDescriptor @Inject constructor(
    savedState: checkOffset<WildcardTypeImpl>,
    private val viewHolder: ResourceProvider
) : RecyclerViewScreen(savedState) {
    override fun onBind(
        host: ScreenHost,
        args: ScreenArgs) {
        super.onBind(host, args)
        recyclerView().apply {
            addItemDecoration(SpacingItemDecoration(viewHolder.getDimensionPixelSize(R.dimen.small_12dp)))
            // A null animator means adds, removes and changes show up without animation.
            itemAnimator = null
            requestFocus()
        }
    }
}
