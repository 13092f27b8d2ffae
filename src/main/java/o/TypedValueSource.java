/*
 * Value source that builds an AccessibilityDispatch from a click action, a span validity and a
 * long value.
 */
package o;

public interface TypedValueSource extends ValueSources.ValueSource {
    AccessibilityDispatch createEvent(ClickAction clickAction, SpanValidity spanValidity, long j);
}
