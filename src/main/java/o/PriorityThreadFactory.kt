/*
 * Binds the preload confirmation modal's views to a presenter. When valueOf runs, three presenter
 * flows are collected: the checkbox state, the disk-space figures and the alert text. Two click
 * listeners forward checkbox and preload taps back to the presenter. Each collection is launched
 * in the container's lifecycleScope, so it ends when that scope is cancelled.
 */
package o

import android.content.Context
import android.text.format.Formatter
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject

/**
 * Delegate of the preload modal fragment.
 */
class PriorityThreadFactory @Inject constructor(
    presenterSource: ThrottlingProducer<newBitmapMemoryCacheGetProducer>,
    private val context: Context,
    private val resources: readExternal
) : _findInterfaceMapping() {

    /**
     * Each view property is a delegate from connect().valueOf that resolves a view by id and
     * expected class.
     */
    private val subtitle: TextView by connect()
        .valueOf(R.id.preload_confirmation_subtitle, TextView::class)
    private val preload: Button by connect()
        .valueOf(R.id.preload_confirmation_button, Button::class)
    private val checkBox: ImageView by connect()
        .valueOf(R.id.preload_check_box, ImageView::class)

    private val preloadCheckboxWrapper: ViewGroup by connect()
        .valueOf(R.id.preload_check_box_wrapper, ViewGroup::class)

    private val alertTextView: TextView by connect()
        .valueOf(R.id.preload_modal_alert_text, TextView::class)

    /**
     * Fetched once at construction, so every flow and click handler below talks to the same
     * presenter instance.
     */
    private val presenter = presenterSource.get()

    override fun valueOf(inflater: ViewHierarchy , container: LifecycleOwner ) {
        super.valueOf(inflater, container )

        // Each emitted boolean sets the checkbox's activated state, so the icon follows the
        // presenter rather than the tap.
        presenter.values()
            .onEach { isChecked -> checkBox.setActivated(isChecked) }
            .launchIn(container.lifecycleScope)

        presenter.valueOf()
            .onEach { setPreloadSizeInformation(it) }
            .launchIn(container.lifecycleScope)

        presenter.asInterface()
            .onEach { alertTextView.values(it) }
            .launchIn(container.lifecycleScope)

        // The whole wrapper is clickable, not just the icon, and the tap only notifies the
        // presenter; the visual change arrives through the values() flow above.
        preloadCheckboxWrapper.setOnClickListener { presenter.asBinder() }

        preload.setOnClickListener { presenter.onPreloadClicked() }
    }

    /**
     * Turns the two raw byte counts from disk.cancelAll() and totalSpace() into readable size
     * strings for the current locale.
     */
    fun setPreloadSizeInformation(disk: _hasAnnotation) {
        val currentSpaceString = Formatter.formatFileSize(context, disk.cancelAll())
        val totalSpaceString = Formatter.formatFileSize(context, disk.totalSpace())

        // Format arguments go in order, current space first and then total space, to match the
        // placeholders of preload_space_availability.
        subtitle.text = resources.cancel(
            R.string.preload_space_availability,
            currentSpaceString,
            totalSpaceString
        )
    }
}
