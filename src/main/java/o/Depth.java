/*
 * Wraps offset mappings in a CheckedOffsetMap bounded by a source length and a target length. The
 * shared default wraps OffsetMap.Companion.getDefault() with both lengths 0 and is built once in
 * the static block. transformChecked runs the transformer once and keeps its transformed text. It
 * pairs that text with a mapping checked against the input and output lengths, for example 5 and 8
 * when a five-character text becomes eight characters.
 */
package o;

public final class Depth {
    // Default mapping, checked against empty source and target lengths.
    private static final OffsetMap defaultMapping;

    static {
        final OffsetMap mapping = OffsetMap.Companion.getDefault();
        defaultMapping = (OffsetMap) new CheckedOffsetMap(mapping, 0, 0);
    }

    public static final OffsetMap getDefaultMapping() {
        return defaultMapping;
    }

    public static final TextTransformResult transformChecked(final TextTransformer transformer, final StyledText text) {
        final TextTransformResult result = transformer.transform(text);
        final StyledText transformedText = result.getText();
        final OffsetMap mapping = result.getOffsetMap();
        final int originalLength = text.length();
        final int transformedLength = result.getText().length();
        final OffsetMap checkedMapping = (OffsetMap) new CheckedOffsetMap(mapping, originalLength, transformedLength);
        return new TextTransformResult(transformedText, checkedMapping);
    }
}
