package o

import android.content.Context
import android.view.View
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.digital.thumbnail.LiveClassThumbnail

/**
 * Encapsulates scheduled class list items.
 */

class ScheduledClassThumbnailItem
/**
 * Initializes this [ScheduledClassThumbnailItem] with the provided
 * [ScheduledClassDomainModel] instance, [RequestListener].
 *
 * @param model The [ScheduledClassDomainModel] containing scheduled class information.
 * @param requestListener The [RequestListener] used to set up focus handling on the thumbnail.
 * @param onReserve Callback to invoke when the class reservation callback fires.
 */(private val model: ScheduledClassDomainModel, private val requestListener: RequestListener, private val onReserve: () -> Unit) : IdentifiedItem(model.raltabexId) {
    // Single-element array wrapping the constructor's model, created once and returned by
    // getModels on every call.
    private val models = arrayOf(model)

    override fun getItems(): Array<Any> {
        // JVM arrays are covariant at runtime, so this cast succeeds, but storing a
        // non-ScheduledClassDomainModel into the returned array throws ArrayStoreException.
        @Suppress("UNCHECKED_CAST")
        return getModels() as Array<Any>
    }

    override fun bind(view: Any) {
        // Throws ClassCastException unless the view is a LiveClassThumbnail, such as one produced
        // by createView.
        bindThumbnail(view as LiveClassThumbnail)
    }

    override fun createView(context: Context): View {
        return createThumbnail(context)
    }

    override fun unbind(view: Any) {
        unbindThumbnail(view as LiveClassThumbnail)
    }

    /**
     * Provides access to this item's models.
     *
     * @return An array containing the scheduled class model.
     */
    protected fun getModels(): Array<ScheduledClassDomainModel> {
        return models
    }

    /**
     * Called to create a [LiveClassThumbnail] instance.
     *
     * @param context The context in which the view is being created.
     */
    fun createThumbnail(context: Context): LiveClassThumbnail {
        // Create the LiveClassThumbnail instance.
        val view = LiveClassThumbnail(context)
        // Set up focus handling with the request listener.
        view.setUpFocus(requestListener)
        // Return the LiveClassThumbnail instance.
        return view
    }

    /**
     * Called to bind data to an existing [LiveClassThumbnail] instance.
     *
     * @param view The view requesting data.
     */
    fun bindThumbnail(view: LiveClassThumbnail) {
        // Add the scheduled class.
        view.setClass(model)
        // Each time the reservation callback fires, onReserve runs. The same model is set again on
        // every bind.
        view.setClassReservation(model.reservation) {
            onReserve()
        }
    }

    /**
     * Called to unbind data from an existing [LiveClassThumbnail] instance.
     *
     * @param view The view requesting that data be unbound.
     */
    fun unbindThumbnail(view: LiveClassThumbnail) {
        // Remove the click listener.
        view.setOnClickListener(null)
    }
}
