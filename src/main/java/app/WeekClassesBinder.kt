/*
 * Sets up the week screen's class list after the base binder: a layout manager that tells the view
 * model when layout completes, the decoration, the adapter and an indicator scroll listener. It
 * also keeps the indicator tab matching the view model's selected position, collecting in the
 * owner's scope.
 */
package app

import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevan.trainingprograms.digital.ui.LinearLayoutManagerWithCallback
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.checkOffset
import javax.inject.Inject

internal class WeekClassesBinder @Inject constructor(
    intensityProvider: checkOffset<WeekClassesViewModel>,
    private val itemDecoration: ClassItemDecoration
) : WeekViewBinder(intensityProvider) {

    private val intensity = intensityProvider.get()

    override fun bindViews(parent: WeekBinding, header: ScopeOwner) {
        super.bindViews(parent, header)

        val indicators = getClassIndicators()
        val view = getRecyclerView()
        // Each position the callback receives is passed on plus one.
        val indicatorAdvance = IndicatorScrollListener(
            indicators,
            view,
            { intensity.onClassScrolled(it + 1) },
            LinearLayoutManager::findFirstVisibleItemPosition
        )

        getRecyclerView().apply {
            layoutManager = LinearLayoutManagerWithCallback(context) {
                intensity.onLayoutCompleted()
            }
            addItemDecoration(itemDecoration)
            adapter = getAdapterProvider().adapter
            addOnScrollListener(indicatorAdvance)
        }

        // A position of -1 is dropped; others select the matching tab if it exists.
        intensity.selectedTabPosition().filter { tabPosition ->
            tabPosition != -1
        }.onEach { tabPosition ->
            getClassIndicators()
                .getTabLayout()
                .getTabAt(tabPosition)?.select()
        }.launchIn(header.scope())
    }
}
