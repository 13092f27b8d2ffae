/*
 * Shows a legal contract in a frameless dialog. newInstance puts the contract name, url and source
 * into the arguments bundle, and onViewCreated reads them back, requires each one, and hands them
 * to the injected delegate. After that, onViewCreated binds the delegate to a
 * ContractDisplayFragmentViewHostAdapter that wraps the inflated view. Dagger must inject the
 * delegate before onViewCreated runs.
 */
package com.calmevan.legal.digital.contractdisplayfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import common.ContractDisplayFragmentDelegate as ContractDisplayDelegate
import app.ContractDisplayFragmentViewHostAdapter
import app.R
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dagger.support.DaggerViewHostDialogFragment
import javax.inject.Inject

/**
 * ContractDisplayFragment shows a legal contract, given by its name, url and source in the arguments.
 */
class ContractDisplayFragment : DaggerViewHostDialogFragment() {

    @Inject
    lateinit var delegate: ContractDisplayDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set in onCreate so that the frameless style and theme are in place before the
        // dialog is built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.LegalContractDisplayFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.legal_contract_display_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These keys must match the ones newInstance writes. A fragment created without them fails
        // here with an IllegalStateException from checkNotNull.
        val contractName = arguments?.getString("KEY_CONTRACT_NAME")
        checkNotNull(contractName) { "Contract name expected but not found." }
        val contractUrl = arguments?.getString("KEY_CONTRACT_URL")
        checkNotNull(contractUrl) { "Contract url expected but not found." }
        val contractSource = arguments?.getString("KEY_CONTRACT_SOURCE")
        checkNotNull(contractSource) { "Contract source expected but not found." }
        // loadContract runs before bind each time the view is created, including after the
        // fragment is recreated.
        delegate.loadContract(
            contractName,
            contractUrl,
            contractSource
        )
        delegate.bind(ContractDisplayFragmentViewHostAdapter(view))
    }

    companion object {
        fun newInstance(
            contractName: String,
            contractUrl: String,
            contractSource: NavigationSource?
        ): ContractDisplayFragment {
            val contractDisplayFragment = ContractDisplayFragment()
            val args = Bundle()
            with(args) {
                putString("KEY_CONTRACT_NAME", contractName)
                putString("KEY_CONTRACT_URL", contractUrl)
                // A null source is stored as an empty string, so the source check in onViewCreated
                // still passes.
                putString("KEY_CONTRACT_SOURCE", contractSource?.sourceName() ?: "")
            }
            contractDisplayFragment.arguments = args
            return contractDisplayFragment
        }

        /**
         * simpleName is a nullable String; for this named class it is "ContractDisplayFragment".
         */
        val TAG = ContractDisplayFragment::class.simpleName
    }
}
