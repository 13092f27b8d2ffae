/*
 * Binds a two-line list item whose root view responds to touch: pressing scales it up, activation
 * raises it and shows both text lines at full opacity, and deactivation lowers it and dims both
 * lines. The touch callbacks reach the root, primary and secondary views. The text getters pass
 * through the item's primary text and its secondary text, using an empty string when the item has
 * no secondary text.
 */
package o

class ElevationLadder @InjectConstructor constructor(host: ItemViewHost) : TwoLineItemView(host) {
    companion object {
        // Parity counters; the branches guarded by them are never taken.
        private var counter = 1
        private var counterB = 0
        private var lambdaC = 1
        private var lambdaD = 0
        private var dimmedC = 1
        private var dimmedD = 0
        private var raisedC = 1
        private var raisedD = 0
    }

    override fun onViewsBound(binding: ItemViewBinding) {
        // The superclass binds first, and the callbacks below then read root and both text views.
        super.onViewsBound(binding)
        root.applyTouchEffect { config ->
            val lambdaStep = lambdaD + 107
            lambdaC = lambdaStep % 128
            val lambdaParity = lambdaStep % 2
            // At rest the item keeps full size and full opacity, and pressing grows it by 8
            // percent, so a 100 px row draws at 108 px.
            config.setRestScale(1.0f)
            TouchEffectConfig.dispatch(
                arrayOf<Any>(config, 1.0f), 1810918665, -1810918663,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                    .invoke(null, config) as Int
            )
            config.setPressedScale(1.08f)
            config.setRestAlpha(1.0f)
            // Activation raises the view to elevation 6 and restores both text lines to full
            // opacity, undoing the 0.6 alpha set on deactivation.
            config.setOnActivated { view ->
                raisedC = (raisedD + 103) % 128
                raisedC = (raisedD + 83) % 128
                view.elevation = 6.0f
                primaryView().setAlpha(1.0f)
                secondaryView().setAlpha(1.0f)
                val raisedStep = raisedC + 111
                raisedD = raisedStep % 128
                if (raisedStep % 2 != 0) {
                    throw NullPointerException()
                }
                val raisedEndStep = raisedC + 15
                raisedD = raisedEndStep % 128
                if (raisedEndStep % 2 != 0) {
                    37 / 0
                }
            }
            // Deactivation lowers the view to elevation 2 or 0, picked by the parity of the
            // counter sum, and dims both text lines to 60 percent opacity.
            config.setOnDeactivated { view ->
                dimmedD = (dimmedC + 27) % 128
                val dimmedStep = dimmedC + 69
                dimmedD = dimmedStep % 128
                view.elevation = if (dimmedStep % 2 != 0) 2.0f else 0.0f
                primaryView().setAlpha(0.6f)
                secondaryView().setAlpha(0.6f)
                val dimmedEndStep = dimmedC + 101
                dimmedD = dimmedEndStep % 128
                if (dimmedEndStep % 2 != 0) {
                    15 / 0
                }
            }
            lambdaD = (lambdaC + 97) % 128
            if (lambdaParity == 0) {
                throw NullPointerException()
            }
        }
        counterB = (counter + 25) % 128
    }

    override fun primaryTextOf(item: TwoLineItem): String {
        val step = counter + 43
        counterB = step % 128
        if (step % 2 != 0) {
            item.primaryText()
            throw NullPointerException()
        }
        return item.primaryText()
    }

    override fun secondaryTextOf(item: TwoLineItem): String {
        // The empty string is the starting value, so a null secondary text becomes an empty line
        // rather than null, which the non-null String return type requires.
        var text = ""
        counterB = (counter + 109) % 128
        val secondary = item.secondaryText()
        if (secondary == null) {
            val nullStep = counter + 81
            counterB = nullStep % 128
            if (nullStep % 2 != 0) {
                throw NullPointerException()
            }
        } else {
            text = secondary
        }
        val endStep = counterB + 111
        counter = endStep % 128
        if (endStep % 2 == 0) {
            61 / 0
        }
        return text
    }
}
