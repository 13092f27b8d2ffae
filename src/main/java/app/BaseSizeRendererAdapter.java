/*
 * Adapts a BaseSizeRenderer to RendererSupport.Adapter by forwarding both size queries to the
 * wrapped renderer, so the adapter keeps no size state of its own.
 */
package app;

final class BaseSizeRendererAdapter extends RendererSupport.Adapter {
    private final BaseSizeRenderer baseSizeRenderer;

    public BaseSizeRendererAdapter(BaseSizeRenderer baseSizeRenderer) {
        this.baseSizeRenderer = baseSizeRenderer;
    }

    @Override // app.RendererSupport.Adapter
    protected int getSize() {
        return this.baseSizeRenderer.getBaseSize();
    }

    @Override // app.RendererSupport.Adapter
    protected SizeSpec getSpec() {
        return this.baseSizeRenderer.getSizeSpec();
    }
}
