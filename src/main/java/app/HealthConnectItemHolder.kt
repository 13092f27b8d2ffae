/*
 * Drives a status panel: once views are bound it shows the OS release, whether the target app is
 * supported or installed, the permission state and the last workout id, and wires a button and
 * three rows to the view model. Two flows from the view model, permission states and send events,
 * are collected in the scope ModelScopes gives for that view model and are rendered onto the bound
 * text views and icons. A LOADING event disables the rows and shows the progress bar, and every
 * result event re-enables them and plays an icon animation on the matching row. The owning
 * fragment calls registerForActivity to route the permission request result back into the view
 * model.
 */
package app

import o.InstanceSource
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Color
import android.media.AudioTrack
import android.os.Build
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import support.StringDecoder
import o.ViewDelegate
import o.BoundViews

class HealthConnectItemHolder @Injected constructor(viewModelSource: InstanceSource<HealthConnectDevViewModel>) : ViewDelegate() {

    private val textApiVersion by viewBinder().bind(R.id.value_api, TextView::class)
    private val textSupported by viewBinder().bind(R.id.value_supported, TextView::class)
    private val textInstalled by viewBinder().bind(R.id.value_installed, TextView::class)
    private val textPermissionState by viewBinder().bind(R.id.value_permission_status, TextView::class)
    private val textWorkoutId by viewBinder().bind(R.id.value_last_id, TextView::class)

    /**
     * The three rows act as send buttons, and showLoading and hideLoading always toggle their
     * clickability together.
     */
    private val rowLatest by viewBinder().bind(R.id.row_latest, LinearLayout::class)
    private val rowFive by viewBinder().bind(R.id.row_five, LinearLayout::class)
    private val rowAll by viewBinder().bind(R.id.row_all, LinearLayout::class)

    /**
     * Each icon pairs with the row above it and is animated only by renderEvent results for that
     * kind of send.
     */
    private val iconLatest by viewBinder().bind(R.id.icon_status_latest, ImageView::class)
    private val iconFive by viewBinder().bind(R.id.icon_status_five, ImageView::class)
    private val iconAll by viewBinder().bind(R.id.icon_status_all, ImageView::class)

    private val buttonApplication by viewBinder().bind(R.id.button_application, Button::class)

    private val progressSending by viewBinder().bind(R.id.progress_sending, ProgressBar::class)

    /**
     * Assigned by registerForActivity and stays null until the fragment registers.
     */
    private var channel: ActivityResultLauncher<Set<String>>? = null
    /**
     * Resolved once at construction, so the holder, its flow collectors and its click handlers all
     * share one view model instance.
     */
    private val viewModel: HealthConnectDevViewModel = viewModelSource.get()

    /**
     * Calls super before touching any view field, then starts both collectors, sets the install
     * state, text and listeners, and last loads the workout id asynchronously.
     */
    override fun onViewsBound(views: BoundViews, bindContext: BindContext) {
        super.onViewsBound(views, bindContext)
        // Each emitted PermissionState replaces the permission text through renderPermissionState.
        viewModel.permissionStates()
            .onEach(::renderPermissionState)
            .launchIn(ModelScopes.scopeOf(viewModel))
        (HealthConnectDevViewModel.dispatch(arrayOf<Any>(viewModel), -1856473903, 1856473907, System.identityHashCode(viewModel)) as SharedFlow<HCDevEvent>)
            .onEach(::renderEvent)
            .launchIn(ModelScopes.scopeOf(viewModel))
        // This dispatch returns the same installed check used by onApplicationButtonClick;
        // installed is tested first, so an installed app shows Launch without isSupported being
        // asked.
        if (HealthConnectDevViewModel.dispatch(arrayOf<Any>(viewModel), -1050726701, 1050726701, System.identityHashCode(viewModel)) as Boolean) {
            showInstalled()
        } else if (!viewModel.isSupported()) {
            showNotSupported()
        } else {
            showNotInstalled()
        }
        // Shows the user-facing OS release string, not the numeric SDK level.
        textApiVersion.text = Build.VERSION.RELEASE
        buttonApplication.setOnClickListener { onLaunchClick(this, it) }
        rowLatest.setOnClickListener { onRetryClick(this, it) }
        rowFive.setOnClickListener { onRequestPermissionClick(this, it) }
        rowAll.setOnClickListener { onGrantClick(this, it) }
        // The workout id lookup runs in a coroutine, so binding finishes first and the text is
        // filled in when the lookup returns.
        ModelScopes.scopeOf(viewModel).launch {
            showLastWorkoutId(viewModel.lastWorkoutId())
        }
    }

    /**
     * UNKNOWN gets a label produced by decodeString, while DENIED and GRANTED get fixed text.
     */
    private fun renderPermissionState(state: PermissionState) {
        when (state) {
            PermissionState.UNKNOWN -> showPermissionUnknown()
            PermissionState.DENIED -> showPermissionDenied()
            PermissionState.GRANTED -> showPermissionGranted()
        }
    }

