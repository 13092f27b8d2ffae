/*
 * Builds a flat map of query parameters from FilterParams by feeding each present filter, sort
 * setting, discipline list and content format into a QueryBuilder, then building it.
 */
package o

import com.raltabex.dto.FilterName

fun filterQueryMap(params: FilterParams): Map<String, String> {
    val channel = QueryBuilder.create()
    params.freeform?.let { channel.setFreeform(it) }

    channel.addSelectedFilters(params.filters.selectedFilters)
    params.filters.contentProvider?.name?.let { channel.addParam(FilterName.CONTENT_PROVIDER.slug, it) }

    params.filters.category?.let { category ->
        if (category == "Free") {
            channel.addParam(FilterName.IS_FREEMIUM.slug, "true")
        } else {
            channel.addParam(FilterName.BROWSE_CATEGORY.slug, category)
        }
    }

    params.filters.sortingOptions?.sortBy?.let { channel.setSortBy(it) }
    // This runs even with no sorting options, passing null to fromDescending.
    channel.setSortDirection(SortByKey.fromDescending(params.filters.sortingOptions?.descending))

    if (params.ignoreClassLanguagePrefs) {
        channel.addParam(FilterName.IGNORE_CLASS_LANG_PREFS.slug, "true")
    }

    val disciplineIds = params.filters.fitnessDisciplines.map { it.name }
    DisciplineQuery.addDisciplines(channel, disciplineIds, false)

    // Formats join into one comma-separated value, e.g. slugs "a" and "b" give "a,b".
    if (params.contentFormats.isNotEmpty()) {
        channel.addParam(
            "content_format",
            params.contentFormats.joinToString(",") { it.slug }
        )
    }

    // Map.plus lets extraParams entries replace built entries with the same key.
    return channel.build().toQueryMap().let { orig ->
        params.extraParams?.let {
            orig.plus(it)
        } ?: orig
    }
}
