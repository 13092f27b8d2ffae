/*
 * Applies a stored radius and clipped flag to a ShapeAttributes. intercept and attach reuse the
 * object passed in when it already is a ShapeAttributes, otherwise they create a new one, and then
 * they overwrite both values. The setters change what later attach calls write, not objects
 * already returned.
 */
package o;

public final class PropertyNamingStrategyUpperCamelCaseStrategy extends ValidateCustomAction.Base implements ContinuationHandler {
    private float radius;
    private boolean clipped;

    @Override
    public Object intercept(SizeSpec sizeSpec, Object obj) {
        return attach(sizeSpec, obj);
    }

    public PropertyNamingStrategyUpperCamelCaseStrategy(float f, boolean z) {
        this.radius = f;
        this.clipped = z;
    }

    public ShapeAttributes attach(SizeSpec sizeSpec, Object obj) {
        if (!(obj instanceof ShapeAttributes)) {
            obj = null;
        }
        ShapeAttributes shapeAttributes = (ShapeAttributes) obj;
        if (shapeAttributes == null) {
            shapeAttributes = new ShapeAttributes(0.0f, false, null, 7, null);
        }
        shapeAttributes.setRadius(this.radius);
        shapeAttributes.setClipped(this.clipped);
        return shapeAttributes;
    }

    public final void setRadius(float f) {
        this.radius = f;
    }

    public final void setClipped(boolean z) {
        this.clipped = z;
    }
}
