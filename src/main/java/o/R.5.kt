/*
 * Groups three unrelated pieces inside class R. ContractResultsBuilder turns a list of legal
 * contract agreements into at most three ContractResult values, handing each agreement to
 * ContractResultMapper together with its injected ContractResultFactory. DialogFactory is a Dagger
 * Factory: create returns the one instance held by a private object, and each get or createDialog
 * call on it builds a new ContractDialog. The nested color, id, layout, string and style classes
 * expose integer constants as static fields for resource lookups.
 */
package o

import com.raltabex.dto.LegalContractAgreement
import timber.log.Timber
import dagger.internal.Factory
import javax.inject.Inject

class R {
    /**
     * Receives the ContractResultFactory that is passed along with every agreement it converts.
     */
    class ContractResultsBuilder @Inject constructor(
        private val factory: ContractResultFactory
    ) {
        companion object {
            private var sequence = 1
            private var slot = 0
        }

        /**
         * Input order is kept, and only the first three agreements are converted. For example,
         * five agreements log "Unexpected number of contracts: 5." and yield results for the first
         * three. An empty list logs a count of 0 and returns an empty list.
         */
        fun buildResults(contracts: List<LegalContractAgreement>): List<ContractResult> {
            val contractCount = contracts.size
            if (contractCount >= 1) {
                val i = slot + 19
                sequence = i % 128
            }
            // Counts from 1 to 3 pass silently. Zero or more than three only log an error, and the
            // method still goes on to build results rather than throwing.
            if (contractCount < 1 || contractCount > 3) {
                // Unexpected counts are logged; at most three contracts are used.
                Timber.e("Unexpected number of contracts: $contractCount.")
            }
            val j = sequence + 85
            slot = j % 128
            // take(3) on a shorter list keeps all of it, so two agreements give two results. map
            // catches nothing, so an exception from ContractResultMapper ends the call and no
            // partial list is returned.
            val results = contracts.take(3).map { ContractResultMapper.toResult(it, factory) }
            val k = sequence + 7
            slot = k % 128
            if (k % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return results
        }
    }

    /**
     * Implements Dagger's Factory with the type Any, so callers of get must cast the result to
     * ContractDialog. createDialog gives the same object already typed.
     */
    class DialogFactory : Factory<Any> {
        /**
         * Goes through createDialog and then the companion's newDialog, so each call constructs a
         * separate ContractDialog and nothing is cached.
         */
        override fun get(): Any {
            val i = sequence + 57
            slot = i % 128
            val dialog = createDialog()
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return dialog
        }

        /**
         * Lets callers that hold the factory get the dialog typed as ContractDialog instead of
         * Any.
         */
        fun createDialog(): ContractDialog {
            val i = sequence + 63
            slot = i % 128
            val dialog = newDialog()
            if (i % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return dialog
        }

        companion object {
            private var slot = 0
            private var sequence = 1

            /**
             * Returns the shared instance from InstanceHolder and never constructs a DialogFactory
             * itself, so repeated calls give the same object.
             */
            @JvmStatic
            fun create(): DialogFactory {
                val i = slot + 19
                sequence = i % 128
                val factory = InstanceHolder.obtain()
                if (i % 2 == 0) {
                    37 / 0
                }
                val j = sequence + 121
                slot = j % 128
                return factory
            }

            /**
             * Builds the dialog with ContractDialog's no-argument constructor and passes it
             * nothing from the factory.
             */
            @JvmStatic
            fun newDialog(): ContractDialog {
                val dialog = ContractDialog()
                val i = slot + 3
                sequence = i % 128
                if (i % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                return dialog
            }
        }

        // Lazily holds the shared factory instance.
        private object InstanceHolder {
            private var sequence = 1
            /**
             * Created when InstanceHolder is first initialized. The JVM runs an object's
             * initialization once, even when several threads reach it together, so only one
             * DialogFactory exists.
             */
            val instance = DialogFactory()
            private var slot = 0

            init {
                val i = sequence + 101
                slot = i % 128
                if (i % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }

            /**
             * Reads the existing instance and never replaces or re-creates it.
             */
            fun obtain(): DialogFactory {
                val i = sequence + 43
                slot = i % 128
                val factory = instance
                if (i % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
                val j = sequence + 59
                slot = j % 128
                return factory
            }
        }
    }

    class color {
        companion object {
            @JvmField var legal_accept_terms_background_color = 2131100433
        }
    }

    /**
     * View ids grouped by name prefix: legal_accept_terms_, legal_contract_display_,
     * legal_contract_generic_error_, legal_open_contract_button_ and do_not_sell_share, plus
     * parent_cardview and workouts_chevron.
     */
    class id {
        companion object {
            @JvmField var bottom_text_do_not_sell_share = 2131427743
            @JvmField var done_button_do_not_sell_share = 2131428809
            @JvmField var legal_accept_terms_button1 = 2131429840
            @JvmField var legal_accept_terms_button2 = 2131429841
            @JvmField var legal_accept_terms_button3 = 2131429842
            @JvmField var legal_accept_terms_continue_button = 2131429843
            @JvmField var legal_accept_terms_header = 2131429844
            @JvmField var legal_accept_terms_link_to_website_text = 2131429845
            @JvmField var legal_accept_terms_log_out_button = 2131429846
            @JvmField var legal_accept_terms_message_text = 2131429847
            @JvmField var legal_accept_terms_space_below_buttons = 2131429848
            @JvmField var legal_accept_terms_space_below_website_text = 2131429849
            @JvmField var legal_contract_display_divider_line = 2131429851
            @JvmField var legal_contract_display_title = 2131429852
            @JvmField var legal_contract_display_webview = 2131429853
            @JvmField var legal_contract_generic_error_overlay = 2131429854
            @JvmField var legal_contract_generic_error_text = 2131429855
            @JvmField var legal_contract_generic_error_try_again_button = 2131429856
            @JvmField var legal_contract_loading_indicator = 2131429857
            @JvmField var legal_open_contract_button_date = 2131429858
            @JvmField var legal_open_contract_button_name = 2131429859
            @JvmField var parent_cardview = 2131430598
            @JvmField var qr_code_image_do_not_sell_share = 2131430936
            @JvmField var top_text_do_not_sell_share = 2131431737
            @JvmField var workouts_chevron = 2131432003
        }
    }

    /**
     * Layout ids, one for each of the four screens or widgets whose view ids appear in the id
     * group.
     */
    class layout {
        companion object {
            @JvmField var fragment_do_not_sell_share_qr_code = 2131624600
            @JvmField var legal_accept_terms_fragment = 2131625101
            @JvmField var legal_contract_display_fragment = 2131625102
            @JvmField var legal_open_contract_button = 2131625103
        }
    }

    /**
     * There is one legal_contract_name_ string for each of the seven types named in contractName.
     * membership_terms pairs with SubscriptionTerms, matching its "Membership Terms" label.
     */
    class string {
        companion object {
            @JvmField var do_not_sell_share_done_button_text = 2131952256
            @JvmField var do_not_sell_share_explanation = 2131952257
            @JvmField var do_not_sell_share_qr_code_instructions = 2131952258
            @JvmField var legal_contract_agreements_accept_button_text = 2131953110
            @JvmField var legal_contract_agreements_acknowledge_button_text = 2131953111
            @JvmField var legal_contract_agreements_body_text = 2131953112
            @JvmField var legal_contract_agreements_confirm_button_text = 2131953113
            @JvmField var legal_contract_agreements_continue_button_text = 2131953114
            @JvmField var legal_contract_agreements_dismiss_text = 2131953115
            @JvmField var legal_contract_agreements_logout_text = 2131953116
            @JvmField var legal_contract_agreements_subtext = 2131953117
            @JvmField var legal_contract_agreements_subtext_one_line = 2131953118
            @JvmField var legal_contract_agreements_subtext_with_linebreak = 2131953119
            @JvmField var legal_contract_contract_agreements_title = 2131953120
            @JvmField var legal_contract_name_accessibility = 2131953121
            @JvmField var legal_contract_name_ip_policy = 2131953122
            @JvmField var legal_contract_name_marketing_opt_in = 2131953123
            @JvmField var legal_contract_name_membership_terms = 2131953124
            @JvmField var legal_contract_name_privacy_policy = 2131953125
            @JvmField var legal_contract_name_safety_precautions = 2131953126
            @JvmField var legal_contract_name_terms_of_service = 2131953127
            @JvmField var legal_contract_policies_agreements_title = 2131953128
            @JvmField var legal_contract_policies_body_text = 2131953129
            @JvmField var legal_contract_policies_subtext_with_linebreak = 2131953130
            @JvmField var legal_contract_policies_terms_body_text = 2131953131
            @JvmField var legal_contract_policies_terms_subtext_with_linebreak = 2131953132
            @JvmField var legal_contract_policies_terms_title = 2131953133
            @JvmField var legal_contract_terms_body_text = 2131953134
            @JvmField var legal_contract_terms_subtext_with_linebreak = 2131953135
            @JvmField var legal_error_button_try_again = 2131953136
            @JvmField var legal_error_general = 2131953137
            @JvmField var legal_error_loading_contract = 2131953138
            @JvmField var legal_message_user_must_accept_terms = 2131953139
        }
    }

    /**
     * Style ids for the accept-terms and contract-display fragments, and for the open-contract
     * button with its chevron, name text and date text.
     */
    class style {
        companion object {
            @JvmField var LegalAcceptTermsFragment = 2132018277
            @JvmField var LegalContractDisplayFragment = 2132018278
            @JvmField var LegalOpenContractButton = 2132018279
            @JvmField var LegalOpenContractButtonChevron = 2132018280
            @JvmField var LegalOpenContractButtonContractNameText = 2132018281
            @JvmField var LegalOpenContractButtonDateText = 2132018282
        }
    }
}
