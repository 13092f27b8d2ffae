package app;

/**
 * Declares no methods. T must be a ResultSource.Element subtype.
 */
public interface ResultMarker<T extends ResultSource.Element> {
}
