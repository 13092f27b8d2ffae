/*
 * Turns a paged entry-list response into the next-page token paired with a list of EntryItem
 * values, and asks EntryProvider.dispatch for further pages as a Flow. parsePage casts its builder
 * to EntryListResponse.Body and hands it to buildPage, while loadPage passes the provider,
 * targetName and token to dispatch. The companion counters are shared by every instance.
 */
package core

import kotlinx.coroutines.flow.Flow
import o.TypeDescriptorScope

class EntryPageSource(
    private val targetName: String,
    private val provider: EntryProvider
) : PageSource {

    /**
     * A builder that is not an EntryListResponse.Body makes the cast throw ClassCastException.
     */
    override suspend fun parsePage(
        builder: TypeDescriptorScope.ProtoBufTypeBuilder,
        flag: Boolean
    ): Any {
        secondaryCounter = (primaryCounter + 123) % 128
        val page = buildPage(
            builder as EntryListResponse.Body,
            flag
        )
        primaryCounter = (secondaryCounter + 89) % 128
        return page
    }

    override suspend fun loadPage(token: String): Any {
        primaryCounter = (secondaryCounter + 21) % 128
        val flow = EntryProvider.dispatch(
            arrayOf(provider, targetName, token),
            -350778328,
            350778330,
            System.identityHashCode(provider)
        ) as Flow<*>
        secondaryCounter = (primaryCounter + 59) % 128
        return flow
    }

    suspend fun buildPage(
        scope: EntryListResponse.Body,
        include: Boolean
    ): Pair<String, List<EntryItem>> {
        val page = scope.result().page()
        secondaryCounter = (primaryCounter + 113) % 128
        val nested = page.entries()
            .map { EntryMapper.toItem(it.node().payload()) }

        // Names are compared ignoring case, so a target of "abc" matches an entry named "ABC", and
        // any stops at the first match.
        val alreadyExists = page.entries().any {
            primaryCounter = (secondaryCounter + 49) % 128
            it.node()
                .payload()
                .name()
                .equals(targetName, ignoreCase = true)
        }

        // On the first page, put the target entry in front when the response does not contain it.
        val result = if (!alreadyExists && include) {
            // The prepended item carries only targetName and the default icon, and its other
            // fields are empty, false or zero.
            listOf(
                EntryItem(
                    "",
                    false,
                    0,
                    false,
                    targetName,
                    EntryMapper.defaultIcon(),
                    0,
                    false
                )
            ) + nested
        } else {
            nested
        }

        return page.paging().nextToken() to result
    }

    companion object {
        // Rolling counters; they do not affect any result.
        private var primaryCounter = 0
        private var secondaryCounter = 1
    }
}
