/*
 * Drives the log-out part of an accept-terms screen: it looks up a log-out TextButton by view id,
 * gives it focus once the section is bound, and opens a selected contract's resolved URL or
 * reports a loading error. After contracts load, focus moves to the first contract view. Each of
 * the three binding hooks dims the button with lighten32 and installs a focus handler that turns
 * it white. Shared companion counters are rewritten on most calls, and parity checks on them guard
 * the throwing branches.
 */
package o

import android.content.res.ColorStateList
import com.calmevan.legal.digital.accepttermsfragment.AcceptTermsFragmentViewModel
import com.calmevan.ui.digital.textbutton.TextButton

class LogOutSection @InjectedConstructor constructor(
  adapter: ThrottlingProducer<AcceptTermsFragmentViewModel>,
  private val storyAppCall: StoryAppCall,
  owner: SectionOwner,
  private val defaultKeySerializer: ContractUriConfig,
  private val errorReporter: IntegritySink,
  handler: SectionHandler
) : AcceptTermsSection(adapter, handler, owner) {

    companion object {
        // Call counters; the throwing branches are never taken for the values they reach.
        private var counterA = 1
        private var counterB = 0

        // Counters of the focus listener set in asBinder.
        private var asBinderCounterA = 1
        private var asBinderCounterB = 0

        // Counters of the focus listener set in onAccessBound.
        private var accessCounterA = 0
        private var accessCounterB = 1

        /**
         * With counterA at 1, next is 54, so counterB starts at 54 and the even check passes.
         */
        init {
            val next = counterA + 53
            counterB = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Static accessor that lets the focus handlers and LogOutFocusListener reach the private
         * logOutButton; the counter writes do not change the returned button.
         */
        @JvmStatic
        fun cancelAll(
            logOutSection: LogOutSection
        ): TextButton {
            counterB = (counterA + 7) % 128
            val textButton = logOutSection.logOutButton
            counterB = (counterA + 5) % 128
            return textButton
        }
    }

    /**
     * The delegate is created once at construction from connect(), keyed by the button's view id
     * and its TextButton type.
     */
    private val logOutButtonDelegate =
        connect().valueOf(ShareVideoContent.id.legal_accept_terms_log_out_button, TextButton::class)

    private val logOutButton: TextButton
        get() {
            counterB = (counterA + 117) % 128
            // Every read of logOutButton goes through this delegate; a read throws only when
            // counterA is even, because then counterA + 105 is odd.
            val textButton = logOutButtonDelegate.getValue(this, LogOutSection::logOutButton)
            val next = counterA + 105
            counterB = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return textButton
        }

    override fun valueOf(renderer: SectionContainer, adapter: SectionSelector) {
        val entry = counterB + 7
        counterA = entry % 128
        super.valueOf(renderer, adapter)
        // The no-argument cancelAll is the inherited one, not the companion accessor, and it runs
        // only after the superclass binding has finished.
        cancelAll().requestFocus()
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val exit = counterB + 35
        counterA = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun cancel(result: TermsContract) {
        super.cancel(result)

        // The contract's URL is resolved against the injected config; a null result means the
        // contract cannot be opened.
        val logoutUrl = result.valueOf().cancel(config = defaultKeySerializer)

        when {
            logoutUrl != null -> {
                counterA = (counterB + 27) % 128
                // Passes the contract's own cancel() value and the URL string to storyAppCall; the
                // error branch reports legal_error_loading_contract instead.
                storyAppCall.valueOf(result.cancel(), logoutUrl.toString())
                counterA = (counterB + 85) % 128
            }
            else -> errorReporter.cancelAll(ShareVideoContent.values.legal_error_loading_contract)
        }
    }

    override fun onContractsLoaded(
        listing: List<TermsContract>
    ) {
        // The parity of counterA + 47 decides which emptiness check returns early: when it is odd,
        // a non-empty listing returns; when it is even, an empty one does. For example, counterA 1
        // gives 48, so a non-empty listing goes on to focus the first contract view.
        val entry = counterA + 47
        counterB = entry % 128
        if (entry % 2 != 0) {
            super.onContractsLoaded(listing)
            if (listing.isNotEmpty()) {
                return
            }
        } else {
            super.onContractsLoaded(listing)
            if (listing.isEmpty()) {
                return
            }
        }
        val next = counterB + 73
        counterA = next % 128
        // first() throws NoSuchElementException if contractViews() has no elements.
        contractViews().first().requestFocus()
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun asBinder() {
        super.asBinder()
        logOutButton.setTextColor(ColorStateList.valueOf(values().cancel(UiResources.color.lighten32)))
        logOutButton.setOnFocus {
            // On the first focus, asBinderCounterA becomes 105 and asBinderCounterB becomes 134 %
            // 128 = 6, so next is 85 and exit is 103; both are odd and neither throw runs.
            asBinderCounterA = (asBinderCounterB + 105) % 128
            asBinderCounterB = (asBinderCounterA + 29) % 128
            LogOutSection.cancelAll(this@LogOutSection)
                .setTextColor(ColorStateList.valueOf(values().cancel(UiResources.color.white)))
            val next = asBinderCounterB + 79
            asBinderCounterA = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            val exit = asBinderCounterB + 97
            asBinderCounterA = exit % 128
            if (exit % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        counterB = (counterA + 99) % 128
    }

    override fun onStubBound() {
        super.onStubBound()
        logOutButton.setTextColor(
          ColorStateList.valueOf(
            values()
              .cancel(UiResources.color.lighten32)
          )
        )
        // Unlike the other two hooks, this one installs a LogOutFocusListener object, which
        // applies the same white recolor through the companion accessor.
        logOutButton.setOnFocus(LogOutFocusListener(this@LogOutSection))
        counterB = (counterA + 35) % 128
    }

    override fun onAccessBound() {
        super.onAccessBound()
        logOutButton.setTextColor(ColorStateList.valueOf(values().cancel(UiResources.color.lighten32)))
        logOutButton.setOnFocus {
            // accessCounterA is only read and never assigned, so entry is always 107, and the
            // second write overwrites accessCounterB with 123.
            val entry = accessCounterA + 107
            accessCounterB = entry % 128
            accessCounterB = (accessCounterA + 123) % 128
            LogOutSection.cancelAll(this@LogOutSection)
                .setTextColor(ColorStateList.valueOf(values().cancel(UiResources.color.white)))
            if (entry % 2 == 0) {
                throw NullPointerException()
            }
        }
        counterB = (counterA + 91) % 128
    }
}
