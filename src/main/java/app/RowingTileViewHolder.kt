/*
 * Fills a rowing tile's title, distance and pace text views from RowingTileData, using strings and
 * the locale supplied by the injected root resolver. bind shows distance in kilometres or miles
 * with two decimals, depending on the view model's unit setting. bindRower always shows whole
 * metres in the locale's number format. Both set the title only if it is still empty and copy the
 * pace string as given.
 */
package app

import android.widget.TextView
import com.raltabex.dto.Settings
import java.text.NumberFormat
import kotlin.math.roundToInt

class RowingTileViewHolder @InjectConstructor constructor(
    @JvmField val strings: StringResolver
) : BaseTileViewHolder() {

    private val tileTitle by delegatedViewFinder.bindView(TileR.id.pace_title, TextView::class)
    private val distanceValue by delegatedViewFinder.bindView(TileR.id.rowing_distance_value, TextView::class)
    private val paceValue by delegatedViewFinder.bindView(TileR.id.rowing_pace_value, TextView::class)

    private fun setTileTitleIfEmpty(title: String) {
        // Because only an empty title is replaced, a title set by an earlier bind or bindRower
        // stays the same on later rebinds.
        if (tileTitle.text == "") {
            tileTitle.text = title
        }
    }


    private fun setDistanceText(distance: RowDistance) {
        // Metres are rounded to a whole number, then grouped for the locale. For example, 1234.6
        // becomes 1235 and shows as "1,235" in an English locale.
        setDistanceLabel(NumberFormat.getNumberInstance(strings.getLocale()).format(distance.meters().roundToInt()),
            strings.getString(TileR.string.add_distance_rowing_unit))
    }

    private fun setDistanceForUnit(
        distance: RowDistance,
        unitType: Settings.UnitType?
    ) {
        // A null unit type writes nothing, so the distance view keeps whatever text it showed
        // before.
        when (unitType) {
            Settings.UnitType.METRIC -> {
                // String.format without a locale uses the JVM default locale for the decimal
                // separator, not strings.getLocale().
                val value = String.format("%.2f", DistanceConverter.toKilometers(distance.meters()))
                setDistanceLabel(value, strings.getString(MapR.string.inclass_map_distance_full_label_kilometers))
            }
            Settings.UnitType.IMPERIAL -> {
                String.format("%.2f", distance.miles())
                val value = String.format("%.2f", distance.miles())
                setDistanceLabel(value, strings.getString(MapR.string.inclass_map_distance_full_label_miles))
            }
            else -> {}
        }
    }

    private fun setDistanceLabel(
        distance: String,
        distanceUnit: String
    ) {
        // The value and the unit label are combined through a single format resource, so the
        // resource's pattern sets their order and spacing.
        distanceValue.text = strings.getFormattedString(TileR.string.pace_and_distance_tile_distance_format,
            distance,
            distanceUnit
        )
    }

    private fun setPaceText(pace: String) {
        paceValue.text = pace
    }

    fun bind(viewModel: RowingTileData) {
        setTileTitleIfEmpty(strings.getString(TileR.string.tread_pace_title))
        setDistanceForUnit(viewModel.distance(), viewModel.unitType())
        setPaceText(viewModel.pace())
    }

    fun bindRower(viewModel: RowingTileData) {
        setTileTitleIfEmpty(strings.getString(TileR.string.rower_pace_title))
        setDistanceText(viewModel.distance())
        setPaceText(viewModel.pace())
    }

    companion object {
        const val TILE_TYPE = 8
    }
}
