/*
 * Runs the button bound to date_time_picker_button. Once views are bound, it labels the button by
 * whether the class is already scheduled and shows a toast for each true schedule-success event.
 * It also switches the button into a disabled loading state and back. getButton relies on the
 * companion's static initializer having filled delegatedProperties, and that initializer must set
 * decodeKey before it calls decode to build the property name.
 */
package app

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.calmevan.ui.digital.button.Button
import com.calmevan.ui.digital.button.startLoading
import com.calmevan.ui.digital.button.stopLoading

import java.lang.reflect.Method

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.BoundViews

class ScheduleClassButtonDelegate @Injectable constructor(
    viewModelSource: ViewModelSource<ScheduleClassViewModel>,
    environment: ViewDelegateContext,
    actions: ScheduleClassActions,
    private val toaster: Toaster
) : ScheduleClassDelegate(viewModelSource, environment, actions) {

    /**
     * Reads go through getButton, which passes this object and the single property reference
     * stored in delegatedProperties[0].
     */
    private val buttonDelegate: ReadOnlyProperty<Any, Button> =
            delegatedViewFinder.bindView(
                    ScheduleResources.id.date_time_picker_button,
                    Button::class
            )

    private fun getButton(): Button {
        return buttonDelegate.getValue(this, delegatedProperties[0])
    }

    override fun onViewsBound(details: BoundViews) {
        super.onViewsBound(details)
        // flowOn moves the onEach toast call, which comes before it, onto the background
        // dispatcher, and the collection is launched in a scope obtained from lifecycleOwner.
        viewModel.scheduleSuccessEvents.onEach(::showScheduleClassSuccessToast).flowOn(dispatchers.background()).launchIn(
                CoroutineScopes.scopeOf(lifecycleOwner)
        )
        // The label is read once here, so a later change to isScheduled does not relabel the
        // button from this method.
        getButton().setText(if (viewModel.isScheduled) {
            ScheduleResources.string.scheduled_class_reschedule
        } else {
            ScheduleResources.string.scheduled_class_status_add
        })
    }

    private fun showScheduleClassSuccessToast(z: Boolean) {
        // False events are ignored. For a true event the text is chosen from isScheduled at that
        // moment, so a class that is already scheduled gets the rescheduled text.
        if (z) {
            toaster.showToast(if (viewModel.isScheduled) {
                ToastResources.string.scheduled_class_rescheduled_toast_text
            } else {
                ToastResources.string.scheduled_class_added_toast_text
            }, ToastStyle.Standard)
        }
    }

    override fun showLoading() {
        // The button stays disabled while loading and is only re-enabled by hideLoading, which
        // also calls the matching stopLoading.
        startLoading(getButton())
        getButton().setEnabled(false)
    }

    override fun hideLoading() {
        stopLoading(getButton())
        getButton().setEnabled(true)
    }

    companion object {
        /**
         * decode reads this value, so initDecodeKey must run before decode does; the order of the
         * init block ensures this.
         */
        private var decodeKey = 0L
        private val delegatedProperties: Array<KProperty<*>>

        init {
            initDecodeKey()
            val key = Drawable.resolveOpacity(0, 0) + 29473
            val encoded = charArrayOf('\ubaf3', '\uc9c5', '\u5ca7', '\ue386', '\u767a', '\u855a')
            val result = arrayOfNulls<Any>(1)
            decode(key, encoded, result)
            // The decoded text becomes the property name in the reference that getButton hands to
            // buttonDelegate.
            val name = (result[0] as String).intern()
            delegatedProperties = arrayOf<KProperty<*>>(
                    Reflection.property1(PropertyReference1Impl(ScheduleClassButtonDelegate::class.java, name,
                            "getButton()Lcom/calmevan/ui/digital/button/Button;", 0))
            )
        }

        internal fun initDecodeKey() {
            decodeKey = -4951397473065046162L
        }

        // Decodes an encoded string with helper methods that are loaded and cached by reflection.
        private fun decode(key: Int, chars: CharArray, out: Array<Any?>) {
            try {
                // DecodeState holds both the key and the loop index, and it is passed as both
                // object arguments to each helper invoked by reflection.
                val state = DecodeState()
                state.key = key
                val length = chars.size
                val values = LongArray(length)
                state.index = 0
                // In the first pass, helper s turns each character's code into a long, which is
                // then XORed with decodeKey xor a constant.
                while (state.index < chars.size) {
                    val position = state.index
                    val c = chars[state.index]
                    // Helpers are looked up in ReflectiveCache by an integer key and loaded only
                    // on a miss, so later iterations reuse the cached Method.
                    var scramble: Any? = ReflectiveCache.methods.get(-1629093975)
                    if (scramble == null) {
                        scramble = (ReflectiveCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                KeyEvent.getModifierMetaStateMask().toByte() + 17,
                                (58394 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()) as Class<*>)
                                .getMethod("s", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectiveCache.methods.put(-1629093975, scramble)
                    }
                    val value = (scramble as Method).invoke(null, c.code, state, state) as Long
                    values[position] = value xor (decodeKey xor 0x4f122820fd3855ffL)
                    // Nothing in this loop changes state.index itself, so the loop can only end
                    // through the call to helper v.
                    var advance: Any? = ReflectiveCache.methods.get(-96569409)
                    if (advance == null) {
                        val red = Color.red(0)
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        advance = (ReflectiveCache.loadClass(red,
                                17 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                                (-16718822 - Color.rgb(0, 0, 0)).toChar()) as Class<*>)
                                .getMethod("v", Any::class.java, Any::class.java)
                        ReflectiveCache.methods.put(-96569409, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                val decoded = CharArray(length)
                // The second pass resets the index and keeps the low 16 bits of each long as a
                // char, by way of toInt and then toChar.
                state.index = 0
                while (state.index < chars.size) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    // This uses the same cache key as the first pass, so the lookup normally finds
                    // the Method cached there.
                    var advance: Any? = ReflectiveCache.methods.get(-96569409)
                    if (advance == null) {
                        advance = (ReflectiveCache.loadClass(48 - AndroidCharacter.getMirror('0').code,
                                ExpandableListView.getPackedPositionType(0L) + 16,
                                (ImageFormat.getBitsPerPixel(0) + 58395).toChar()) as Class<*>)
                                .getMethod("v", Any::class.java, Any::class.java)
                        ReflectiveCache.methods.put(-96569409, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(decoded)
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in an InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own error.
                throw e.cause ?: e
            }
        }
    }
}
