package o

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * The find-friends screen's view logic: [adapterInput] is what its pager shows (the view model's tabs),
 * and [bind] puts the pager's adapter on the view's pager, its tabs on the tab layout, and drops the
 * adapter when the view goes.
 */
class FindFriendsDelegate @Inject constructor(private val viewModel: checkOffset<FindFriendsViewModel>) {

    fun adapterInput(): FindFriendsAdapterInput = viewModel.get().adapterInput()

    fun bind(view: FindFriendsViewImpl, adapter: FindFriendsFragmentAdapter, fragment: Fragment) {
        view.viewPager.adapter = adapter
        view.tabLayout.setupWithViewPager(view.viewPager)
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                view.viewPager.adapter = null
            }
        })
    }
}
