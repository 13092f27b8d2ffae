package o

/**
 * Only an absent key yields the default, because the map's values are non-null.
 */
fun Map<ActionKey, SpaceValue>.lookupOrDefault(key: ActionKey, default: SpaceValue = SpaceValue.Unset): SpaceValue {
    return this[key] ?: default
}

// True when the looked-up value of every key passes the dispatcher check (also for an empty map).
fun Map<ActionKey, SpaceValue>.allEntriesOk(): Boolean {
    // The keys come from the map itself, so the default is never used here.
    return all { DispatcherCheck.check(lookupOrDefault(it.key)) }
}

fun CacheHolder.headerValue(key: ActionKey) =
    SettingsCache.lookupString(flow.value.headerValues(), key)

fun CacheHolder.hasHeader(key: ActionKey) =
    SettingsCache.hasKey(flow.value.headerKeys(), key)
