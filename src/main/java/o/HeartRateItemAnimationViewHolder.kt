/*
 * Configures the heart-rate row's item view, passing start value 1.0f and end value 1.2f through
 * applyOptions.
 */
package o

class HeartRateItemAnimationViewHolder @Injectable constructor() : HeartRateItemViewHolder() {

    override fun configure(config: ViewConfig) {
        itemView.applyOptions { listener: RequestListener ->
            listener.startValue(1.0f)
            listener.endValue(1.2f)
        }
    }
}
