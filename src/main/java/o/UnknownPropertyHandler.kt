package o

import kotlinx.coroutines.flow.first

class UnknownPropertyHandler @InjectConstructor constructor(
    private val repository: ValueRepository,
    private val source: ItemSource
) {

    /**
     * Reason a lookup on a [ValueQuery.Owner] or [LinkQuery.Holder] gave no value.
     */
    sealed class LookupResult {
        /** Message read from the owner, null when it has none. */
        data class Found(val name: String?) : LookupResult()

        /** Exception thrown while running the lookup. */
        data class Error(val error: Throwable) : LookupResult()

        /** The owner reports the value as unavailable. */
        object Unavailable : LookupResult()

        /** The owner reports the value as missing. */
        object Missing : LookupResult()
    }

    /**
     * Loads the route data for [request].
     * An empty result yields empty lists; failures are returned as [Outcome.Failure].
     */
    suspend fun loadIds(request: RouteSnapshot): Outcome<RouteData, Throwable> =
        try {
            // first() reads only the first emission. If the flow ends without one it throws, and
            // the catch turns that into a Failure.
            val info = repository.queryRoute(RouteKeys.keyOf(request)).first().data

            // Absent data is a success with two empty lists, not a failure.
            if (info == null) {
                Outcome.Success(RouteData(emptyList(), emptyList()))
            } else {
                // The list always holds four entries in this order: header, body, footer, meta.
                val nested = listOf(
                    EntryConverter.convert(info.header.value),
                    EntryConverter.convert(info.body.value),
                    EntryConverter.convert(info.footer.value),
                    EntryConverter.convert(info.meta.value)
                )

                val flatIds = info.content.section.group.entries
                    .map { ItemMapper.map(it.node.value) }

                Outcome.Success(RouteData(nested, flatIds))
            }
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }

    /**
     * Loads the item for [key] and hands it to [source].
     */
    suspend fun loadName(key: String): Outcome<SelectedItem, Throwable> =
        try {
            val prop = repository.queryName(key).first().data?.details
            // Only present details are mapped and handed to source. If onItem throws, the caught
            // exception becomes the Failure.
            if (prop != null) {
                val item = ItemMapper.map(prop.fields)
                source.onItem(item)
                Outcome.Success(SelectedItem(item))
            } else {
                // A bare Throwable with no message marks absent data, so it can be told apart from
                // a thrown error only by type.
                Outcome.Failure(Throwable())
            }
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }

    /**
     * Builds the failure reason from the fields of [owner].
     */
    private fun resolveName(owner: ValueQuery.Owner?): LookupResult {
        // Unavailable wins over missing, and both win over every message field.
        if (owner?.unavailable != null) {
            return LookupResult.Unavailable
        }
        if (owner?.missing != null) {
            return LookupResult.Missing
        }
        // Message precedence is error, then notice, then warning, then fallback. A present notice
        // ends the search even when its message is null.
        val errorMessage = owner?.error?.message
        val value = if (errorMessage != null) {
            errorMessage
        } else {
            val notice = owner?.notice
            if (notice != null) {
                notice.message
            } else {
                owner?.error?.message
                    ?: owner?.warning?.message
                    ?: owner?.fallback?.message
            }
        }
        // A null owner, or one with no message fields set, gives Found(null).
        return LookupResult.Found(value)
    }

    /**
     * Retrieves the URL for a component.
     */
    suspend fun findUrl(key: String, params: LookupOptions?): Outcome<String, Throwable> =
        try {
            // Null params are sent as an empty map.
            val valueKey = params?.asMap() ?: emptyMap()
            val flow = repository.queryUrl(key, valueKey)
            val url = flow.first().data?.result?.target?.link?.url
            if (url != null) Outcome.Success(url) else Outcome.Failure(Throwable())
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }

    /**
     * Retrieves the value for a component.
     */
    suspend fun fetchValue(key: String, params: Parameters?): Outcome<String, LookupResult> =
        try {
            val part = params?.asMap() ?: emptyMap()
            val owner = repository.queryValue(key, part).first().data?.owner
            val entity = owner?.result?.proxy

            // A null anywhere along owner.result.proxy counts as failure, and the reason is built
            // from owner's own fields.
            if (entity != null) Outcome.Success(entity.value) else Outcome.Failure(resolveName(owner))
        } catch (e: Throwable) {
            Outcome.Failure(LookupResult.Error(e))
        }

    /**
     * Builds the failure reason from the fields of [owner].
     */
    private fun resolveLink(owner: LinkQuery.Holder?): LookupResult {
        // Same precedence as resolveName, with hint between warning and fallback, and no
        // unavailable or missing checks.
        val errorMessage = owner?.error?.message
        val value = if (errorMessage != null) {
            errorMessage
        } else {
            val notice = owner?.notice
            if (notice != null) {
                notice.message
            } else {
                owner?.error?.message
                    ?: owner?.warning?.message
                    ?: owner?.hint?.message
                    ?: owner?.fallback?.message
            }
        }
        return LookupResult.Found(value)
    }

    /**
     * Retrieves the tag for a component.
     */
    suspend fun fetchTag(key: String): Outcome<String, Throwable> =
        try {
            val tag = repository.queryTag(key).first().data?.entity?.details?.tag
            if (tag != null) Outcome.Success(tag.value) else Outcome.Failure(Throwable())
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }

    /**
     * Retrieves all items; the outcome is passed to [source] before it is returned.
     */
    suspend fun fetchAll(): Outcome<List<Item>, Throwable> {
        // Source is called after the try, so it sees failures as well as successes, and any
        // exception it throws escapes this function.
        val result: Outcome<List<Item>, Throwable> = try {
            val items = repository.queryAll().first().data?.catalog?.page?.items
            if (items == null) {
                Outcome.Failure(Throwable())
            } else {
                Outcome.Success(items.map { ItemMapper.mapEntry(it) })
            }
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }
        source.onItemsResult(result)
        return result
    }

    /**
     * Retrieves the items for [key] and hands them to [source].
     */
    suspend fun loadAll(key: String): Outcome<List<Item>, Throwable> =
        try {
            // An empty list is still a success and is still passed to source.
            val props = repository.queryList(key).first().data?.group?.listing?.list
            if (props != null) {
                val lookup = props.map { ItemMapper.map(it) }
                source.onItems(lookup)
                Outcome.Success(lookup)
            } else {
                Outcome.Failure(Throwable())
            }
        } catch (e: Throwable) {
            Outcome.Failure(e)
        }

    /**
     * Retrieves the value for a component.
     */
    suspend fun lookupDefault(key: String, params: Parameters?): Outcome<String, LookupResult> =
        try {
            val valueKey = params?.asMap() ?: emptyMap()
            val flow = repository.queryValue(key, valueKey)
            val owner = flow.first().data?.owner
            val entity = owner?.result?.proxy

            // Same resolution as fetchValue.
            if (entity != null) Outcome.Success(entity.value) else Outcome.Failure(resolveName(owner))
        } catch (e: Throwable) {
            Outcome.Failure(LookupResult.Error(e))
        }

    /**
     * Retrieves the link value for [key] and [extra].
     */
    suspend fun loadLink(key: String, extra: String): Outcome<String, LookupResult> =
        try {
            val holder = repository.queryLink(key, extra).first().data?.holder
            val target = holder?.result?.target

            // The failure reason comes from holder, which may be null and then gives Found(null).
            if (target != null) Outcome.Success(target.value) else Outcome.Failure(resolveLink(holder))
        } catch (e: Throwable) {
            Outcome.Failure(LookupResult.Error(e))
        }
}
