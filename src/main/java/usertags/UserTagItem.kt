/*
 * Holds one tag's load state, its selection mode and its select and edit callbacks, and nests a
 * fragment delegate that renders a list of tags through an Epoxy controller. Each state emitted by
 * the shared handler is passed to the controller, whose model build shows a loading indicator, an
 * error card or one row per tag. Row and toolbar clicks call back into the same handler.
 * onViewCreated attaches the adapter before collecting states, and onDestroyView releases the
 * list.
 */
package usertags

import o.LoadedValue as LoadState
import o.FragmentDelegate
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
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject as Injected

public data class UserTagItem(
    public final val state: LoadState<UserTag, Throwable>,
    public final val selection: SelectionMode,
    public final val onTagSelected: (UserTag) -> Unit,
    public final val onTagEdit: ((UserTag, Anchor) -> Unit)?,
) {

    override fun toString(): String =
        "DefaultDeserializationContext(valueOf=" + state + ", cancel=" + selection + ", cancelAll=" + onTagSelected +
            ", values=" + onTagEdit + ")"

    public class UserTagsFragmentDelegate @Injected constructor(
        private val resources: ResourceProvider,
        handlerProvider: Provider<TagsHandler>,
    ) : FragmentDelegate() {

        /**
         * Resolved once, when the delegate is built, so the flow, the row callbacks, retry and
         * navigation all use the same handler instance.
         */
        private final val handler: TagsHandler = handlerProvider.get()

        private val recyclerView: RecyclerView by views().bind(R.id.user_tags_recycler, RecyclerView::class)

        private val toolbar: Toolbar by views().bind(R.id.user_tags_toolbar, Toolbar::class)

        private val toolbarTitle: TextView by views().bind(R.id.user_tags_title, TextView::class)

        private val toolbarSubtitle: TextView by views().bind(R.id.user_tags_subtitle, TextView::class)

        private final val controller: TypedEpoxyController<LoadState<List<Pair<String, LoadState<UserTag, Throwable>>>, Throwable>> =
            object : TypedEpoxyController<LoadState<List<Pair<String, LoadState<UserTag, Throwable>>>, Throwable>>() {
                override fun buildModels(data: LoadState<List<Pair<String, LoadState<UserTag, Throwable>>>, Throwable>) {
                    // Any other state adds no models, which leaves the list empty.
                    when (data) {
                        LoadState.Loading -> {
                            addLoadingIndicator()
                        }
                        is LoadState.Error -> {
                            buildErrorCard(this)
                        }
                        is LoadState.Success -> {
                            // Each pair's name and tag state become one row with
                            // SelectionMode.None; its select and edit callbacks forward to the
                            // handler.
                            for (pair in data.items) {
                                val name = pair.first
                                val state = pair.second
                                TagsRequest(
                                    name,
                                    state,
                                    SelectionMode.None,
                                    { tag -> handler.selectTag(tag) },
                                    { tag, anchor -> handler.editTag(tag, anchor) },
                                ).addTo(this)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }

        override fun onViewCreated(host: ViewHost, owner: LifecycleHost) {
            super.onViewCreated(host, owner)
            val view = recyclerView
            // The adapter is attached here, before collection begins, so the first state the
            // controller receives already has a list to draw into.
            view.adapter = controller.adapter
            view.layoutManager = LinearLayoutManager(view.context)
            val marginTop = resources.dimensionPixelSize(SharedR.dimen.small_12dp)
            view.addItemDecoration(SpacingItemDecoration(top = marginTop))
            // Every emission replaces the controller's whole data set and triggers a fresh
            // buildModels; collection runs in the scope returned for this lifecycle owner.
            handler.stateFlow()
                .onEach { controller.setData(it) }
                .launchIn(scopeOf(owner))
            toolbar.setNavigationOnClickListener { handler.onNavigationClick() }
            val title = toolbarTitle
            val titleRes = R.string.tab_tool_bar_title
            val context = title.context
            var string = context.getString(titleRes)
            var sequence: CharSequence = string
            // Resource strings carrying this prefix are stored encoded and decoded at runtime
            if (string.startsWith("*%)'")) {
                val encoded = string.substring(4)
                val decoded = arrayOfNulls<Any>(1)
                // decode writes its result into slot 0 of the one-element array.
                decode(encoded, decoded)
                string = (decoded[0] as java.lang.String).intern()
                sequence = string
                val text = context.getText(titleRes)
                // Styled resource text keeps its spans by having them copied onto the decoded
                // plain string.
                if (text is Spanned) {
                    val spannable = SpannableString(sequence)
                    // Spans are copied over the range from 0 to the decoded string's length.
                    TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                    sequence = spannable
                }
            }
            // Strings without the prefix are shown exactly as the resource returns them.
            title.text = sequence
            toolbarSubtitle.text = handler.subtitle()
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Paired with the setup in onViewCreated, so the list is released each time the view
            // is destroyed.
            ViewCleaner.release(recyclerView)
        }

        /**
         * Adds a single model with the fixed id "errorCard"; its button calls handler.retry.
         */
        fun buildErrorCard(collector: ModelSink) {
            ErrorCardModel(
                "errorCard",
                messageRes = R.string.error_general,
                buttonTextRes = R.string.error_button_try_again,
                onButtonClick = { handler.retry() },
            ).addTo(collector)
        }

        // Base64 payload, reversed and XORed with a single-byte key
        private fun decode(encoded: String, result: Array<Any?>) {
            // Flag 0 is Base64.DEFAULT.
            val bytes = Base64.decode(encoded, 0)
            val decoded = ByteArray(bytes.size)
            for (i in bytes.indices) {
                // Byte order is reversed while each byte is XORed, so for a 3-byte input
                // decoded[0] comes from bytes[2] and decoded[2] from bytes[0].
                decoded[i] = (bytes[bytes.size - i - 1].toInt() xor xorKey.toInt()).toByte()
            }
            // The resulting bytes are read as UTF-8.
            result[0] = String(decoded, StandardCharsets.UTF_8)
        }

        private companion object {

            /**
             * decode XORs every byte with this key.
             */
            private final val xorKey: Byte = 73
        }
    }
}
