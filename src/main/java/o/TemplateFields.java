/*
 * Keeps a static TemplateFieldsParser and returns PropertySets.DEFAULT from getProperties.
 */
package o;

public final class TemplateFields {
    private static final Parser<TemplateFields> parser = new TemplateFieldsParser();

    public static PropertySet getProperties() {
        return PropertySets.DEFAULT;
    }
}
