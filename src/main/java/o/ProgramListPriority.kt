/*
 * Passes its injected dependencies to Priority, sends handler deeplinks to the navigator, and lays
 * out the collections list with the loading span.
 */
package o

class ProgramListPriority @Injectable constructor(
    environment: ProgramListEnv<ProgramListDependency>,
    programListFeature: ProgramListParams,
    private val programListHeaderViewModel: ResourceProvider,
    private val spans: ProgramListSpans
) : Priority(
    environment,
    programListFeature,
    programListHeaderViewModel,
    spans
) {
    override fun createHandler(model: ProgramListModel): ProgramListHandler {
        // Each deeplink given to this callback goes straight to navigate, with no filtering or
        // checks in this class.
        return ProgramListHandler(model) { deeplink ->
            navigator().navigate(deeplink)
        }
    }

    override fun ProgramListBuilder.apply() {
        CollectionsListLayout.create(
            collectionsListResponse(),
            spans.loadingSpan()
        ).applyTo(this)
    }
}
