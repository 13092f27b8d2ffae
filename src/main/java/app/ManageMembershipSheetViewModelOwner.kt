/*
 * Passes the injected view model source and sheet header straight to BaseViewModelOwner and adds
 * no behavior of its own.
 */
package app

import com.calmevan.membership.gating.manage.ManageMembershipSheetFragmentViewModel

class ManageMembershipSheetViewModelOwner @Injectable constructor(
    viewModel: ViewModelSource<ManageMembershipSheetFragmentViewModel>,
    headerText: SheetHeader
) : BaseViewModelOwner(viewModel, headerText)
