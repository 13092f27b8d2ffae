/*
 * Implements TouchCallback so that onTouch always returns this handler itself, through bind.
 */
package o

class TouchHandler(
    var listener: TouchListener,
    var enabled: Boolean
): TitleMargin.Base(), TouchCallback {
    override fun onTouch(target: TouchTarget, o: Any?): Any {
        return bind(target, o)
    }

    fun bind(target: TouchTarget, o: Any?): TouchHandler {
        return this
    }
}
