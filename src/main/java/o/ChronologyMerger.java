/*
 * Merges the AssembledChronology that sits at one offset of a source object into the one at the
 * same offset of a target, and writes the result back into the target.
 */
package o;

final class ChronologyMerger extends getSerializationConfig {
    private ChronologyMerger() {
        super(null);
    }

    @Override
    final void accessgetALLcp(Object target, Object source, long offset) {
        AssembledChronology list = (AssembledChronology) JsonTypeIdResolver.findIgnoreUnknownProperties(target, offset);
        AssembledChronology otherList = (AssembledChronology) JsonTypeIdResolver.findIgnoreUnknownProperties(source, offset);
        int size = list.size();
        int otherSize = otherList.size();
        if (size > 0 && otherSize > 0) {
            if (!list.findIgnoreUnknownProperties()) {
                // When list.findIgnoreUnknownProperties() is false, the result of
                // list.accessgetALLcp(size + otherSize) takes list's place and is what gets
                // stored.
                list = list.accessgetALLcp(otherSize + size);
            }
            list.addAll(otherList);
        }
        // Example: target size 0 and source size 3 stores the source list itself, and two empty
        // lists also store the source list.
        JsonTypeIdResolver.ProtoBufTypeBuilder(target, offset, size > 0 ? list : otherList);
    }

    @Override
    final void setIconSize(Object target, long offset) {
        ((AssembledChronology) JsonTypeIdResolver.findIgnoreUnknownProperties(target, offset)).setIconSize();
    }

    ChronologyMerger(newBuilderWithResourceId tag) {
        super(null);
    }
}
