/*
 * Binds a section that shows ride segments in a vertical list with dividers, plus an optional
 * view-details button. The button's visibility and the divider's last setting follow the same
 * feature gate, which is read on each bind.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.calmevan.ui.digital.button.Button
import com.raltabex.dto.RideSegment
import javax.inject.Inject

internal class ViewDetailsSection @Inject constructor(
    private val dividerDecorationCreator: ResourceProvider,
    private val segmentsAdapter: AdapterProvider<List<RideSegment>>,
    private val listProvider: FeatureGate,
) : RecyclerSection(segmentsAdapter) {

    private val planViewType = R.layout.class_plan
    private val viewDetailsButtonDelegate = viewBinder()
        .bind(R.id.class_plan_view_details, Button::class)

    private val viewDetailsButton by viewDetailsButtonDelegate

    override fun layoutId(): Int = planViewType

    override fun bind(holder: SectionHolder) {
        with(recyclerView()) {
            layoutManager = LinearLayoutManager(context)
            // The same small dimension is passed as both padding arguments of the divider. The
            // final argument is the opposite of the flag that shows the button.
            val dividerPadding = dividerDecorationCreator
                .getDimensionPixelSize(UiR.dimen.small)
            addItemDecoration(
                DividerDecoration(
                    dividerDecorationCreator
                        .getDrawable(UiR.drawable.list_item_divider, context),
                    dividerPadding,
                    dividerPadding,
                    !listProvider.isEnabled(Features.planViewDetails()))
            )
            adapter = segmentsAdapter.adapter
        }

        // The bound button is nullable, and when it is absent its visibility is left untouched.
        viewDetailsButton?.let { button ->
            ViewVisibility.setVisible(button,
                listProvider.isEnabled(Features.planViewDetails()))
        }
    }

    /**
     * Has no effect while the button is null, because the listener is not stored for later.
     */
    fun setOnViewDetailsClickListener(listener: View.OnClickListener) {
        viewDetailsButton?.setOnClickListener(listener)
    }
}
