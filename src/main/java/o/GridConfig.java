/*
 * Immutable holder of grid settings: name, kind, span group, view set, two measurement sets, a
 * scroll range, edge and corner style, scale, span infos and an enabled flag. Each accessor
 * returns its field unchanged. createContent turns the settings into live content by passing this
 * config, together with the host and layer, to a new GridConfigContent.
 */
package o;

import java.util.List;

public class GridConfig implements GridContentModel {
    private final String name;
    private final GridKind kind;
    private final SpanGroup spanGroup;
    private final ViewSet viewSet;
    private final Measurements measurements;
    private final Measurements extraMeasurements;
    private final SpanInfo scrollRange;
    private final ScrollStyle.Edge edge;
    private final ScrollStyle.Corner corner;
    private final List<SpanInfo> spanInfos;
    private final SpanInfo spanInfo;
    private final float scale;
    private final boolean enabled;

    /**
     * No argument is checked, so any object field may be null; note that scale comes before
     * spanInfos and spanInfo in the argument order, unlike the field order.
     */
    public GridConfig(
            String name,
            GridKind kind,
            SpanGroup spanGroup,
            ViewSet viewSet,
            Measurements measurements,
            Measurements extraMeasurements,
            SpanInfo scrollRange,
            ScrollStyle.Edge edge,
            ScrollStyle.Corner corner,
            float scale,
            List<SpanInfo> spanInfos,
            SpanInfo spanInfo,
            boolean enabled) {
        this.name = name;
        this.kind = kind;
        this.spanGroup = spanGroup;
        this.viewSet = viewSet;
        this.measurements = measurements;
        this.extraMeasurements = extraMeasurements;
        this.scrollRange = scrollRange;
        this.edge = edge;
        this.corner = corner;
        this.scale = scale;
        // The list is stored by reference and spanInfos returns that same list, so changes made
        // through either reference show up in this config.
        this.spanInfos = spanInfos;
        this.spanInfo = spanInfo;
        this.enabled = enabled;
    }

    public String name() {
        return this.name;
    }

    public GridKind kind() {
        return this.kind;
    }

    public SpanGroup spanGroup() {
        return this.spanGroup;
    }

    public ViewSet viewSet() {
        return this.viewSet;
    }

    public Measurements measurements() {
        return this.measurements;
    }

    public Measurements extraMeasurements() {
        return this.extraMeasurements;
    }

    public SpanInfo scrollRange() {
        return this.scrollRange;
    }

    public ScrollStyle.Edge edge() {
        return this.edge;
    }

    public ScrollStyle.Corner corner() {
        return this.corner;
    }

    public List<SpanInfo> spanInfos() {
        return this.spanInfos;
    }

    public SpanInfo spanInfo() {
        return this.spanInfo;
    }

    public float scale() {
        return this.scale;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public GridContent createContent(GridHost host, GridLayer layer) {
        // Each call builds a fresh GridConfigContent rather than reusing an earlier one.
        return new GridConfigContent(host, layer, this);
    }
}
