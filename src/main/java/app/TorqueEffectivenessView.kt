/*
 * Binds a metric item to its view: after the base class binds, it sets the view's highlighted
 * state from the content's isHighlighted result.
 */
package app

import android.view.View

class TorqueEffectivenessView @Injectable constructor(viewContext: MetricViewContext) : BaseMetricView(viewContext) {
    override fun bind(content: MetricItem.Content, item: MetricItem?) {
        super.bind(content, item)
        ViewHighlighter.setHighlighted(arrayOf<Any?>(view() as View,
                MetricItem.Content.isHighlighted(arrayOf<Any?>(content), 1183293739, -1183293739,
                System.identityHashCode(content)) as Boolean), -1216385788, 1216385794,
                System.currentTimeMillis().toInt())
    }
}
