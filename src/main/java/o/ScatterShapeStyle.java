/*
 * Scatter chart data-set style holding the point shape renderer, color, line width and line
 * offset, which the ScatterStyle getters return. The constructor sets the defaults. setShape swaps
 * the renderer by mapping a ScatterChart.ScatterShape through shapeFor. Only shape can change
 * after construction, since the other fields are private and have no setters.
 */
package o;

import com.github.mikephil.charting.charts.ScatterChart;

public class ScatterShapeStyle extends DecisionMetadata<ChartEntry> implements ScatterStyle
{
    private int color;
    private float lineOffset;
    private float lineWidth;
    protected ShareButton shape;
    
    public ScatterShapeStyle(final java.util.List<ChartEntry> list, final String label) {
        super(list, label);
        // Defaults are a width of 15, an offset of 0, a square renderer and a fixed color int.
        this.lineWidth = 15.0f;
        this.shape = new SquareShapeRenderer();
        this.lineOffset = 0.0f;
        this.color = 1122867;
    }
    
    /**
     * Builds a new renderer on every call, one for each listed ScatterShape value. Any other value
     * returns null, and setShape stores that null as the shape.
     */
    public static ShareButton shapeFor(final ScatterChart.ScatterShape shapeType) {
        switch (shapeType) {
            case SQUARE: {
                return new SquareShapeRenderer();
            }
            case CIRCLE: {
                return new ProtoBufAnnotationArgument();
            }
            case TRIANGLE: {
                return new TriangleShapeRenderer();
            }
            case CROSS: {
                return new CrossShapeRenderer();
            }
            case X: {
                return new XShapeRenderer();
            }
            case CHEVRON_UP: {
                return new ChevronUpShapeRenderer();
            }
            case CHEVRON_DOWN: {
                return new ClassDetailsDigitalModule_ContributeHeartRateButtonclass_details_platform_digital_release();
            }
            default: {
                return null;
            }
        }
    }
    
    @Override
    public int getColor() {
        return this.color;
    }
    
    @Override
    public ShareButton getShape() {
        return this.shape;
    }
    
    @Override
    public float getLineOffset() {
        return this.lineOffset;
    }
    
    @Override
    public float getLineWidth() {
        return this.lineWidth;
    }
    
    /**
     * Replaces the renderer with a fresh instance from shapeFor and drops the previous renderer.
     */
    public void setShape(final ScatterChart.ScatterShape shapeType) {
        this.shape = shapeFor(shapeType);
    }
}
