/*
 * Base delegate for a tabbed browsing screen: it reads program data once from its provider when
 * constructed, binds a tab layout and a view pager from the root holder, and plugs a presenter in
 * as the pager adapter. onBind reads the lateinit presenter, so it must be set before attaching,
 * as bindPresenter does.
 */
package o

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.calmevan.ui.core.NoSwipeViewPager

abstract class BrowseClassesBase(
  programDataProvider: InstanceProvider<ClassTrainingProgramData>
) : BaseDelegate() {

  private val programData: ClassTrainingProgramData = programDataProvider.get()

  protected val tabLayout: TabLayout by getRootHolder().bindView(
    R.id.browse_classes_tab_layout,
    TabLayout::class
  )
  protected val viewPager: NoSwipeViewPager by getRootHolder().bindView(
    R.id.browse_classes_view_pager,
    NoSwipeViewPager::class
  )

  lateinit var presenter: ClassesPresenter

  fun bindPresenter(host: DelegateHost, presenter: ClassesPresenter, fragment: Fragment) {
    this.presenter = presenter
    super.attach(host, fragment)
  }

  override fun onBind(host: DelegateHost, state: DelegateState) {
    super.onBind(host, state)
    viewPager.adapter = presenter
  }

  override fun onDetach() {
    // Cleared before the base detach runs, so the pager no longer holds the presenter.
    viewPager.adapter = null
    super.onDetach()
  }

  fun programItems(): List<TrainingProgramContent.Item> = programData.items()

  protected fun loadProgramData(): ClassTrainingProgramData =
    programData
}
