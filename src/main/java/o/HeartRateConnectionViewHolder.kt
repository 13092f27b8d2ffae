/*
 * Shows whether a heart-rate connection is active by collecting the source's Boolean state flow
 * once views are bound and restyling two views on each emission. A click on the root reports a
 * details event through detailsProvider. The icon and indicator come from delegated view lookups
 * by id, so setConnected must only run after binding, which holds because the flow is started in
 * onViewsBound.
 */
package o

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class HeartRateConnectionViewHolder @Injectable constructor(
    private val heartRateConnection: HeartRateConnectionSource,
    private val dispatchers: CoroutineDispatchers,
    private val detailsProvider: DetailsProvider,
    private val resourceProvider: ResourceProvider
) : BaseViewHolder() {

    private val icon: ImageView by delegatedViewFinder.bindView(R.id.heart_rate_icon, ImageView::class)

    private val indicator: View by delegatedViewFinder.bindView(R.id.heart_rate_connection_indicator, View::class)

    override fun onViewsBound(bindings: ViewBindings) {
        val rootView = root
        rootView.setOnClickListener { detailsProvider.trackDetails(StacksModule.CLASS_DETAILS) }
        rootView.tagView { options ->
            ViewEffectOptions.dispatch(
                arrayOf<Any>(options, 0.5f),
                1810918665,
                -1810918663,
                System.identityHashCode(options)
            )
        }
        // Keeps focus on the root when navigating up from it
        rootView.post { root.nextFocusUpId = root.id }

        // The first flowOn sets the context for states() upstream, and the second covers onEach,
        // so setConnected runs on the context from dispatchers.second(); swapping them would move
        // view updates to the other dispatcher.
        bind(
            heartRateConnection.states()
                .flowOn(dispatchers.first())
                .onEach(::setConnected)
                .flowOn(dispatchers.second()),
            root
        )
    }

    /**
     * Each emission resets both views: true loads the connected drawable and shows the indicator,
     * false loads the disconnected one and hides it.
     */
    private fun setConnected(isConnected: Boolean) {
        if (isConnected) {
            val drawableId = R.drawable.heart_rate_connected
            icon.setImageDrawable(
                DrawableLoader.load(
                    arrayOf<Any>(resourceProvider, drawableId),
                    -959544312,
                    959544317,
                    drawableId
                ) as Drawable?
            )
            indicator.showView()
        } else {
            val drawableId = R.drawable.heart_rate_disconnected
            icon.setImageDrawable(
                DrawableLoader.load(
                    arrayOf<Any>(resourceProvider, drawableId),
                    -959544312,
                    959544317,
                    drawableId
                ) as Drawable?
            )
            indicator.hideView()
        }
    }
}
