/*
 * Maps two app flavors to brands; any other flavor has no entry.
 */
package app

private val mapping: Map<AppFlavor, Brand> = mapOf(
    AppFlavor.CALLISTO__PROD to Brand.CALLISTO,
    AppFlavor.YELLOW_SUBMARINE__TEST_APP to Brand.YELLOW_SUBMARINE
)

val colorMap: Map<AppFlavor, Brand>
    get() = mapping
