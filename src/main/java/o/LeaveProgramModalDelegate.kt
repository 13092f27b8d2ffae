/*
 * Runs a leave-program modal. When the views are bound, it subscribes to the view model's loading
 * flow, sets the title, message and button labels from string resources, attaches the two click
 * handlers, and only then calls start on the view model. A primary click calls confirm. A
 * secondary click goes through dispatch to cancelLeave, which calls dismiss. A resource string
 * that begins with a marker is decoded before it is shown.
 */
package o

import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class LeaveProgramModalDelegate @Inject constructor(viewModel: checkOffset<LeaveProgramModalViewModel>, parent: ModalHost, val scope: ScopeHolder) : ModalDelegate(parent) {

    /**
     * The view model is resolved once, at construction. The companion's handlers reach it through
     * the delegate instance they receive.
     */
    private val viewModel: LeaveProgramModalViewModel = viewModel.get()

    override fun onViewsBound(viewsBound: ViewsBound) {
        super.onViewsBound(viewsBound)
        @Suppress("UNCHECKED_CAST")
        val loadingFlow = LeaveProgramModalViewModel.dispatchCall(arrayOf<Any?>(viewModel), -1283564469, 1283564469, System.identityHashCode(viewModel)) as Flow<Boolean>
        // Collection runs in the scope returned by scope.toScope(), so it lasts only as long as
        // that scope.
        loadingFlow.onEach(::handleLoading).launchIn(scope.toScope())
        setResourceText(titleView, R.string.leave_program_modal_title)
        // The message is placed in the view returned by resolveTitleView(), not in titleView.
        setResourceText(resolveTitleView(), R.string.leave_program_modal_message)
        primaryButton.setText(R.string.leave_program_modal_button_primary)
        secondaryButton.setText(R.string.leave_program_modal_button_secondary)
        primaryButton.setOnClickListener { view -> onPrimaryClick(this, view) }
        secondaryButton.setOnClickListener { view -> onSecondaryClick(this, view) }
        // start is called after the subscription and listeners exist.
        viewModel.start()
    }

    // Strings prefixed with "(%)" are stored encoded; they are decoded here and any styling spans are kept.
    private fun setResourceText(view: TextView, resId: Int) {
        val context = view.context
        var string = context.getString(resId)
        var sequence: CharSequence = string
        if (string.startsWith("(%)")) {
            val result = arrayOfNulls<Any>(1)
            // substring(3) removes the three-character marker. The decoded text comes back in
            // result[0].
            decodeString(string.substring(3), result)
            string = (result[0] as String).intern()
            sequence = string
            // Unlike getString, getText keeps the resource's styling spans, so they can be copied
            // onto the decoded text over the range from 0 to its length.
            val text = context.getText(resId)
            if (text is Spanned) {
                val spannable = SpannableString(sequence)
                TextUtils.copySpansFrom(text as SpannedString, 0, string.length, Any::class.java, spannable, 0)
                sequence = spannable
            }
        }
        view.text = sequence
    }

    private fun handleLoading(loading: Boolean) {
        // The overlay gets the negated flag, while closeView gets loading itself, so the two are
        // driven in opposite directions.
        ViewVisibility.show(arrayOf<Any?>(overlayView, !loading), -1216385788, 1216385794, System.currentTimeMillis().toInt())
        ViewVisibility.setShown(closeView, loading)
    }

    companion object {
        private var decodeKey: Byte = 68

        // Takes packed arguments (delegate, view); the trailing ints are not used.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? = cancelLeave(args)

        @JvmStatic
        private fun cancelLeave(args: Array<Any?>): Any? {
            // args[0] must be the delegate. A view passed at args[1] is ignored.
            val delegate = args[0] as LeaveProgramModalDelegate
            delegate.viewModel.dismiss()
            return null
        }

        @JvmStatic
        private fun confirmLeave(delegate: LeaveProgramModalDelegate, view: View) {
            delegate.viewModel.confirm()
        }

        @JvmStatic
        private fun onCancelClick(delegate: LeaveProgramModalDelegate, view: View) {
            dispatch(arrayOf<Any?>(delegate, view), -1903500929, 1903500929, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun onSecondaryClick(delegate: LeaveProgramModalDelegate, view: View) {
            // The secondary button reaches dismiss only through dispatch and cancelLeave.
            dispatch(arrayOf<Any?>(delegate, view), -1903500929, 1903500929, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun onPrimaryClick(delegate: LeaveProgramModalDelegate, view: View) {
            // The primary button calls confirm directly, without going through dispatch.
            confirmLeave(delegate, view)
        }
    }

    // Base64-decodes the input, then reverses the bytes and XORs each with the key.
    private fun decodeString(string: String, result: Array<Any?>) {
        val currentTarget = android.util.Base64.decode(string, 0)
        val bytes = ByteArray(currentTarget.size)
        var index = 0
        while (index < currentTarget.size) {
            // Output index i reads input index size-1-i. For 3 bytes, output 0 comes from input 2,
            // and output 2 from input 0.
            bytes[index] = (currentTarget[currentTarget.size - index - 1].toInt() xor decodeKey.toInt()).toByte()
            ++index
        }

        // The caller reads this UTF-8 string back from the shared one-element array.
        result[0] = String(bytes, java.nio.charset.StandardCharsets.UTF_8)
    }
}
