/*
 * Builds an ArcMotion over ContentValue entries. Each createAdapter call wraps the inherited
 * values in a new TokboxChatRequest1.
 */
package app;

import java.util.List;

public class ContentList extends ArcMotion<ContentValue, ContentValue> {
    public ContentList(List<ValueEntry<ContentValue>> list) {
        super(list);
    }

    @Override
    public EntryAdapter<ContentValue, ContentValue> createAdapter() {
        return new TokboxChatRequest1(this.values);
    }
}
