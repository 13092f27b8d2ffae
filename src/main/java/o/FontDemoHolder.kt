/*
 * Shows a scrollable catalogue of text styles with a close button. When the views are bound, the
 * recycler gets a vertical linear layout and the controller's adapter. A fixed list of sixty-two
 * items, each pairing a name, a style resource from o.R and sample text, is then handed to the
 * controller. View ids come from common.R and styles from o.R. Pressing the close button hands
 * control to the navigator.
 */
package o

import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import common.R as Host
import o.R as DesignResources

/**
 * Both collaborators arrive through the constructor. Beyond them and the two bound views, the
 * holder keeps no state of its own.
 */
public class FontDemoHolder @InjectConstructor constructor(
    private val controller: TypedDataController<List<FontDemoItem>>,
    private val navigator: FontDemoNavigator,
) : BaseHolder() {
    /**
     * Resolved from the root holder by an id from common.R, so it should only be read once views
     * exist, as onViewsBound does.
     */
    private val recyclerView: EpoxyRecyclerView by getRootHolder().bindView(Host.id.font_demo_recyclerview, EpoxyRecyclerView::class)
    /**
     * Bound the same way as the recycler, and read only inside onViewsBound to attach the click
     * listener.
     */
    private val closeButton: Button by getRootHolder().bindView(Host.id.close_button_font_demo, Button::class)

    /**
     * Runs the whole setup in order: layout manager, adapter, data, click listener. Each run
     * rebuilds the item list and calls setData again with the same content.
     */
    override fun onViewsBound(v: DelegateViewHost, savedInstanceState: DelegateState) {
        // Calling the base first keeps its binding work ahead of anything this holder does to the
        // views.
        super.onViewsBound(v, savedInstanceState)

        with(recyclerView) {
            // Here context is the recycler's own, taken from the with receiver. The default
            // orientation is vertical, so each style gets its own row.
            layoutManager = LinearLayoutManager(context)
            // The recycler shows whatever the controller produces from the list passed to setData
            // below.
            adapter = controller.adapter
        }

        // Four groups are joined with +, which keeps their order. There are 18 titles (six sizes,
        // each regular, bold and italic), 18 labels (six sizes, each regular, italic and caps), 12
        // bodies (six sizes, each regular and italic) and 14 numbers, 62 in all. The text groups
        // share a two-line letter sample, while the number group shows the digits. To add a style,
        // insert an item into its group: position in this list is position on screen.
        val displayTypes = listOf(
            FontDemoItem("title40", DesignResources.style.Title_40, "AaBbCc\nXxYyZz"),
            FontDemoItem("title40Bold", DesignResources.style.Title_40_Bold, "AaBbCc\nXxYyZz"),
            FontDemoItem("title40Italic", DesignResources.style.Title_40_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("title36", DesignResources.style.Title_36, "AaBbCc\nXxYyZz"),
            FontDemoItem("title36Bold", DesignResources.style.Title_36_Bold, "AaBbCc\nXxYyZz"),
            FontDemoItem("Title36Italic", DesignResources.style.Title_36_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("title32", DesignResources.style.Title_32, "AaBbCc\nXxYyZz"),
            FontDemoItem("title32Bold", DesignResources.style.Title_32_Bold, "AaBbCc\nXxYyZz"),
            FontDemoItem("Title32Italic", DesignResources.style.Title_32_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("title28", DesignResources.style.Title_28, "AaBbCc\nXxYyZz"),
            FontDemoItem("title28Bold", DesignResources.style.Title_28_Bold, "AaBbCc\nXxYyZz"),
            FontDemoItem("Title28Italic", DesignResources.style.Title_28_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("title24", DesignResources.style.Title_24, "AaBbCc\nXxYyZz"),
            FontDemoItem("title24Bold", DesignResources.style.Title_24_Bold, "AaBbCc\nXxYyZz"),
            FontDemoItem("Title24Italic", DesignResources.style.Title_24_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("title20", DesignResources.style.Title_20, "AaBbCc\nXxYyZz"),
            FontDemoItem("title20Bold", DesignResources.style.Title_20_Bold, "AaBbCc\nXxYyZz"),
            FontDemoItem("Title20Italic", DesignResources.style.Title_20_Italic, "AaBbCc\nXxYyZz"),
        ) + listOf(
            FontDemoItem("label18", DesignResources.style.Label_18, "AaBbCc\nXxYyZz"),
            FontDemoItem("label18Italic", DesignResources.style.Label_18_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("label18Caps", DesignResources.style.Label_18_Caps, "AaBbCc\nXxYyZz"),
            FontDemoItem("label16", DesignResources.style.Label_16, "AaBbCc\nXxYyZz"),
            FontDemoItem("label16Italic", DesignResources.style.Label_16_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("label16Caps", DesignResources.style.Label_16_Caps, "AaBbCc\nXxYyZz"),
            FontDemoItem("label14", DesignResources.style.Label_14, "AaBbCc\nXxYyZz"),
            FontDemoItem("label14Italic", DesignResources.style.Label_14_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("label14Caps", DesignResources.style.Label_14_Caps, "AaBbCc\nXxYyZz"),
            FontDemoItem("label12", DesignResources.style.Label_12, "AaBbCc\nXxYyZz"),
            FontDemoItem("label12Italic", DesignResources.style.Label_12_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("label12Caps", DesignResources.style.Label_12_Caps, "AaBbCc\nXxYyZz"),
            FontDemoItem("label10", DesignResources.style.Label_10, "AaBbCc\nXxYyZz"),
            FontDemoItem("label10Italic", DesignResources.style.Label_10_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("label10Caps", DesignResources.style.Label_10_Caps, "AaBbCc\nXxYyZz"),
            FontDemoItem("label8", DesignResources.style.Label_8, "AaBbCc\nXxYyZz"),
            FontDemoItem("label8Italic", DesignResources.style.Label_8_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("label8Caps", DesignResources.style.Label_8_Caps, "AaBbCc\nXxYyZz"),
        ) + listOf(
            FontDemoItem("body18", DesignResources.style.Body_18, "AaBbCc\nXxYyZz"),
            FontDemoItem("body18Italic", DesignResources.style.Body_18_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("body16", DesignResources.style.Body_16, "AaBbCc\nXxYyZz"),
            FontDemoItem("body16Italic", DesignResources.style.Body_16_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("body14", DesignResources.style.Body_14, "AaBbCc\nXxYyZz"),
            FontDemoItem("body14Italic", DesignResources.style.Body_14_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("body12", DesignResources.style.Body_12, "AaBbCc\nXxYyZz"),
            FontDemoItem("body12Italic", DesignResources.style.Body_12_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("body10", DesignResources.style.Body_10, "AaBbCc\nXxYyZz"),
            FontDemoItem("body10Italic", DesignResources.style.Body_10_Italic, "AaBbCc\nXxYyZz"),
            FontDemoItem("body8", DesignResources.style.Body_8, "AaBbCc\nXxYyZz"),
            FontDemoItem("body8Italic", DesignResources.style.Body_8_Italic, "AaBbCc\nXxYyZz"),
        ) + listOf(
            FontDemoItem("number96", DesignResources.style.Number_96, "1234567890"),
            FontDemoItem("number80", DesignResources.style.Number_80, "1234567890"),
            FontDemoItem("number64", DesignResources.style.Number_64, "1234567890"),
            FontDemoItem("number48", DesignResources.style.Number_48, "1234567890"),
            FontDemoItem("number40", DesignResources.style.Number_40, "1234567890"),
            FontDemoItem("number32", DesignResources.style.Number_32, "1234567890"),
            FontDemoItem("number28", DesignResources.style.Number_28, "1234567890"),
            FontDemoItem("number24", DesignResources.style.Number_24, "1234567890"),
            FontDemoItem("number20", DesignResources.style.Number_20, "1234567890"),
            FontDemoItem("number16", DesignResources.style.Number_16, "1234567890"),
            FontDemoItem("number14", DesignResources.style.Number_14, "1234567890"),
            FontDemoItem("number12", DesignResources.style.Number_12, "1234567890"),
            FontDemoItem("number10", DesignResources.style.Number_10, "1234567890"),
            FontDemoItem("number8", DesignResources.style.Number_8, "1234567890"),
        )

        // This is the only place in this holder where data reaches the controller, and it happens
        // after the adapter is already attached to the recycler.
        controller.setData(displayTypes)

        // Closing is left entirely to the navigator; the holder does nothing else on click.
        closeButton.setOnClickListener { navigator.close() }
    }
}
