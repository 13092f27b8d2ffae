/*
 * Sets up the settings screen once its views are bound: it fills the toolbar title, wires back
 * navigation and lays out the RecyclerView with a SettingsController as its adapter. Each emission
 * of the view model's state flow goes to the controller. Its event flow goes to a StateCollector,
 * which calls the event handler. The controller and the callback classes reach the view model
 * through this delegate's internal viewModel and eventHandler. Back presses, toolbar navigation
 * and alert results all end in view model calls.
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

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import o.checkOffset
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.LifecycleOwner
class HestiaSettingsFragmentDelegate @Inject constructor(
  viewModelProvider: checkOffset<HestiaSettingsViewModel>,
  private val resourceProvider: ResourceProvider,
  internal val eventHandler: SettingsEventHandler,
) : FragmentDelegate() {

  /**
   * Obtained once, at construction. It is internal so that the controller and the callback classes
   * can call it.
   */
  internal val viewModel: HestiaSettingsViewModel = viewModelProvider.get()
  private val toolbar: Toolbar by views().bind(R.id.toolbar, Toolbar::class)
  private val title: TextView by views().bind(R.id.toolbar_title, TextView::class)
  private val recycler: RecyclerView by views().bind(R.id.recycler, RecyclerView::class)
  private val controller = SettingsController(this)

  // region ≡ decoding
  // XOR key of the encoded string resources
  private val s = 'D'

  // Decodes Base64 text whose bytes are stored in reverse order and XOR-ed with the key
  private fun findViewById(s: String): String {
    // Flag 0 is Base64.DEFAULT. The index size - i - 1 reads the bytes backwards: for three bytes,
    // ba[0] comes from decode[2] and ba[2] from decode[0]. Each byte is XOR-ed with the key's
    // code, 68.
    val decode = Base64.decode(s, 0)
    val ba = ByteArray(decode.size)
    for (i in decode.indices) {
      ba[i] = (decode[(decode.size - i) - 1].toInt() xor this.s.code).toByte()
    }

    return String(ba, Charsets.UTF_8)
  }

  // endregion

  override fun onViewsBound(
    boundViews: BoundViews,
    owner: LifecycleOwner,
  ) {
    super.onViewsBound(boundViews, owner)

    val titleView = title
    val context = titleView.context
    var string = context.getString(R.string.hestia_settings_title)
    var text: CharSequence = string
    // Resource strings starting with "(%)" are stored encoded
    if (string.startsWith("(%)")) {
      // substring(3) drops the three-character prefix before decoding.
      string = findViewById(string.substring(3)).intern()
      text = string
      // getText keeps the resource's spans. If there are any, all span types from 0 to the decoded
      // length are copied onto the decoded text.
      val styledText = context.getText(R.string.hestia_settings_title)
      if (styledText is Spanned) {
        val spannable = SpannableString(text)
        TextUtils.copySpansFrom(styledText as SpannedString, 0, string.length, Any::class.java, spannable, 0)
        text = spannable
      }
    }

    titleView.text = text

    toolbar.setNavigationOnClickListener { onBackClicked() }

    // All three spacings come from the same 12dp dimension.
    val width = resourceProvider.getDimensionPixelSize(UiR.dimen.small_12dp)
    val spaceBelowItems = resourceProvider.getDimensionPixelSize(UiR.dimen.small_12dp)
    val spaceAboveItems = resourceProvider.getDimensionPixelSize(UiR.dimen.small_12dp)
    val itemDecoration = HorizontalMarginItemDecoration(
      width = width,
      spaceAboveItems = spaceAboveItems,
      spaceBelowItems = spaceBelowItems,
    )

    val recyclerView = recycler
    recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.getContext()))
    recyclerView.setAdapter(controller.adapter)
    recyclerView.addItemDecoration(itemDecoration)

    // Each state emission goes to setData, which rebuilds the Epoxy models. Collection ends with
    // the owner's lifecycleScope.
    viewModel.state().onEach {
      controller.setData(it)
    }.launchIn(owner.lifecycleScope)

    owner.lifecycleScope.ProtoBufTypeBuilder {
      viewModel.events().collect(StateCollector(this@HestiaSettingsFragmentDelegate))
    }
  }

  override fun onViewsUnbound() {
    RecyclerViewUtils.release(recycler)
  }

  fun onBackPressed() {
    this.viewModel.onBack()
  }

  fun onAlertModalResult(result: AlertModalResult) {
    this.viewModel.onAlertResult(result)
  }

  // region ≡ view listeners

  private fun onBackClicked() {
    this.viewModel.onBack()
  }

  // endregion
}
