/*
 * Converts source headings and nodes into output items. toItem picks a private mapper by node
 * subtype, and each mapper copies fields across, fixing boolean flags along the way. Only the
 * chart mapper needs the UnitFormatter, which toItem passes through.
 */
package o

import com.raltabex.common.international.Units
import o.Output.Item

/**
 * Only a Subtitled heading yields a text item, built with false where text nodes pass true. Other
 * headings give null, which callers must handle.
 */
fun Source.Heading.toTextItem(): Item? =
    if (this is Source.Heading.Subtitled) {
        Item.Text(title, false, subtitle)
    } else {
        null
    }

/**
 * No else branch here, so any new node subtype needs its own branch.
 */
fun Source.Node.toItem(
    unitFormatter: UnitFormatter,
): Item = when (this) {
    is Source.Node.Text -> toText()
    is Source.Node.Pairs -> toPairs()
    is Source.Node.Rows -> toRows()
    is Source.Node.Events -> toEvents()
    is Source.Node.Metric.Single -> toSingle()
    is Source.Node.Metric.Chart -> toChart(unitFormatter)
    is Source.Node.Section -> toSection()
}

private fun Source.Node.Text.toText(): Item.Text =
    Item.Text(title, true, body)

/**
 * Every entry gets false for its flag; the node's isHighlighted applies to the whole item.
 */
private fun Source.Node.Pairs.toPairs(): Item.Pairs = Item.Pairs(
    title,
    entries.map { entry -> Item.Pairs.Entry(entry.label, entry.value, false) },
    isHighlighted = isHighlighted,
)

/**
 * Rows follow the Pairs pattern: false per row, highlighting kept at item level.
 */
private fun Source.Node.Rows.toRows(): Item.Rows = Item.Rows(
    title,
    rows.map { row -> Item.Rows.Row(row.label, row.count, row.value, row.unit, false) },
    isHighlighted = isHighlighted,
)

/**
 * Each event becomes a static card holding its content.
 */
private fun Source.Node.Events.toEvents(): Item.Events = Item.Events(
    title,
    header,
    events.map { event ->
        Item.Events.Event(
            EventCard.Static(
                EventCard.Content(event.id, event.name, event.subtitle, event.imageUrl, event.category),
            ),
        )
    }.toItemList(),
)

private fun Source.Node.Metric.Single.toSingle(): Item.Metric.Single =
    Item.Metric.Single(label, value, unit, description)

/**
 * Points and range go through the formatter before becoming the item list.
 */
private fun Source.Node.Metric.Chart.toChart(
    unitFormatter: UnitFormatter,
): Item.Metric.Chart = Item.Metric.Chart(
    title,
    subtitle,
    description,
    // Chart values are always formatted in imperial units.
    unitFormatter.format(points, range, Units.Imperial).toItemList(),
)

/**
 * Listed entries keep their id alongside the copied text fields.
 */
private fun Source.Node.Section.toSection(): Item = when (this) {
    is Source.Node.Section.Simple -> Item.Section.Simple(title, subtitle, body)
    is Source.Node.Section.Listed -> Item.Section.Listed(
        title,
        entries.map { entry -> Item.Section.Listed.Entry(entry.id, entry.title, entry.subtitle, entry.body) },
    )
}
