/*
 * Holds the focus settings for a bound view and applies them through setupFocus. bindFocus hands
 * setupFocus a FocusRequestConfigurator, which copies the enabled flag at the moment it runs. The
 * configurator also registers wrapper objects that read the filter and both listeners back through
 * this controller's getters on every call. Because of this, a filter or listener replaced after
 * binding is still picked up. setFocusConnections writes next-focus ids straight onto the view,
 * and it fetches that view through requireView, as bindFocus does.
 */
package o

import android.view.View

/**
 * Focus behaviour for the bound view: an enabled flag, focus gained/lost callbacks,
 * an optional focus filter and the next-focus ids.
 */
class FocusController @InjectConstructor constructor() : ViewController() {
    /**
     * A null filter lets every focus through, because FocusFilterEvaluator returns true when none
     * is set.
     */
    private var filter: ((View) -> Boolean)? = null
    private var gainedAction: ((View) -> Unit)? = null
    private var lostAction: ((View) -> Unit)? = null
    /**
     * Starts as false and is passed unchanged to setFocusEnabled when the configurator runs, so it
     * must be set before that point to take effect.
     */
    var enabled = false
        get() {
            val i = seed + 73
            state = i % 128
            val i1 = i % 2
            val value = field
            val i2 = state + 101
            seed = i2 % 128
            if (i2 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return value
        }
        set(value) {
            val i1 = seed + 73
            state = i1 % 128
            field = value
            if (i1 % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }
    companion object {
        private var state = 0
        private var seed = 1
    }

    fun setFilter(filter: ((View) -> Boolean)?) {
        val i = state + 89
        seed = i % 128
        this.filter = filter
        if (i % 2 == 0) {
            val i4 = 86 / 0
        }
    }

    fun getFilter(): ((View) -> Boolean)? {
        val i = state + 91
        seed = i % 128
        val filter = this.filter
        if (i % 2 == 0) {
            val i1 = 15 / 0
        }
        val i2 = seed + 101
        state = i2 % 128
        val i3 = i2 % 2
        return filter
    }

    fun setOnFocusGainedListener(gainedAction: ((View) -> Unit)?) {
        val i = state + 99
        seed = i % 128
        val i1 = i % 2
        this.gainedAction = gainedAction
        if (i1 == 0) {
            (null as Array<Any>?)!!.size
        }
        val i5 = state + 17
        seed = i5 % 128
        if (i5 % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun getOnFocusGainedListener(): ((View) -> Unit)? {
        val i = seed + 57
        state = i % 128
        val i1 = i % 2
        val gainedAction = this.gainedAction
        val i2 = seed + 85
        state = i2 % 128
        val i3 = i2 % 2
        return gainedAction
    }

    fun setOnFocusLostListener(lostAction: ((View) -> Unit)?) {
        val i = seed + 103
        state = i % 128
        val i2 = i % 2
        this.lostAction = lostAction
        if (i2 != 0) {
            val i4 = 45 / 0
        }
        val i3 = state + 63
        seed = i3 % 128
        val i5 = i3 % 2
    }

    fun getOnFocusLostListener(): ((View) -> Unit)? {
        val i = seed + 15
        state = i % 128
        val i1 = i % 2
        val lostAction = this.lostAction
        val i2 = state + 37
        seed = i2 % 128
        val i3 = i2 % 2
        return lostAction
    }

    /** Applies the focus options to the bound view, then invokes the lost-focus listener once. */
    fun bindFocus() {
        val view = requireView()
        val configure = FocusRequestConfigurator(this)
        // The configurator, not this controller, decides the options, so the filter and listeners
        // reach FocusOptions only through the wrapper objects.
        view.setupFocus(configure = configure)
        // This reads the field directly and does nothing when no lost listener is set. The
        // listener receives the bound view, not any argument.
        this.lostAction?.let { lostAction ->
            val i = state + 9
            seed = i % 128
            val i1 = i % 2
            lostAction.invoke(requireView())
        }
        val i2 = state + 15
        seed = i2 % 128
        if (i2 % 2 == 0) {
            val i4 = 24 / 0
        }
    }

    /**
     * Each null id leaves that direction untouched on the view. For example, (1, null, null, 2)
     * sets only the up and left next-focus ids.
     */
    fun setFocusConnections(upId: Int?, rightId: Int?, downId: Int?, leftId: Int?) {
        val i = state + 29
        seed = i % 128
        val i2: Int = i % 2
        upId?.let {
            requireView().nextFocusUpId = it
        }
        rightId?.let {
            requireView().nextFocusRightId = it
            val i4 = seed + 17
            state = i4 % 128
            val i5 = i4 % 2
        }
        downId?.let {
            val i6 = state + 97
            seed = i6 % 128
            requireView().nextFocusDownId = it
            if (i6 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }
        leftId?.let {
            requireView().nextFocusLeftId = it
        }
        val i8 = seed + 119
        state = i8 % 128
        val i9 = i8 % 2
    }
}
