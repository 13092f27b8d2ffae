/*
 * Shows a birthdate field and a confirm button in a dialog. Both clicks go to the view model, and
 * the view model's birthdate flow is written back into the field. The date pattern is built once
 * in the init block by the companion's decodeString, which runs a fixed run of encodedChars
 * through reflectively loaded helpers, so dateFormatter is ready before any date is formatted.
 * After onViewsBound, each emitted date or null passes through setBirthdateText, which keeps the
 * confirm button's enabled state in step with whether a date is present.
 */
package app

import android.graphics.Color
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.EditText
import android.widget.ExpandableListView
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0
import javax.inject.Inject
import androidx.lifecycle.lifecycleScope
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import java.lang.reflect.Method
import o.CipherRuntime
import o.CipherIndex
import androidx.lifecycle.LifecycleOwner

class BirthdateSettingsDialogDelegateMobile @Inject constructor(
    private val viewModel: BirthdateSettingsViewModel,
    private val binding: DelegateBinding
) : BaseDialogDelegate(viewModel, binding) {
    private val confirmButton: Button by viewBinder().bindView(InClassRes.id.confirm_button, Button::class)
    private val birthdateButton: EditText by viewBinder().bindView(InClassRes.id.birthdate_button, EditText::class)
    /**
     * Declared without an initializer because the init block assigns it on every construction,
     * before any date can be formatted.
     */
    private val dateFormatter: DateTimeFormatter

    init {
        val key = ExpandableListView.getPackedPositionType(0L).toChar()
        // combineMeasuredStates(0, 0) is 0, so length is 8, the full size of encodedChars.
        val length = 8 - View.combineMeasuredStates(0, 0)
        // axisFromString returns -1 for a name it does not recognise, so offset is 0 and offset +
        // length stays within encodedChars.
        val offset = -1 - MotionEvent.axisFromString("")
        val result = arrayOfNulls<Any>(1)
        // decodeString either fills result[0] or throws, so the cast below sees a String.
        decodeString(key, length, offset, result)
        dateFormatter = DateTimeFormat.forPattern((result[0] as String).intern())
    }

    override fun onViewsBound(
        supportFragmentManager: ScheduledClassDetailsDelegateonViewsBound4ExternalSyntheticLambda0,
        lifecycleOwner: LifecycleOwner
    ) {
        super.onViewsBound(supportFragmentManager, lifecycleOwner)
        birthdateButton.setOnClickListener { viewModel.onBirthdateClicked() }
        confirmButton.setOnClickListener { viewModel.onConfirmClicked() }
        // The collection runs in the owner's lifecycleScope, so it is cancelled when that owner is
        // destroyed; each call of onViewsBound starts another collector.
        viewModel.birthdate()
            .onEach(::setBirthdateText)
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    private fun setBirthdateText(localDate: LocalDate?) {
        // A null date means nothing is chosen, so confirm is disabled and the field is cleared,
        // and an empty birthdate cannot be confirmed with this button.
        if (localDate == null) {
            confirmButton.isEnabled = false
            birthdateButton.setText(null)
        } else {
            confirmButton.isEnabled = true
            birthdateButton.setText(localDate.toString(dateFormatter))
        }
    }

    companion object {
        private val encodedChars = charArrayOf(
            '\u2d79', '\uadd3', '\u2cc0', '\uaf43', '\u2e6d', '\uaea5', '\u29fd', '\ua835'
        )
        /**
         * Passed unchanged into helper C for every character, together with the char key built in
         * init.
         */
        private const val DECODE_KEY = -622870655643046404L

        // Decodes `length` chars of encodedChars from `offset` through the cipher runtime's
        // reflectively loaded helpers and stores the resulting string in out[0].
        private fun decodeString(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            val cursor = CipherIndex()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = encodedChars[offset + cursor.index]
                val decoded: Long
                try {
                    // Lookups are cached in CipherRuntime.methodCache under fixed ids, and the
                    // code calls loadClass and getMethod only when get returns null.
                    var method = CipherRuntime.methodCache.get(1949535832)
                    if (method == null) {
                        method = (CipherRuntime.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L),
                            16 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            ((Process.myPid() shr 22) + 58394).toChar()
                        ) as Class<*>).getMethod("D", Int::class.javaPrimitiveType)
                        CipherRuntime.methodCache.put(1949535832, method)
                    }
                    // D turns the code of the encoded char into a long.
                    decoded = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflection wraps a helper's own exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the helper's error, with e itself as the
                    // fallback when there is no cause.
                    throw e.cause ?: e
                }
                // The current index is captured before C runs, so each character's result depends
                // on its position as well as on DECODE_KEY and key.
                val step = cursor.index.toLong()
                val transformed: Long
                try {
                    var method = CipherRuntime.methodCache.get(293044877)
                    if (method == null) {
                        method = (CipherRuntime.loadClass(
                            ViewConfiguration.getLongPressTimeout() shr 16,
                            16 - View.getDefaultSize(0, 0),
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 58395).toChar()
                        ) as Class<*>).getMethod(
                            "C",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherRuntime.methodCache.put(293044877, method)
                    }
                    transformed = (method as Method).invoke(null, decoded, step, DECODE_KEY, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position was saved before any helper call, so the value lands at the index this
                // iteration started on.
                values[position] = transformed
                try {
                    var method = CipherRuntime.methodCache.get(1108797586)
                    if (method == null) {
                        val alpha = Color.alpha(0)
                        val classLength = 16 - TextUtils.indexOf("", "", 0)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (CipherRuntime.loadClass(
                            alpha,
                            classLength,
                            ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                    + 58394).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each long, through toInt and then
            // toChar.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = CipherRuntime.methodCache.get(1108797586)
                    if (method == null) {
                        val classOffset = 48 - AndroidCharacter.getMirror('0').code
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (CipherRuntime.loadClass(
                            classOffset,
                            16 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (58394 - (Process.myTid() shr 22)).toChar()
                        ) as Class<*>).getMethod("I", Any::class.java, Any::class.java)
                        CipherRuntime.methodCache.put(1108797586, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(chars)
        }
    }
}
