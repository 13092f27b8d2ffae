/*
 * An immutable snapshot of one selection in a text layout: an id, the anchor, start, end and
 * previous offsets, and the ResponseContext they index into. getCrossing compares the start and
 * end offsets to classify the selection's direction. startPosition, endPosition and getPosition
 * each resolve an offset to a TextDirection through _closeScope.setIconSize. isDifferent compares
 * only the id and the range.
 */
package o;

public final class SelectionInfo {

    private final long id;

    private final int anchorOffset;

    private final int startOffset;

    private final int endOffset;

    private final int prevOffset;

    private final ResponseContext textLayout;

    public SelectionInfo(long id, int anchorOffset, int startOffset, int endOffset, int prevOffset, ResponseContext textLayout) {
        this.id = id;
        this.anchorOffset = anchorOffset;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.prevOffset = prevOffset;
        this.textLayout = textLayout;
    }

    public final String getText() {
        // The text is fetched again through the layout chain on every call and is not cached, so
        // getTextLength repeats the whole lookup.
        return textLayout.getPurchaseDetailsMap().ChannelKtcollect1().getPurchaseDetailsMap();
    }

    public final int getTextLength() {
        return getText().length();
    }

    public final Rstyleable getCrossing() {
        // For example, start 2 and end 5 give NOT_CROSSED, start 5 and end 2 give CROSSED, and
        // start 3 and end 3 give COLLAPSED.
        return startOffset < endOffset ? Rstyleable.NOT_CROSSED :
                       startOffset > endOffset ? Rstyleable.CROSSED : Rstyleable.COLLAPSED;
    }

    private final TextDirection startPosition() {
        return _closeScope.setIconSize(textLayout, startOffset);
    }

    private final TextDirection endPosition() {
        return _closeScope.setIconSize(textLayout, endOffset);
    }

    public final boolean isDifferent(SelectionInfo other) {
        // The anchor offset, previous offset and layout are not compared, so selections that
        // differ only in those count as the same; other must be non-null.
        return id != other.id || startOffset != other.startOffset || endOffset != other.endOffset;
    }

    public final nameannotations.setIconSize getPosition(int offset) {
        // Wraps the direction resolved for the offset together with the offset itself and this
        // selection's id.
        return new nameannotations.setIconSize (_closeScope.setIconSize(textLayout, offset), offset, id);
    }

    @Override
    public String toString() {
        // Resolves both the start and end offsets against the layout each time it is called, so
        // printing a selection does layout lookups.
        return "SelectionInfo(id=" + id + ", range=(" + startOffset + "-" + startPosition() + "," + endOffset + "-" + endPosition() + "),"
               + " prevOffset=" + prevOffset + ")";
    }

    public final ResponseContext getTextLayout() {
        return this.textLayout;
    }

    public final int getAnchorOffset() {
        return this.anchorOffset;
    }

    public final long getId() {return this.id;}

    public final int getStartOffset() {
        return this.startOffset;
    }

    public final int getPrevOffset() {
        return this.prevOffset;
    }

    public final int getEndOffset() {
        return this.endOffset;
    }

    /**
     * Copied from ResponseContext when this class is initialized.
     */
    public static final int CONTEXT_FLAG = ResponseContext.BuiltInFictitiousFunctionClassFactory;
}
