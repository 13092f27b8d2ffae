/*
 * Fragment that shows a settings list. It sets the toolbar title, then sets up a RecyclerView that
 * SettingsController's adapter feeds. Each value from the view model's state flow goes into that
 * controller. Its events flow is collected by a StateCollector built around this page. Actions
 * from the page, such as retry and alert results, go straight to the view model.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.ui.digital.modal.AlertModalResult
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SettingsPage @Injectable constructor(
    viewModelProvider: InstanceProvider<SettingsViewModel>,
    private val dimensions: DimensionProvider,
    internal val scopeProvider: ScopeProvider
) : BaseFragment() {
    /**
     * Obtained once at construction, so every callback that reaches it through this page uses the
     * same instance.
     */
    internal val viewModel: SettingsViewModel = viewModelProvider.get()
    private val controller = SettingsController(this)

    private val toolbar: Toolbar by views().bind(R.id.toolbar, Toolbar::class)

    private val title: TextView by views().bind(R.id.toolbar_title, TextView::class)

    private val recycler: RecyclerView by views().bind(R.id.recycler, RecyclerView::class)

    override fun onViewCreated(view: PageView, owner: PageLifecycleOwner) {
        super.onViewCreated(view, owner)

        val titleView = title
        val titleRes = R.string.hestia_settings_title
        val context = titleView.context
        var string = context.getString(titleRes)
        var text: CharSequence = string
        // resource strings carrying the marker prefix are stored encoded
        if (string.startsWith("*%)'")) {
            // Drops the four-character marker before decoding, and intern() lets equal decoded
            // titles share one String object.
            string = decode(string.substring(4)).intern()
            text = string
            // Re-reads the resource as styled text so that its spans can be carried over to the
            // decoded string.
            val source = context.getText(titleRes)
            if (source is Spanned) {
                val spannable = SpannableString(text)
                // Takes spans from the source over 0 until the decoded length and places them at
                // the same offsets in the new text.
                TextUtils.copySpansFrom(source as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                text = spannable
            }
        }
        titleView.text = text
        toolbar.setNavigationOnClickListener {
            viewModel.refresh()
        }

        val left = dimensions.getPixelSize(UiR.dimen.small_12dp)
        val bottom = dimensions.getPixelSize(UiR.dimen.small_12dp)
        val right = dimensions.getPixelSize(UiR.dimen.small_12dp)
        // The same small_12dp size is passed for all three sides given here.
        val decoration = SpacingDecoration(
            left = left,
            right = right,
            bottom = bottom
        )

        recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            addItemDecoration(decoration)
        }

        // Each state emission replaces the controller's data, and the collection runs in the
        // page's scope from PageScopes.
        viewModel.state.onEach {
            controller.setData(it)
        }.launchIn(PageScopes.scopeOf(owner))

        // Events go to a StateCollector that holds this page, collected inside launchWhileActive
        // on the same scope.
        PageScopes.scopeOf(owner).launchWhileActive {
            viewModel.events.collect(StateCollector(this@SettingsPage))
        }
    }

    override fun onDestroyView() {
        recycler.release()
    }

    fun onRetry() {
        viewModel.refresh()
    }

    /**
     * Hands the alert modal's result to the view model unchanged.
     */
    fun onAlertResult(result: AlertModalResult) {
        viewModel.onAlertResult(result)
    }

    // Base64 text stored in reverse byte order, each byte xor-ed with the key
    private fun decode(value: String): String {
        val bytes = Base64.decode(value, Base64.DEFAULT)
        val result = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output byte i is the input byte at position i counted from the end, xor-ed with
            // xorKey. For a 3-byte input, output[0] comes from input[2].
            result[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey).toByte()
        }
        // The resulting bytes are read as UTF-8, so a multi-byte character survives only if the
        // reversed, xor-ed bytes form valid UTF-8.
        return String(result, StandardCharsets.UTF_8)
    }

    private companion object {
        /**
         * Sits in the companion, so every SettingsPage instance shares it, and decode depends on
         * it.
         */
        private var xorKey = 0x49
    }
}
