/*
 * A String-keyed page source that never produces items. addMapping, replaceMapping and
 * removeMapping all ignore their key parameters and answer through dispatch.
 */
package common

class ListenerAdapter(
    delegate: PageSourceContext
) : BasePageSource<String, PageItem>(delegate) {

    override fun addMapping(
        key: KeyedPageSource.InitialParams<String>,
        listener: KeyedPageSource.InitialCallback<String, PageItem>
    ) {
        // The initial callback takes an extra argument between the items and the dispatched key,
        // and it is always null here.
        dispatch { handler, highlight -> listener.onResult(handler, null, highlight) }
    }

    override fun replaceMapping(
        key: KeyedPageSource.Params<String>,
        listener: KeyedPageSource.Callback<String, PageItem>
    ) {
        dispatch { handler, highlight -> listener.onResult(handler, highlight) }
    }

    override fun removeMapping(
        key: KeyedPageSource.Params<String>,
        listener: KeyedPageSource.Callback<String, PageItem>
    ) {
        dispatch { handler, highlight -> listener.onResult(handler, highlight) }
    }

    // Every load is answered with an empty page and no adjacent key.
    private fun dispatch(
        block: (List<PageItem>, String?) -> Unit
    ) {
        // The block runs right away, before the calling load method returns, so each listener is
        // answered during the call itself.
        block(listOf<PageItem>(), null)
    }
}
