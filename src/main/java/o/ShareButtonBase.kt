/*
 * Binds a ContractDisplayFragment to a FragmentDelegate by assigning its delegate field through a
 * static attach call.
 */
package o

import com.calmevan.legal.digital.contractdisplayfragment.ContractDisplayFragment

class ShareButtonBase : DelegateBinder<ContractDisplayFragment> {

    companion object {
        @JvmStatic
        fun attach(fragment: ContractDisplayFragment, delegate: FragmentDelegate) {
            fragment.delegate = delegate
        }
    }
}
