/*
 * Package-private, final, empty Holder implementation typed to TemplateField.
 */
package app;

final class StringHolder implements Holder<TemplateField> {
}
