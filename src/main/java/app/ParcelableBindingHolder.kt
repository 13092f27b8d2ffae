/*
 * Holds a parcelable parameter restored from a Bundle under an overridable key. Call restore
 * first: until then getParameter gives null and requireParameter throws.
 */
package app

import android.os.Bundle

abstract class ParcelableBindingHolder<TParameter : ParcelableParameter> : BaseTransferable() {

    // region Saved-state key
    private val key: String = "boundViewModelParameter"

    protected open fun getKey(): String = key
    // endregion

    // region Private field
    private var parameter: TParameter? = null
    // endregion

    fun getParameter(): TParameter? {
        return parameter
    }

    fun requireParameter(): TParameter = requireNotNull(parameter)

    fun restore(bundle: Bundle?) {
        // A null bundle or a missing key leaves the current parameter unchanged.
        bundle ?: return
        if (!bundle.containsKey(getKey())) {
            return
        }
        parameter = bundle.getParcelable(getKey())
    }
}