    /**
     * One-record sends mark iconLatest, many-record sends iconFive and full sends iconAll; full
     * success shows a check, partial success a warning and failure a cancel icon. LOADING is the
     * only event that animates no icon.
     */
    private fun renderEvent(event: HCDevEvent) {
        when (event) {
            HCDevEvent.LOADING -> showLoading()
            HCDevEvent.SEND_ONE_SUCCESS -> showCheckIcon(iconLatest)
            HCDevEvent.SEND_ONE_FAIL -> showCancelIcon(iconLatest)
            HCDevEvent.SEND_MANY_SUCCESS -> showCheckIcon(iconFive)
            HCDevEvent.SEND_MANY_SUCCESS_SOME -> showWarningIcon(iconFive)
            HCDevEvent.SEND_MANY_FAIL -> showCancelIcon(iconFive)
            HCDevEvent.SEND_ALL_SUCCESS -> showCheckIcon(iconAll)
            HCDevEvent.SEND_ALL_SUCCESS_SOME -> showWarningIcon(iconAll)
            HCDevEvent.SEND_ALL_FAIL -> showCancelIcon(iconAll)
        }
    }

    /**
     * A non-null id is shown as is; with null, a fallback label is produced by decodeString and
     * interned before display.
     */
    private fun showLastWorkoutId(workoutId: String?) {
        val view = textWorkoutId
        var text = workoutId
        if (text == null) {
            val length = 4 - (ViewConfiguration.getTouchSlop() shr 8)
            val offset = View.getDefaultSize(0, 0) + 194
            val minVolume = AudioTrack.getMinVolume()
            val rotation = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 4
            val result = arrayOfNulls<Any>(1)
            decodeString(length, offset, charArrayOf(), rotation, true, result)
            text = (result[0] as String).intern()
        }
        view.text = text
    }

    /**
     * The label comes from decodeString, with its arguments computed from platform calls on each
     * call.
     */
    private fun showPermissionUnknown() {
        val view = textPermissionState
        val length = 7 - Color.argb(0, 0, 0, 0)
        val offset = View.resolveSize(0, 0) + 201
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val rotation = 2 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val result = arrayOfNulls<Any>(1)
        decodeString(length, offset, charArrayOf(), rotation, true, result)
        view.text = (result[0] as String).intern()
    }

    private fun showPermissionDenied() {
        textPermissionState.text = "Denied"
    }

    private fun showPermissionGranted() {
        textPermissionState.text = "Granted"
    }

    /**
     * Clears both status texts and disables the button, so onApplicationButtonClick cannot be
     * reached from it in this state.
     */
    private fun showNotSupported() {
        textInstalled.text = ""
        textSupported.text = ""
        buttonApplication.setText("Device Not Supported")
        buttonApplication.isEnabled = false
    }

    /**
     * Supported but absent: the button reads Install, which onApplicationButtonClick turns into
     * viewModel.install().
     */
    private fun showNotInstalled() {
        textInstalled.text = ""
        textSupported.text = "Yes"
        buttonApplication.setText("Install")
        buttonApplication.isEnabled = true
    }

    private fun showInstalled() {
        textInstalled.text = "Yes"
        textSupported.text = "Yes"
        buttonApplication.setText("Launch")
        buttonApplication.isEnabled = true
    }

    /**
     * Checks the state again at click time instead of relying on the button label: an installed
     * app is launched and a supported one is installed.
     */
    private fun onApplicationButtonClick() {
        if (HealthConnectDevViewModel.dispatch(arrayOf<Any>(viewModel), -1050726701, 1050726701, System.identityHashCode(viewModel)) as Boolean) {
            launchApplication()
        } else if (viewModel.isSupported()) {
            viewModel.install()
        } else {
            viewModel.isSupported()
        }
    }

