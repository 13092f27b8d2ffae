package app

import android.content.Context
import android.view.View
import android.view.ViewGroup

abstract class ProgrammaticViewFactory<TView : View> : BaseViewFactory<TView> {
    companion object {
        // Parity counters updated on each call; the guarded branches throw.
        private var counterA = 1
        private var counterB = 0
    }

    /**
     * -1 and -2 are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, the defaults documented
     * on the getters.
     */
    private val width = -1
    private val height = -2

    constructor(id: Long) : super(id) {
    }

    /**
     * The id is taken from name.hash() and passed to the Long constructor.
     */
    constructor(name: String) : this(name.hash())

    /** The width of created views. Default is `MATCH_PARENT`. */
    protected open fun getWidth(): Int {
        val i: Int = counterA + 79
        counterB = i % 128
        if (i % 2 != 0) {
            25 / 0
        }
        return width
    }

    /** The height of created views. Default is `WRAP_CONTENT`. */
    protected open fun getHeight(): Int {
        val i: Int = counterB + 9
        counterA = i % 128
        val result = height
        val i2: Int = counterA + 55
        counterB = i2 % 128
        val obj: Any? = null
        if (i2 % 2 != 0) {
            obj!!.hashCode()
        }
        return result
    }

    /**
     * Creates the view with [createView] and applies the width and height as its layout params.
     */
    override fun inflate(parent: ViewGroup): TView {
        val view = createView(parent.getContext())
        // Layout params are set before the view is returned, so subclasses change the size by
        // overriding getWidth and getHeight, not in createView.
        view.setLayoutParams(ViewGroup.LayoutParams(getWidth(), getHeight()))
        val i = counterB + 81
        counterA = i % 128
        val obj: Any? = null
        if (i % 2 == 0) {
            obj!!.hashCode()
        }
        return view
    }

    /**
     * Creates a view for the given [Context]. Layout params are applied afterwards by [inflate].
     */
    protected abstract fun createView(context: Context): TView

    override fun getViewTypeId(): Int {
        val i: Int = counterB + 41
        counterA = i % 128
        // The view type id is the class's hash code, so all instances of one subclass share a view
        // type.
        val hashCode = this::class.hashCode()
        if (i % 2 == 0) {
            val array: Array<Any>? = null
            array!!.size
        }
        return hashCode
    }

    /** Layout resources don't apply to views created by this factory. */
    override fun getLayoutRes(): Int {
        throw UnsupportedOperationException("Layout resources are unsupported. Views must be created " + "with `buildView`")
    }

    override fun spec(layoutRes: Int): ViewSpec<TView> {
        throw UnsupportedOperationException("Layout resources are unsupported. Views must be created " + "with `buildView`")
    }
}
