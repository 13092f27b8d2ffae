/*
 * Binds a preload confirmation modal's views to PreloadViewModel: three flows update the checkbox
 * state, the size subtitle and the alert text visibility, and two click listeners send toggle and
 * start requests back. All collection is launched in the owner's view scope inside onBind, so it
 * ends when that scope is cancelled.
 */
package o

import dagger.Lazy as LazyProvider
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * View holder for preload views
 */
class PreloadModalViewHolder @Injected constructor(
    viewModelLazy: LazyProvider<PreloadViewModel>,
    private val context: Context,
    private val textResolver: TextResolver
) : FragmentViewDelegate() {

    private val subtitle: TextView by viewBinder().bindView(R.id.preload_confirmation_subtitle, TextView::class)
    private val preload: Button by viewBinder().bindView(R.id.preload_confirmation_button, Button::class)
    private val checkBox: ImageView by viewBinder().bindView(R.id.preload_check_box, ImageView::class)
    private val preloadCheckboxWrapper: ViewGroup by viewBinder().bindView(R.id.preload_check_box_wrapper, ViewGroup::class)
    private val alertTextView: TextView by viewBinder().bindView(R.id.preload_modal_alert_text, TextView::class)

    /**
     * Resolved once at construction, so every binding of this holder uses the same view model
     * instance.
     */
    private val viewModel = viewModelLazy.get()

    override fun onBind(delegate: DelegateViews, lifecycleOwner: DelegateLifecycleOwner) {
        super.onBind(delegate, lifecycleOwner)
        viewModel.isCheckedFlow().onEach {
            // Each emission overwrites isActivated, and the view never changes it itself, so the
            // view model stays the only source of the checked state.
            this.checkBox.isActivated = it
        }.launchIn(lifecycleOwner.viewScope())
        viewModel.sizeInfoFlow().onEach(::setPreloadSizeInformation).launchIn(lifecycleOwner.viewScope())

        viewModel.shownFlow().onEach {
            alertTextView.setShown(it)
        }.launchIn(lifecycleOwner.viewScope())

        preloadCheckboxWrapper.setOnClickListener {
            // The whole wrapper takes the tap, and the visible state changes only after
            // isCheckedFlow emits back.
            viewModel.toggleCheckBox()
        }

        preload.setOnClickListener {
            viewModel.startPreload()
        }
    }

    fun setPreloadSizeInformation(preloadSizeInfo: PreloadSizeInfo) {
        // Required bytes become the first format argument and available bytes the second, each
        // turned into a readable size string using the context.
        val availableAtRelease =
            android.text.format.Formatter.formatFileSize(context, preloadSizeInfo.requiredBytes)
        val storage =
            android.text.format.Formatter.formatFileSize(context, preloadSizeInfo.availableBytes)
        subtitle.text = textResolver.format(
            R.string.preload_space_availability, arrayOf(availableAtRelease, storage)
        )
    }
}
