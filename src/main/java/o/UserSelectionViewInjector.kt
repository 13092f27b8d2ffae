package o

import com.calmevan.userlist.core.userselection.UserSelectionView

class UserSelectionViewInjector : MemberInjector<UserSelectionView> {

    companion object {
        @JvmStatic
        fun injectDelegate(
            userSelectionView: UserSelectionView,
            delegate: UserSelectionDelegate
        ) {
            // Field injection: sets the delegate on a view that has already been constructed.
            userSelectionView.delegate = delegate
        }
    }
}
