/*
 * Maps a lookup result to display items, one per entry, each holding user fields and a nested
 * detail built by toItemDetail.
 */
package o

class LookupMapper @Injectable constructor() {

    /**
     * An empty entry list yields an empty list; only the user's prepare() text is trimmed.
     */
    fun toItems(lookup: Lookup.Result): List<LookupItem> =
        lookup.entries().map {
            LookupItem(
                it.login(),
                it.user().avatarUrl(),
                it.user().account().plan().label(),
                it.user().stats().prepare(),
                it.user().prepare().trim(),
                it.prepare(),
                toItemDetail(it.detail())
            )
        }

    private fun toItemDetail(detail: Lookup.Detail): LookupItemDetail {
        // The company info is read once, and its trimmed display name fills both the first and
        // fourth arguments.
        val lookupCompany = detail.company().info()
        return LookupItemDetail(
            lookupCompany.displayName().trim(),
            detail.prepare(),
            lookupCompany.prepare(),
            lookupCompany.displayName().trim(),
            lookupCompany.owner().profile().prepare()
        )
    }
}
