/*
 * Adapts a fragment producer into a ViewModelStoreOwner producer, relying on Fragment being a
 * store owner.
 */
package o

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val producer: () -> Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = resolveOwner()

    fun resolveOwner(): ViewModelStoreOwner = producer.invoke()
}
