/*
 * Drives the legal-contract dialogs for the current user, with each public call starting its work
 * on the injected coroutine launcher. acceptContracts reads one user-state snapshot. If the user
 * is loaded, it passes the user id, the optional factory and the optional event to the
 * accept-terms manager; otherwise it shows a sign-in prompt. showUnacceptedContracts reads one
 * user snapshot. If any agreement is pending, it starts acceptance; if not, it filters the
 * agreements by type against a string rebuilt at runtime and shows them in a small-text dialog.
 * decodeString returns its string through a one-element array and reuses reflectively loaded
 * helper methods that it caches in MethodCache under integer keys.
 */
package o

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.raltabex.dto.LegalContractAgreement
import com.raltabex.dto.User
import kotlinx.coroutines.flow.first
import java.lang.reflect.Method

/**
 * Holds no mutable state of its own; because work runs inside scope.launch, each call returns
 * before any dialog appears.
 */
class ContractDialogPresenter @Injected constructor(
    private val userRepository: UserRepository,
    private val acceptTermsManager: AcceptTermsManager,
    private val dialogHelper: DialogHelper,
    private val scope: CoroutineLauncher
) {

    /**
     * Both parameters default to null and reach AcceptTermsManager.accept unchanged.
     */
    fun acceptContracts(
        acceptTermsEvent: AcceptTermsEvent? = null,
        viewModelFactory: AcceptTermsFragmentViewModel.Factory? = null,
    ) {
        scope.launch {
            // first() suspends until the flow emits once and then works only on that snapshot, so
            // later state changes do not affect this call.
            val user = userRepository.getUserState().first()
            // Every state other than Loaded, including any loading state, takes the sign-in dialog
            // branch.
            if (user is UserState.Loaded) {
                acceptTermsManager.accept(
                    userId = user.user.id,
                    viewModelFactory = viewModelFactory,
                    event = acceptTermsEvent
                )
            } else {
                dialogHelper.showDialog(
                    title = "User not logged in.",
                    message = "Please sign in to launch the legal dialogs!",
                    buttonText = "Got it",
                )
            }
        }
    }

    fun showUnacceptedContracts(context: Context) {
        scope.launch {
            val user: User = userRepository.getUser().first()
            // When at least one agreement is still pending, acceptance starts for this user and no
            // summary dialog is shown.
            if (ContractAgreementFilter.pendingAgreements(user.contractAgreements).any()) {
                acceptTermsManager.accept(userId = user.id)
            } else {
                // Keep every agreement whose type differs from the decoded constant.
                val unacceptedContracts = user.contractAgreements.filter {
                    val contractType = it.contractType
                    // decodeString returns nothing; it stores the built string in element 0 of
                    // this array, which the filter then casts to String.
                    val decoded = arrayOfNulls<Any>(1)
                    // The arguments are computed from framework calls at runtime, and the decode
                    // runs again for each agreement the filter visits.
                    decodeString(
                        View.resolveSizeAndState(0, 0, 0) + 18,
                        223 - View.resolveSizeAndState(0, 0, 0),
                        charArrayOf(),
                        18 - KeyEvent.keyCodeFromString(""),
                        false,
                        decoded
                    )
                    // Kotlin's != compares by equals, so the match is by value whether or not the
                    // string is interned.
                    contractType != (decoded[0] as String).intern()
                }
                showAcceptedDialog(context, unacceptedContracts)
            }
        }
    }

    private fun showAcceptedDialog(context: Context, contracts: List<LegalContractAgreement>) {
        // The title counts every contract passed in, while the message lists at most the first
        // ten.
        val dialogTitle = "All ${contracts.size} contracts were accepted:"

        val listOfOneHundredContracts = contracts
            .take(10)
            .joinToString("\n", transform = ::contractSummary)

        val dialog =
        AppDialog.Builder(context).apply {
            setMessage(listOfOneHundredContracts)
        }.create()

        dialog.setTitle(dialogTitle)
        // The message view is looked up after create(); the as? cast gives null when no TextView
        // has that id, and the size change is then skipped.
        val textView = dialog.findViewById<View>(android.R.id.message) as? TextView
        // The TextView textSize setter takes scaled-pixel units, so this is 6sp.
        textView?.textSize = 6f
        dialog.show()
    }

    /**
     * Each block is a 50-dash separator, then name, type, id and acceptance time, joined by
     * newlines; a null agreedAt prints as "null" through the template.
     */
    private fun contractSummary(contract: LegalContractAgreement): String {
        return listOf(
            "-".repeat(50),
            "Name: '${contract.contractDisplayName}'",
            "Type: ${contract.contractType}",
            "${contract.contractId}",
            "Accepted on: ${contract.agreedAt?.toString("")}"
        ).joinToString("\n")
    }

    private companion object {
        /**
         * Passed as the second argument of the per-character transform invoked in the first loop.
         */
        private const val DECODE_KEY = 1037747845

        /**
         * Rebuilds a constant string from [encoded]: shifts each char by [offset], maps it through a
         * reflectively loaded transform, then optionally rotates and reverses the result into out[0].
         */
        private fun decodeString(
            length: Int,
            offset: Int,
            encoded: CharArray,
            rotation: Int,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            // DecodeState carries the index, the current char and the rotation; the reflective
            // advance helper receives it as both of its arguments.
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Each output char starts as the input char's code plus offset, and the transform
                // result then replaces it.
                chars[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                val current = chars[position]
                val transformed: Char
                try {
                    // The Method is cached under a fixed key, so later iterations and later calls
                    // reuse it instead of repeating the lookup.
                    var transform = MethodCache.methods[-1366892693]
                    if (transform == null) {
                        transform = (MethodCache.loadClass(
                            ViewConfiguration.getMaximumFlingVelocity() shr 16,
                            ExpandableListView.getPackedPositionGroup(0L) + 16,
                            (58394 - (Process.myPid() shr 22)).toChar()
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1366892693, transform)
                    }
                    transformed = (transform as Method).invoke(null, current.code, DECODE_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps errors from the invoked method in
                    // InvocationTargetException; rethrowing the cause surfaces the original error.
                    throw e.cause ?: e
                }
                chars[position] = transformed
                try {
                    // Nothing else in this loop changes state.index, so the loop ends only if this
                    // call advances it.
                    var advance = MethodCache.methods[-1973729620]
                    if (advance == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        advance = (MethodCache.loadClass(
                            if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1,
                            16 - Color.alpha(0),
                            (58394 - View.MeasureSpec.getMode(0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1973729620, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab",
            // because copy[0..2) moves to the end and copy[2..5) moves to the front. A rotation
            // larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // reversed[i] takes chars[length - i - 1], so for length 3, index 0 takes chars[2];
            // this loop also advances only through the reflective call.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    try {
                        var advance = MethodCache.methods[-1973729620]
                        if (advance == null) {
                            advance = (MethodCache.loadClass(
                                Gravity.getAbsoluteGravity(0, 0),
                                16 - Drawable.resolveOpacity(0, 0),
                                (58394 - (Process.myTid() shr 22)).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            MethodCache.methods.put(-1973729620, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            // The result is delivered through out[0] rather than as a return value.
            out[0] = String(chars)
        }
    }
}
