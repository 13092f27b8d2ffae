/*
 * Abstract handler that passes its int key to IntKeyedBase; subclasses report whether a separator
 * applies and build its items.
 */
package app;

public abstract class SeparatorItemHandler extends IntKeyedBase {
    public abstract SeparatorItem[] buildItems(PeriodFormatterBuilderSeparator periodFormatterBuilderSeparator);

    public abstract boolean hasSeparator(PeriodFormatterBuilderSeparator periodFormatterBuilderSeparator);

    public SeparatorItemHandler(int i) {
        super(i);
    }
}
