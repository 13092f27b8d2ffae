/*
 * Wraps an inflater's context so that inflation requested through it uses a copy of that inflater
 * bound to this wrapper. It also carries a weak reference to a fragment for code that receives
 * this context.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

class InflaterContextWrapper(
    private val baseInflater: LayoutInflater,
    val fragmentRef: WeakReference<Fragment>
) : ContextWrapper(baseInflater.context) {
    private var cachedInflater: LayoutInflater? = null

    // Hands out an inflater bound to this wrapper; other services come from the base context
    override fun getSystemService(name: String): Any? =
        when (name) {
            Context.LAYOUT_INFLATER_SERVICE -> {
                // The clone is made on the first request and reused afterwards.
                if (cachedInflater == null) {
                    cachedInflater = baseInflater.cloneInContext(this)
                }
                cachedInflater!!
            }

            else -> {
                baseContext.getSystemService(name)
            }
        }
}
