/*
 * Binds a schema property onto an Android View: bind casts the incoming object to the view type
 * and passes it to applyTo, which writes the type code and then value() through ViewBinder. The
 * type code also serves as appContext, and it joins the superclass state in equality and hashing.
 */
package app

import android.view.View

abstract class ViewProperty<TView : View>(
    private val typeCode: Int,
    annotationType: String
) : SchemaProperty(annotationType) {

    /**
     * Callers must pass the concrete view this property targets, because the cast offers no
     * fallback for other objects.
     */
    override fun bind(o: Any?) {
        val failAfterApply = ((lastCounter + 95) % 128).also { counter = it } % 2 == 0
        applyTo(o as TView)
        if (failAfterApply) {
            (null as Array<Any>).size
        }
        lastCounter = ((counter + 109) % 128).also {
            if (it % 2 != 0) {
                val i = 51 / 0
            }
        }
    }

    override fun appContext() = typeCode.also {
        lastCounter = ((counter + 93) % 128).also {
            if (it % 2 != 0) {
                (null as Array<Any>).size
            }
        }
    }

    open fun applyTo(view: TView) {
        lastCounter = ((counter + 79) % 128).also {
            val i = it % 2
        }
        // The descriptor is written before the value, so subclasses that override applyTo must
        // call super to keep both writes.
        ViewBinder.setDescriptor(view, typeCode)
        ViewBinder.setValue(view, value())
        lastCounter = ((counter + 113) % 128).also {
            if (it % 2 != 0) {
                (null as Array<Any>).size
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        val i = counter + 19
        lastCounter = i % 128
        if (i % 2 != 0) {
            (null as Any).hashCode()
        }
        if (this === other) {
            val i2 = lastCounter + 5
            counter = i2 % 128
            return i2 % 2 != 0
        }
        if (other !is ViewProperty<*>) return false
        if (!super.equals(other)) return false
        if (typeCode != other.typeCode) {
            val i2 = counter + 17
            lastCounter = i2 % 128
            if (i2 % 2 == 0) return false
        }
        return true
    }

    override fun hashCode(): Int {
        lastCounter = ((counter + 121) % 128)
        // Mixes the superclass hash with typeCode; for example, a super hash of 10 and a typeCode
        // of 4 give 10 * 31 + 4 = 314.
        val result = super.hashCode() * 31 + typeCode
        counter = ((lastCounter + 99) % 128)
        return result
    }

    companion object {
        // Bookkeeping counters updated on each call
        private var counter = 1
        private var lastCounter = 0
    }
}