    /**
     * Uses the root view's context; with no bound views or no context, the click does nothing.
     */
    private fun launchApplication() {
        val views = viewBinder().boundViews()
        val context: Context? = views?.rootView()?.context
        val intent = Intent(HealthConnectLauncher.instance.launchAction())
        if (context != null) {
            // API 33 added the ResolveInfoFlags overload, and older versions take the same flag
            // value as an int, so both paths run the same query.
            val list: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(65536L))
            } else {
                context.packageManager.queryIntentActivities(intent, 65536)
            }
            // Starting only when at least one activity resolves avoids an
            // ActivityNotFoundException when nothing handles the launch action.
            if (!list.isEmpty()) {
                context.startActivity(intent)
            }
        }
    }

    /**
     * Blocks new sends while one is running; only hideLoading, reached through animateIcon, lifts
     * the block, so a LOADING with no later result event leaves the rows disabled.
     */
    private fun showLoading() {
        progressSending.visibility = View.VISIBLE
        rowLatest.isClickable = false
        rowFive.isClickable = false
        rowAll.isClickable = false
    }

    private fun hideLoading() {
        progressSending.visibility = View.GONE
        rowLatest.isClickable = true
        rowFive.isClickable = true
        rowAll.isClickable = true
    }

    /**
     * Spins the icon from 360 to 0 degrees while fading it in over 500 ms with deceleration; the
     * end action queues the fade-out, so one call plays the whole show-then-hide cycle.
     */
    private fun animateIcon(view: ImageView, resId: Int) {
        hideLoading()
        view.setImageResource(resId)
        view.rotation = 360f
        view.alpha = 0f
        view.animate()
            .rotation(0f)
            .alpha(1f)
            .setInterpolator(DecelerateInterpolator(3f))
            .setDuration(500L)
            .withEndAction { animateIconOut(view) }
    }

    private fun showCheckIcon(view: ImageView) {
        animateIcon(view, R.drawable.ic_baseline_check_24)
    }

    private fun showWarningIcon(view: ImageView) {
        animateIcon(view, R.drawable.ic_baseline_warning_24)
    }

    private fun showCancelIcon(view: ImageView) {
        animateIcon(view, R.drawable.ic_baseline_cancel_24)
    }

    /**
     * Waits 1000 ms, then spins back to 360 degrees and fades to zero over 300 ms with
     * acceleration, leaving the icon invisible until the next result.
     */
    private fun animateIconOut(view: ImageView) {
        view.animate()
            .rotation(360f)
            .alpha(0f)
            .setInterpolator(AccelerateInterpolator(3f))
            .setDuration(300L)
            .setStartDelay(1000L)
    }

    /**
     * Must run while the fragment can still register, before it reaches STARTED as
     * registerForActivityResult requires; the contract's result is asserted non-null and passed to
     * onPermissionsResult.
     */
    fun registerForActivity(fragment: Fragment) {
        this.channel = fragment.registerForActivityResult(viewModel.permissionContract()) { granted ->
            viewModel.onPermissionsResult(granted!!)
        }
    }

    /**
     * The click handlers take the holder explicitly and ignore the view; whatever their names, the
     * three row handlers only call sendLatest, sendFive and sendAll.
     */
    private fun onLaunchClick(holder: HealthConnectItemHolder, view: View) {
        holder.onApplicationButtonClick()
    }

    private fun onRetryClick(holder: HealthConnectItemHolder, view: View) {
        holder.viewModel.sendLatest()
    }

    private fun onRequestPermissionClick(holder: HealthConnectItemHolder, view: View) {
        holder.viewModel.sendFive()
    }

    private fun onGrantClick(holder: HealthConnectItemHolder, view: View) {
        holder.viewModel.sendAll()
    }

    companion object {
        /**
         * Passed as the second int argument to the per-character reflective method.
         */
        private const val DECODE_KEY = 1037747880

        // Rebuilds an obfuscated string into out[0]; each reflective call on the state advances state.index.
        private fun decodeString(length: Int, offset: Int, chars: CharArray, rotation: Int, reverse: Boolean, out: Array<Any?>) {
            // The reflective calls receive state and advance index; neither loop below increments
            // it itself.
            val state = DecodeState()
            var decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each slot is first set to offset plus the input char code, then replaced by the
                // reflective method's result for that value and DECODE_KEY.
                decoded[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val encoded = decoded[position]
                val key = DECODE_KEY
                val charValue = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = encoded.code
                    // Each method is looked up once and cached in StringDecoder.methodCache under
                    // a fixed key, so later calls skip loading the class.
                    var method: Any? = StringDecoder.methodCache.get(-1366892693)
                    if (method == null) {
                        val edgeSlop = ViewConfiguration.getEdgeSlop() shr 16
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (StringDecoder.loadClass(edgeSlop,
                            17 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (TextUtils.indexOf("", "", 0) + 58394).toChar()) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        StringDecoder.methodCache.put(-1366892693, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so its
                    // cause is rethrown to surface the underlying error.
                    throw e.cause ?: e
                }
                decoded[position] = charValue
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same cache key as the lookup in the reverse loop, so whichever runs
                    // first fills the entry for both.
                    var method: Any? = StringDecoder.methodCache.get(-1973729620)
                    if (method == null) {
                        val maxKeyCode = KeyEvent.getMaxKeyCode() shr 16
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (StringDecoder.loadClass(maxKeyCode,
                            17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 58393).toChar()) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        StringDecoder.methodCache.put(-1973729620, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: for length 5 and shift 2, the copy "abcde" puts "ab" at slots
            // 3 and 4 and "cde" at slots 0 to 2, giving "cdeab"; a shift above length makes
            // arraycopy throw.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift)
            }
            // Builds a reversed copy, so "cdeab" becomes "baedc"; rotation runs before reversal,
            // and swapping the order would change the result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1]
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method: Any? = StringDecoder.methodCache.get(-1973729620)
                        if (method == null) {
                            method = (StringDecoder.loadClass(android.os.Process.myTid() shr 22,
                                15 - TextUtils.lastIndexOf("", '0', 0),
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 58394).toChar()) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            StringDecoder.methodCache.put(-1973729620, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decoded = reversed
            }
            // The caller reads the result from out[0] and casts it to String.
            out[0] = String(decoded)
        }
    }
}
