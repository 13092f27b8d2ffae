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
import com.airbnb.epoxy.TypedEpoxyController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.nio.charset.StandardCharsets

@Suppress("TooManyFunctions")
class UserTagsDelegate @Injected constructor(
    private val presenter: Presenter,
    viewModelProvider: ValueProvider<UserTagsViewModel>
) : Base() {

    private val viewModel = viewModelProvider.get()
    private val recyclerView: RecyclerView by views().bind(UserTagsR.id.user_tags_recycler, RecyclerView::class)
    private val toolbar: Toolbar by views().bind(UserTagsR.id.user_tags_toolbar, Toolbar::class)
    private val toolbarTitle: TextView by views().bind(UserTagsR.id.user_tags_title, TextView::class)
    private val toolbarSubtitle: TextView by views().bind(UserTagsR.id.user_tags_subtitle, TextView::class)

    /**
     * Each call to setData rebuilds all rows from the given state. Loading adds one loading row
     * and Error adds the retry card. Content adds one TagRow per pair, passing the string and that
     * item's own state. Any other state adds no rows.
     */
    private val controller = object : TypedEpoxyController<State<List<Pair<String, State<UserTag, Throwable>>>, Throwable>>() {
        override fun buildModels(data: State<List<Pair<String, State<UserTag, Throwable>>>, Throwable>) {
            when (data) {
                // The receiver is cast to Builder so that the shared row helpers can add their
                // models to this controller.
                State.Loading -> (this as Builder).addLoadingRow()
                is State.Error -> showError(this as Builder)
                is State.Content -> data.items.forEach { (item, style) ->
                    TagRow(
                        item,
                        style,
                        TagRowStyle.DEFAULT,
                        { tag: UserTag -> viewModel.onRefreshClicked(tag) },
                        { tag: UserTag, attribution: Attribution -> viewModel.onTagClicked(tag, attribution) }
                    ).addTo(this as Builder)
                }
                else -> {}
            }
        }
    }

    /**
     * The list is given the controller's adapter before any state is collected, so the first
     * emission already has somewhere to render.
     */
    override fun onAttach(view: DelegateViews, data: ViewOwner) {
        super.onAttach(view, data)
        recyclerView.adapter = controller.adapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(
            HorizontalSpacing(
                startSpacing = presenter.dimen(CommonR.dimen.small_12dp)
            )
        )
        // Each emitted state replaces the controller's data in full. Collection runs in the scope
        // returned by scopeOf(data) and ends when that scope is cancelled.
        viewModel.states()
            .onEach { controller.setData(it) }
            .launchIn(scopeOf(data))
        toolbar.setNavigationOnClickListener { viewModel.onCloseClicked() }
        val titleView = toolbarTitle
        val titleRes = UserTagsR.string.tab_tool_bar_title
        val context = titleView.context
        var title: String = context.getString(titleRes)
        var titleText: CharSequence = title
        // A title starting with the three-character "(%)" marker has the marker dropped and the
        // rest decoded. Any other title is shown exactly as the resource gives it.
        if (title.startsWith("(%)")) {
            title = decodeString(title.substring(3)).intern()
            titleText = title
            // Spans from the styled resource text are copied by character offset, from 0 to the
            // decoded length, onto the decoded text.
            val styled = context.getText(titleRes)
            if (styled is Spanned) {
                val spannable = SpannableString(titleText)
                TextUtils.copySpansFrom(styled as SpannedString, 0, title.length, Any::class.java, spannable, 0)
                titleText = spannable
            }
        }
        titleView.text = titleText
        // The subtitle is read once per attach and is not refreshed from later states.
        toolbarSubtitle.text = viewModel.subtitle
    }

    override fun onDetach() {
        super.onDetach()
        // This is paired with the adapter set in onAttach.
        releaseAdapter(recyclerView)
    }

    // Encoded resource strings are Base64 of the reversed, XOR-masked UTF-8 bytes.
    private fun decodeString(encoded: String): String {
        val bytes = Base64.decode(encoded, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            // Output index i reads input index size-1-i. For three bytes, decoded[0] comes from
            // bytes[2] and decoded[2] from bytes[0]. Each byte is widened to Int for the XOR, then
            // truncated back to a byte.
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor PURCHASE_KEY).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    companion object {
        /**
         * decodeString applies this single-byte mask to every byte.
         */
        private const val PURCHASE_KEY = 0x44
    }

    /**
     * buildModels calls this only for an Error state. The card shows a general message rather than
     * the Throwable's details. Retry goes to the view model, which is expected to emit a new
     * state.
     */
    fun showError(builder: Builder) {
        ErrorCard(
            id = "errorCard",
            title = UserTagsR.string.error_general,
            retryLabel = UserTagsR.string.error_button_try_again,
            retryListener = { viewModel.onRetryClicked() }
        ).addTo(builder)
    }
}
