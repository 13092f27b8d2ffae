/*
 * Describes one named path: its ShapeData, an index and whether it is closed. createRenderable
 * wraps it in a ShapePathRenderer.
 */
package o;

public class ShapePath implements ShapeContent {

    private final String name;
    private final ShapeData data;
    /**
     * Within this class the index is read only by toString.
     */
    private final int index;
    private final boolean closed;

    public ShapePath(String name, int index, ShapeData data, boolean closed) {
        this.name = name;
        this.index = index;
        this.data = data;
        this.closed = closed;
    }

    public String getName() {
        return name;
    }

    public ShapeData getData() {
        return data;
    }

    @Override
    public ShapeRenderable createRenderable(RenderContext renderContext, RenderParams renderParams) {
        // A new renderer is built on each call.
        return new ShapePathRenderer(renderContext,  renderParams,  this);
    }

    public boolean isClosed(){
        return closed;
    }

    @Override
    public String toString() {
        return "ShapePath{name=" + name + ", index=" +  index + "}";
    }
}
