package o

import androidx.fragment.app.Fragment

/**
 * The home shell's router (HomeNavPresenter.router): bound to the shell once the shell's host
 * activity is created (HomeNavFragment.onActivityCreated, through common.bind), it works in the
 * shell's own fragment manager, whose tab screens sit in R.id.native_fragment_holder.
 */
interface Router {
    fun bind(host: Fragment)
}
