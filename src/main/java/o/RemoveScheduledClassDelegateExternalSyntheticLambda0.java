/*
 * Helpers that build RoundedRect values and test their corner radii, where each corner radius is a
 * long pairing an x and a y radius. fromRadii packs one pair with NullsFirstOrdering.pack and uses
 * it for all four corners. fromRadius splits an existing packed radius into its two floats via
 * ConfigParser and forwards to fromRadii. fromBounds copies the edges of a Bounds and takes four
 * separately given corner radii.
 */
package o;

public final class RemoveScheduledClassDelegateExternalSyntheticLambda0 {
    public static final RoundedRect fromRadii(float left, float top, float right, float bottom, float radiusX, float radiusY) {
        long radius = NullsFirstOrdering.pack(radiusX, radiusY);
        // The same packed radius fills the corner slots in the order top-left, top-right,
        // bottom-right, bottom-left, the order fromBounds also uses.
        return new RoundedRect(left, top, right, bottom, radius, radius, radius, radius, null);
    }

    // True when every corner has the same radius on both axes
    public static final boolean isSimple(RoundedRect rect) {
        // Each other value is compared with the top-left x radius, so seven equalities cover all
        // eight; float == makes any NaN radius give false.
        boolean simple = ConfigParser.radiusX(rect.getTopLeftRadius()) == ConfigParser.radiusY(rect.getTopLeftRadius()) && ConfigParser.radiusX(rect.getTopLeftRadius()) == ConfigParser.radiusX(rect.getTopRightRadius()) && ConfigParser.radiusX(rect.getTopLeftRadius()) == ConfigParser.radiusY(rect.getTopRightRadius()) && ConfigParser.radiusX(rect.getTopLeftRadius()) == ConfigParser.radiusX(rect.getBottomRightRadius()) && ConfigParser.radiusX(rect.getTopLeftRadius()) == ConfigParser.radiusY(rect.getBottomRightRadius()) && ConfigParser.radiusX(rect.getTopLeftRadius()) == ConfigParser.radiusX(rect.getBottomLeftRadius()) && ConfigParser.radiusX(rect.getTopLeftRadius()) == ConfigParser.radiusY(rect.getBottomLeftRadius());
        if(simple) {
            simple = true;
        } else {
            simple = false;
        }

        return simple;
    }

    public static final RoundedRect fromRadius(float left, float top, float right, float bottom, long radius) {
        return fromRadii(left, top, right, bottom, ConfigParser.radiusX(radius), ConfigParser.radiusY(radius));
    }

    public static final RoundedRect fromBounds(Bounds bounds, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        float left = bounds.getLeft();
        float top = bounds.getTop();
        float right = bounds.getRight();
        float bottom = bounds.getBottom();
        return new RoundedRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft, null);
    }
}
