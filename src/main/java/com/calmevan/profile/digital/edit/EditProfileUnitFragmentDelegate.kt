/*
 * Runs a height or weight picker dialog that shows the value in one of two unit systems and
 * switches between them. The caller sets storedUnit through setDefaultValue before onViewsBound.
 * onViewsBound then labels the two unit buttons, wires their clicks and the spinner, and calls
 * restoreSelection, which clicks the button for the current unit. Button clicks swap the spinner's
 * label list and convert storedUnit into the newly chosen system. Spinner picks rebuild storedUnit
 * from the position, and onDismiss passes the final value to the nearest ProfileUnitListener.
 */
package com.calmevan.profile.digital.edit

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.calmevan.profile.digital.edit.util.ProfileUnit
import common.FragmentDelegate
import common.FragmentEditProfileUnitBinding
import common.ProfileUnitListener
import common.R
import common.UnitConverter
import common.ViewsBoundArgs
import java.nio.charset.StandardCharsets
import javax.inject.Inject

class EditProfileUnitFragmentDelegate @Inject constructor(private val host: EditProfileUnitFragment) : FragmentDelegate() {

    @Inject
    lateinit var conversionUtil: UnitConverter

    private var binding: FragmentEditProfileUnitBinding? = null
    /**
     * Holds the value in whichever system is currently selected, so a button switch converts it in
     * place; reading it before setDefaultValue throws UninitializedPropertyAccessException.
     */
    lateinit var storedUnit: ProfileUnit

    /** The unit the dialog opens with (EditProfileUnitFragment's argument). */
    fun setDefaultValue(defaultValue: ProfileUnit) {
        storedUnit = defaultValue
    }

