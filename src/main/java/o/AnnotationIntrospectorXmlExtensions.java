/*
 * Mutable holder for a single Object value. The value is set in the constructor and can be
 * replaced later through setValue. Null is accepted and returned unchanged.
 */
package o;

public final class AnnotationIntrospectorXmlExtensions {
    private Object value;

    public AnnotationIntrospectorXmlExtensions(Object value2) {
        this.value = value2;
    }

    public final void setValue(Object value2) {
        this.value = value2;
    }

    public final Object getValue() {
        return this.value;
    }
}
