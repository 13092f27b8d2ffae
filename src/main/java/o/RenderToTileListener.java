/*
 * Observer that casts each event to RenderResults.Result and passes it to the RenderTileSupport
 * given at construction. Completion is ignored.
 */
package o;

final class RenderToTileListener implements EventStream.Observer {
    @Override // o.EventStream.Observer
    public final void onComplete() {
    }

    final RenderTileSupport percent;

    RenderToTileListener(RenderTileSupport support) {
        this.percent = support;
    }

    @Override // o.EventStream.Observer
    public final void onEvent(Object obj) {
        // An event of any other type fails this cast with ClassCastException.
        this.percent.onRenderResult((RenderResults.Result) obj);
    }
}
