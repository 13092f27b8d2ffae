/*
 * Binds one round row of a circuit movement: the round number, the header area, the complete
 * button and the reps and weight inputs. bind attaches the text watchers and click listeners, and
 * unbind removes them. bindRound pushes a round's data into the views and then stores the
 * callback. User edits pass through the watchers, which reject invalid text and report accepted
 * values with roundPosition. Taps on the unit label and the complete button report the same
 * position. The methods share roundPosition, callback and isCompletedFlag.
 */
package circuits

import android.content.res.ColorStateList
import android.os.Build
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Base64
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.calmevan.circuits.dto.CircuitsMovementUiData.CircuitsMovementRoundUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData.CircuitsMovementRoundUiData.CircuitsRoundLoggingValuesDataReps
import com.calmevan.circuits.dto.CircuitsMovementUiData.CircuitsMovementRoundUiData.CircuitsRoundLoggingValuesDataWeight
import java.util.regex.Pattern
import javax.inject.Inject as Injectable

class CircuitsMovementRoundDelegate @Injectable constructor(
    settings_dispatcher: ResourceProvider
) : BaseItemDelegate() {
    /**
     * Supplies the dimension sizes and theme colors used below.
     */
    private val settings: ResourceProvider = settings_dispatcher
    /**
     * Single-byte key applied to every byte in decodeString.
     */
    private val xor: Byte = 0x44
    /**
     * Receives edits and taps. It stays null while bindRound writes into the views, so the
     * text-change events those writes cause are not reported.
     */
    private var callback: RoundCallback? = null
    /**
     * Copy of data.isCompleted from the last bindRound, read by canComplete.
     */
    private var isCompletedFlag: Boolean = false

    private val roundIndexView: TextView by delegatedViewFinder.bindView(
        CircuitsR.id.circuits_workout_movement_round_value, TextView::class)
    private val repsValue: EditText? by delegatedViewFinder.bindOptionalView(
        CircuitsR.id.circuits_workout_movement_round_reps_value, EditText::class)
    private val weightValue: EditText? by delegatedViewFinder.bindOptionalView(
        CircuitsR.id.circuits_workout_movement_round_weight_value, EditText::class)
    private val weightUnit: TextView by delegatedViewFinder.bindView(
        CircuitsR.id.circuits_workout_movement_round_weight_unit_value, TextView::class)
    private val completeBtn: ImageView by delegatedViewFinder.bindView(
        CircuitsR.id.circuits_workout_movement_round_complete_button, ImageView::class)
    private val headers: Group by delegatedViewFinder.bindView(
        CircuitsR.id.circuits_workout_movement_round_headers, Group::class)
    private val roundNumberHeader: TextView by delegatedViewFinder.bindView(
        CircuitsR.id.circuits_workout_movement_round_header, TextView::class)

    /**
     * Position of the bound round, passed with every callback; unbind resets it to -1.
     */
    private var roundPosition: Int = -1

    private val repsWatcher: TextWatcher = object : TextWatcher {
        // Allows at most three digits, with nothing else.
        private val pattern = Pattern.compile("\\d{0,3}")
        private var lastValue = ""

        override fun afterTextChanged(str: Editable) {
            // Typing "1234" after "123" fails the match, so the text is replaced with "123". That
            // replace re-enters this method with matching text and reports 123 again. An emptied
            // field also matches and is reported as 0, because toIntOrNull returns null for it.
            if (pattern.matcher(str).matches()) {
                lastValue = str.toString()
                val reps = str.toString().toIntOrNull()
                callback?.onRepsChanged(roundPosition, reps ?: 0)
            } else {
                // Reject the edit by restoring the last accepted value
                str.replace(0, str.length, lastValue)
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }

    private val weightWatcher: TextWatcher = object : TextWatcher {
        // Up to three digits, optionally followed by a dot and up to two digits. "12.5", "999.99"
        // and even a lone "." pass, while "1000" and "1.234" are rejected.
        private val pattern = Pattern.compile("\\d{0,3}|\\d{0,3}\\.\\d{0,2}")
        private var lastValue = ""

        override fun afterTextChanged(str: Editable) {
            if (pattern.matcher(str).matches()) {
                lastValue = str.toString()
                val weight = str.toString()
                // The weight is reported as raw text, so a partial value such as "12." reaches the
                // callback unparsed.
                callback?.onWeightChanged(roundPosition, weight)
            } else {
                // Reject the edit by restoring the last accepted value
                str.replace(0, str.length, lastValue)
            }
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }
    }

    // Reverses the Base64-decoded bytes and XORs each one with the key
    private fun decodeString(s: String, out: Array<Any?>) {
        // The result goes back through out[0], so the caller must pass an array with at least one
        // slot.
        val bytes: ByteArray = Base64.decode(s, Base64.DEFAULT)
        val decoded = ByteArray(bytes.size)
        for (i in decoded.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor xor.toInt()).toByte()
        }
        out[0] = String(decoded, Charsets.UTF_8)
    }

    /**
     * When listeners are attached before bindRound runs, its setText calls pass through the
     * watchers and refresh their lastValue to the bound text.
     */
    override fun bind(diffResult: DelegateViewHolder) {
        super.bind(diffResult)
        repsValue?.addTextChangedListener(repsWatcher)
        weightValue?.addTextChangedListener(weightWatcher)
        weightUnit.setOnClickListener { onWeightUnitClick() }
        completeBtn.setOnClickListener { onCompleteButtonClick() }
    }

    /**
     * The order matters. The callback is cleared first so the setText calls in the update helpers
     * do not fire onRepsChanged or onWeightChanged for the incoming data, and it is restored only
     * at the end.
     */
    fun bindRound(data: CircuitsMovementRoundUiData, position: Int, callback: RoundCallback) {
        this.roundPosition = position
        this.callback = null
        this.isCompletedFlag = data.isCompleted
        ViewExtensions.dispatch(arrayOf<Any?>(headers, position == 0), -1216385788, 1216385794,
            System.currentTimeMillis().toInt())
        // Only position 0 gets the first height value; every later round uses the xTiny_1dp
        // dimension for its header.
        val height = if (position == 0) {
            -2
        } else {
            settings.getDimensionPixelSize(DimensR.dimen.xTiny_1dp)
        }
        ViewExtensions.setHeight(roundNumberHeader, height)
        // Positions are zero-based, so position 2 shows "3".
        roundIndexView.text = (position + 1).toString()
        updateCompleteButton(data)
        updateRepsFields(data)
        updateWeightFields(data)
        this.callback = callback
    }

    private fun updateCompleteButton(data: CircuitsMovementRoundUiData) {
        val view = completeBtn
        // The tint and the background both follow data.isCompleted.
        val color = if (data.isCompleted) {
            ThemeR.attr.color_iconOn_successBold
        } else {
            ThemeR.attr.color_icon_coreSubtle
        }
        view.imageTintList = ColorStateList.valueOf(settings.getThemeColor(view.context, color))

        val background = if (data.isCompleted) {
            CircuitsR.drawable.circuit_round_completed_btn_bg
        } else {
            CircuitsR.drawable.circuit_round_incompleted_btn_bg
        }
        view.setBackgroundResource(background)
        ViewExtensions.refreshState(view)
    }

    private fun updateRepsFields(data: CircuitsMovementRoundUiData) {
        // For data that is not the reps variant, the field is hidden and setText(null) leaves it
        // empty.
        val reps = data as? CircuitsRoundLoggingValuesDataReps
        val editText = repsValue
        if (editText != null) {
            ViewExtensions.setVisible(editText, reps != null)
            editText.hint = "0"
            editText.setText(reps?.updatedReps?.toString())
            // Moves the caret after the programmatically set text.
            editText.setSelection(editText.text.length)
            // Completed rounds use the core text color, and others use the subtle one; the hint
            // uses the same color.
            val color = if (data.isCompleted) {
                ThemeR.attr.color_text_core
            } else {
                ThemeR.attr.color_textOn_coreSubtle
            }
            editText.setTextColor(settings.getThemeColor(editText.context, color))
            editText.setHintTextColor(settings.getThemeColor(editText.context, color))
            // Enabled state and background are set on every bind, so a reused row does not keep
            // values from another round.
            editText.isEnabled = true
            editText.setBackgroundResource(CircuitsR.drawable.circuit_round_input_bg)
        }
    }

    private fun updateWeightFields(data: CircuitsMovementRoundUiData) {
        // The same color choice as for reps is shared by the unit label and the weight input.
        val weight = data as? CircuitsRoundLoggingValuesDataWeight
        val color = if (data.isCompleted) {
            ThemeR.attr.color_text_core
        } else {
            ThemeR.attr.color_textOn_coreSubtle
        }

        val unitView = weightUnit
        // The unit label is shown only for the weight variant. Without a display unit it resolves
        // to the empty_string resource.
        ViewExtensions.setVisible(unitView, weight != null)
        val displayUnit = weight?.updatedWeight?.displayUnit
        val labelRes = if (displayUnit != null) {
            WeightUnitResources.getLabelRes(displayUnit)
        } else {
            StringsR.string.empty_string
        }

        val context = unitView.context
        var string = context.getString(labelRes)
        var label: CharSequence = string
        // Strings starting with "(%)" are stored encoded
        if (string.startsWith("(%)")) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(string.substring(3), decoded)
            string = (decoded[0] as String).intern()
            label = string
            val text = context.getText(labelRes)
            if (text is Spanned) {
                val spanned = SpannableString(label)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spanned, 0)
                label = spanned
            }
        }
        unitView.text = label
        unitView.setTextColor(settings.getThemeColor(unitView.context, color))
        unitView.setBackgroundResource(CircuitsR.drawable.circuit_round_input_bg)

        val editText = weightValue
        if (editText != null) {
            ViewExtensions.setVisible(editText, weight != null)
            // A "-" hint marks a missing weight; the reps field uses "0".
            editText.hint = "-"
            editText.setText(weight?.updatedWeightStringValue)
            editText.setSelection(editText.text.length)
            editText.setTextColor(settings.getThemeColor(editText.context, color))
            editText.setHintTextColor(settings.getThemeColor(editText.context, color))
            editText.isEnabled = true
            editText.setBackgroundResource(CircuitsR.drawable.circuit_round_input_bg)
        }
    }

    /**
     * Reverses bind by clearing the click listeners and text watchers and resetting the position.
     */
    fun unbind() {
        weightUnit.setOnClickListener(null)
        completeBtn.setOnClickListener(null)
        this.roundPosition = -1
        repsValue?.removeTextChangedListener(repsWatcher)
        weightValue?.removeTextChangedListener(weightWatcher)
    }

    private fun onWeightUnitClick() {
        callback?.onWeightUnitClicked(roundPosition)
    }

    private fun onCompleteButtonClick() {
        // canComplete only controls the haptic feedback. onRoundCompleted fires on every tap,
        // including taps on an already completed round.
        if (canComplete()) {
            // 16 is HapticFeedbackConstants.CONFIRM (API 30)
            completeBtn.performHapticFeedback(16)
        }
        callback?.onRoundCompleted(roundPosition)
    }

    private fun canComplete(): Boolean {
        // True only on API 30 or later, and only for a round that was not completed at its last
        // bind.
        return Build.VERSION.SDK_INT >= 30 && !isCompletedFlag
    }
}