    override fun onViewsBound(savedInstanceState: ViewsBoundArgs) {
        super.onViewsBound(savedInstanceState)
        binding = FragmentEditProfileUnitBinding.bind(root)

        // Labels depend only on whether the unit is a height or a weight: the first button gets
        // the feet-and-inches or pounds label, the second the centimetres or kilograms label.
        val firstUnitButton = requireBinding().firstUnitButton
        firstUnitButton.setText(
            loadText(
                firstUnitButton.context,
                when (storedUnit) {
                    is ProfileUnit.Height -> R.string.edit_profile_unit_feet_inches
                    is ProfileUnit.Weight -> R.string.edit_profile_unit_pounds
                }
            )
        )

        val secondUnitButton = requireBinding().secondUnitButton
        secondUnitButton.setText(
            loadText(
                secondUnitButton.context,
                when (storedUnit) {
                    is ProfileUnit.Height -> R.string.edit_profile_unit_centimeters
                    is ProfileUnit.Weight -> R.string.edit_profile_unit_kilograms
                }
            )
        )

        // These listeners must be in place before restoreSelection, whose performClick relies on
        // them to install the spinner adapter.
        requireBinding().firstUnitButton.setOnClickListener { showFirstUnit() }
        requireBinding().secondUnitButton.setOnClickListener { showSecondUnit() }

        requireBinding().unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Every selection, including ones made with setSelection in code, rewrites
                // storedUnit through adjustUnit.
                adjustUnit(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        restoreSelection()
    }

    // Resource strings marked with a "(%)" prefix are stored encoded and are decoded before display
    private fun loadText(context: Context, resId: Int): CharSequence {
        // Text without the prefix is returned as getString gives it, without any styling spans.
        var string = context.getString(resId)
        var sequence: CharSequence = string
        if (string.startsWith("(%)")) {
            string = decode(string.substring(3)).intern()
            sequence = string
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                // Copies spans of every type lying within the first decoded-length characters of
                // the stored resource text onto the decoded string, at the same offsets.
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        return sequence
    }

    private fun decode(encoded: String): String {
        // Flag 0 is Base64.DEFAULT; output byte i is the input byte counted from the end, XORed
        // with the key, so for input bytes b0 b1 b2 the result is b2^k, b1^k, b0^k.
        val bytes = Base64.decode(encoded, 0)
        val decoded = ByteArray(bytes.size)
        for (i in bytes.indices) {
            decoded[i] = (bytes[bytes.size - i - 1].toInt() xor STRING_KEY.toInt()).toByte()
        }
        return String(decoded, StandardCharsets.UTF_8)
    }

    private fun restoreSelection() {
        // A spinner index is the value minus the start of its range; with a range starting at 100,
        // a value of 170 gives index 70.
        val (buttonToClick, valueToSet) = when (val currentUnit = storedUnit) {
            is ProfileUnit.Height.Inches -> requireBinding().firstUnitButton to
                (currentUnit.value - UnitConverter.inchesRange().first)
            is ProfileUnit.Height.Centimeters -> requireBinding().secondUnitButton to
                (currentUnit.value - UnitConverter.centimetersRange().first)
            is ProfileUnit.Weight.Pounds -> requireBinding().firstUnitButton to
                (currentUnit.value - UnitConverter.poundsRange().first)
            is ProfileUnit.Weight.Kilograms -> requireBinding().secondUnitButton to
                (currentUnit.value - UnitConverter.kilogramsRange().first)
        }
        // The click runs showFirstUnit or showSecondUnit, which installs the adapter; storedUnit
        // already belongs to that system, so no conversion happens. The adapter must exist first,
        // because with a count of 0 the empty range passed to coerceIn throws.
        buttonToClick.performClick()
        requireBinding().unitSpinner.setSelection(valueToSet.coerceIn(0 until requireBinding().unitSpinner.count))
    }

    private fun showFirstUnit() {
        // Re-clicking the active button neither rebuilds the list nor converts the value again.
        if (requireBinding().firstUnitButton.isSelected) return
        requireBinding().secondUnitButton.isSelected = false
        requireBinding().firstUnitButton.isSelected = true
        // The adapter is swapped before the conversion so that the clamp below uses the new list's
        // count.
        requireBinding().unitSpinner.adapter = when (storedUnit) {
            is ProfileUnit.Height -> createFeetInchesAdapter()
            is ProfileUnit.Weight -> createPoundsAdapter()
        }

        // Only a value still in the other system is converted; Inches or Pounds fall through
        // unchanged.
        when (val storedUnit = this.storedUnit) {
            is ProfileUnit.Height.Centimeters ->
                UnitConverter.toInches(storedUnit).let {
                    this.storedUnit = it
                    requireBinding().unitSpinner.setSelection((it.value - UnitConverter.inchesRange().first).coerceIn(0 until requireBinding().unitSpinner.count))
                }
            is ProfileUnit.Weight.Kilograms ->
                UnitConverter.toPounds(storedUnit).let {
                    this.storedUnit = it
                    requireBinding().unitSpinner.setSelection((it.value - UnitConverter.poundsRange().first).coerceIn(0 until requireBinding().unitSpinner.count))
                }
            else -> Unit
        }
    }

    private fun showSecondUnit() {
        if (requireBinding().secondUnitButton.isSelected) return
        requireBinding().secondUnitButton.isSelected = true
        requireBinding().firstUnitButton.isSelected = false
        requireBinding().unitSpinner.adapter = when (storedUnit) {
            is ProfileUnit.Height -> createCentimetersAdapter()
            is ProfileUnit.Weight -> createKilogramsAdapter()
        }

        // Mirrors showFirstUnit in the other direction, converting Pounds to Kilograms and Inches
        // to Centimeters.
        when (val storedUnit = this.storedUnit) {
            is ProfileUnit.Weight.Pounds ->
                UnitConverter.toKilograms(storedUnit).let {
                    this.storedUnit = it
                    requireBinding().unitSpinner.setSelection((it.value - UnitConverter.kilogramsRange().first).coerceIn(0 until requireBinding().unitSpinner.count))
                }
            is ProfileUnit.Height.Inches ->
                UnitConverter.toCentimeters(storedUnit).let {
                    this.storedUnit = it
                    requireBinding().unitSpinner.setSelection((it.value - UnitConverter.centimetersRange().first).coerceIn(0 until requireBinding().unitSpinner.count))
                }
            else -> Unit
        }
    }

    /**
     * For example, with the first button selected, a height and position 5, the result is Inches
     * at the inches range start plus 5, clamped to that range.
     */
    private fun adjustUnit(position: Int) {
        storedUnit = when {
            requireBinding().firstUnitButton.isSelected && storedUnit is ProfileUnit.Height ->
                ProfileUnit.Height.Inches((position + UnitConverter.inchesRange().first).coerceIn(UnitConverter.inchesRange()))

            requireBinding().firstUnitButton.isSelected && storedUnit is ProfileUnit.Weight ->
                ProfileUnit.Weight.Pounds((position + UnitConverter.poundsRange().first).coerceIn(UnitConverter.poundsRange()))

            // This branch is also reached when neither button is selected, so a height then
            // becomes Centimeters.
            storedUnit is ProfileUnit.Height ->
                ProfileUnit.Height.Centimeters((position + UnitConverter.centimetersRange().first).coerceIn(UnitConverter.centimetersRange()))

            else ->
                ProfileUnit.Weight.Kilograms((position + UnitConverter.kilogramsRange().first).coerceIn(UnitConverter.kilogramsRange()))
        }
    }

    /**
     * adjustUnit treats label i as the range start plus i, so each label list must follow its
     * range in that order.
     */
    private fun createFeetInchesAdapter() = ArrayAdapter(root.context, R.layout.item_spinner_text, R.id.textView, conversionUtil.feetInchesLabels())

    private fun createCentimetersAdapter() = ArrayAdapter(root.context, R.layout.item_spinner_text, R.id.textView, conversionUtil.centimetersLabels())

    private fun createKilogramsAdapter() = ArrayAdapter(root.context, R.layout.item_spinner_text, R.id.textView, conversionUtil.kilogramsLabels())

    private fun createPoundsAdapter() = ArrayAdapter(root.context, R.layout.item_spinner_text, R.id.textView, conversionUtil.poundsLabels())

    /**
     * Throws if called before onViewsBound or after onDestroyView.
     */
    private val requireBinding: () -> FragmentEditProfileUnitBinding = { binding!! }

    /** The dialog's hosts that may hear its pick: its parent fragments, innermost first, then its activity. */
    private val EditProfileUnitFragment.callbacks: List<Any>
        get() = generateSequence(parentFragment) { it.parentFragment }.toList<Any>() + listOfNotNull(activity)

    /** The dialog closes: the unit picked last goes to the screen that opened it. */
    fun onDismiss() {
        // Only the first (innermost) ProfileUnitListener among the host callbacks is notified. If
        // there is none, first() throws.
        host.callbacks.filterIsInstance<ProfileUnitListener>().first().onProfileUnitSelected(storedUnit)
    }

    /**
     * Only the binding is dropped; storedUnit keeps the last pick, so onDismiss still works after
     * the view is gone, while any requireBinding call afterwards throws.
     */
    override fun onDestroyView() {
        binding = null
    }

    private companion object {
        /**
         * The byte that decode XORs with every decoded byte.
         */
        const val STRING_KEY: Byte = 68
    }
}
