/*
 * Supplies a list-item model for one PolarisChip filter. It picks a rich or plain item view, binds
 * the chip to it and installs a click handler. A click reports the selection and invokes
 * onClicked, then dispatches the chip's destination URL through ReflectAccessor.
 */
package o

import android.content.Context
import android.view.ViewGroup
import com.calmevan.featured.digital.personalizedfilters.PersonalizedFilterItemView
import com.calmevan.featured.digital.personalizedfilters.PersonalizedFilterItemViewBase
import com.calmevan.featured.digital.personalizedfilters.PersonalizedFilterItemViewRich
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.polaris.PolarisChip

class PersonalizedFilterModel(
    id: String,
    private val chip: PolarisChip,
    private val accessor: ReflectAccessor,
    viewType: Int,
    private val richSource: FunctionBase,
    private val position: Int,
    private val onSelected: (selected: Boolean, filterName: String, source: NavigationSource, index: Int) -> Unit,
    private val onClicked: () -> Unit,
    private val extraHeight: Int
) : FilterItemModelBase<PersonalizedFilterItemViewBase>(viewType, id) {

    /**
     * Item identity depends only on the chip, and one array is reused for every identityArgs call.
     */
    private val hashArgs: Array<out Any> = arrayOf(chip)

    override fun height(): Int = super.height() + extraHeight

    /**
     * The rich-or-plain choice is re-evaluated each time a view is created.
     */
    override fun createView(context: Context): PersonalizedFilterItemViewBase =
        if (richSource.findIgnoreUnknownProperties()) {
            PersonalizedFilterItemViewRich(context, style = viewStyle())
        } else {
            PersonalizedFilterItemView(context, style = viewStyle())
        }

    override fun onCreateView(parent: ViewGroup): PersonalizedFilterItemViewBase =
        createView(parent.context)

    override fun bind(view: PersonalizedFilterItemViewBase) {
        super.bind(view)
        view.setData(chip)
        // A click runs onSelected, then onClicked, then dispatch, always reporting selected as
        // true.
        view.setOnClickListener {
            onSelected(true, chip.text, NavigationSource.PersonalizedFilters, position)
            onClicked()
            // The accessor, the chip's destination URL and the source travel as the argument
            // array, together with the accessor's identity hash.
            ReflectAccessor.dispatch(
                arrayOf<Any?>(accessor, chip.destinationUrl, NavigationSource.PersonalizedFilters),
                730337894,
                -730337893,
                System.identityHashCode(accessor)
            )
        }
    }

    override fun identityArgs(): Array<out Any> = hashArgs
}
