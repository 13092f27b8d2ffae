/*
 * Base for a tabbed browse screen. It takes its presenter from the provider at construction and
 * looks up a tab layout and a non-swiping view pager by view id. bind must run before
 * valueOf(binder, owner), which reads the lateinit adapter. The no-argument valueOf detaches the
 * adapter before the superclass call.
 */
package o

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.calmevan.ui.core.NoSwipeViewPager

abstract class BrowseTabsBase(provider: ThrottlingProducer<TabsPresenter>) : _findInterfaceMapping() {

    lateinit var adapter: TabsAdapter

    protected val presenter: TabsPresenter = provider.get()

    protected val tabLayout: TabLayout by connect().valueOf(R.id.browse_classes_tab_layout, TabLayout::class)
    protected val viewPager: NoSwipeViewPager  by connect().valueOf(R.id.browse_classes_view_pager, NoSwipeViewPager::class)


    fun bind(binder: FragmentContainer, adapter: TabsAdapter, fragmentManager: Fragment) {

        this.adapter = adapter
        super.cancel(binder, fragmentManager)
    }

    override fun valueOf(binder: FragmentContainer, owner: TabSelection) {
        super.valueOf(binder, owner)
        // Throws UninitializedPropertyAccessException if bind has not yet set adapter.
        viewPager.adapter = adapter

    }

    override fun valueOf() {
        viewPager.adapter = null

        super.valueOf()
    }

    fun asInterface() = presenter.items()

}
