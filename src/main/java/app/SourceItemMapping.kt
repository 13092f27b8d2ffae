package app

/**
 * Builds a DisplayItem from the parent's title, the key, and the kind mapped through ItemKinds.
 */
fun SourceItem.toDisplayItem(): DisplayItem {
	val title = parent().details().title()
	val key = key()
	val itemKind = ItemKinds.of(kind())
	return DisplayItem(title, key, itemKind)
}
