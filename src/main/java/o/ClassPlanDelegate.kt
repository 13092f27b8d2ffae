/*
 * Sets up a plan screen's list once its views are bound: the recycler view gets a vertical layout
 * manager, a divider decoration, and the adapter taken from the ride segments source. The
 * view-details button is hidden at that point. Both button calls do nothing if the bound view
 * lookup yields null.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.RideSegment

class ClassPlanDelegate @DependencyInjected constructor(
    private val resolver: ResourceResolver,
    private val rideSegments: RideSegmentsSource<List<RideSegment>>
) : ListViewDelegate(rideSegments) {

    override val planLayoutId: Int = PlanResources.layout.class_plan
    private val viewDetailsButton: Button? by delegatedViewFinder.bindView(PlanResources.id.class_plan_view_details, Button::class)

    override fun onViewsBound(viewsBoundArgs: ViewsBoundArgs) {

        recyclerView().run {
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            // One pixel value serves as both the left and right inset of each divider.
            val spacing = resolver.dimensionPixelSize(UiResources.dimen.small_12dp)
            addItemDecoration(
                SpacingItemDecoration(
                    divider = resolver.drawable(UiResources.drawable.list_item_divider, context),
                    marginLeft = spacing,
                    marginRight = spacing
                )
            )
            adapter = rideSegments.adapter
        }

        // A listener can still be attached afterward, but the button stays hidden here.
        viewDetailsButton?.hide()
    }

    fun setOnViewDetailsClickListener(listener: View.OnClickListener) {
        viewDetailsButton?.setOnClickListener(listener)
    }
}
