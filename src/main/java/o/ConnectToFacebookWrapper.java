/*
 * Bundles values supplied at construction and hands each back through a getter, with no logic of
 * its own. Only the list of date-and-rounds pairs can be replaced afterwards, through setPairs;
 * every other field is final.
 */
package o;

import kotlin.Pair;

public final class ConnectToFacebookWrapper {
    private final HashSource<Object> hash;
    private final Object value;
    private final Subscriber subscriber;
    private final StyleFormatter formatter;
    private final ContentEntry content;
    /**
     * Not final, unlike the other fields, so getPairs returns whichever list was set last.
     */
    private java.util.List<Pair<MutableDateTime, CompletedRounds<Object>>> pairs;
    private final OffsetValue offset;

    /**
     * Stores each argument without checks, so a null passed here is kept and later returned by the
     * matching getter.
     */
    public ConnectToFacebookWrapper(HashSource<Object> hash, Object value, Subscriber subscriber, StyleFormatter formatter, ContentEntry content, java.util.List<Pair<MutableDateTime, CompletedRounds<Object>>> pairs, OffsetValue offset) {
        this.hash = hash;
        this.value = value;
        this.subscriber = subscriber;
        this.formatter = formatter;
        this.content = content;
        this.pairs = pairs;
        this.offset = offset;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getPairs.
     */
    public final void setPairs(java.util.List<Pair<MutableDateTime, CompletedRounds<Object>>> list) {
        this.pairs = list;
    }

    public final StyleFormatter getFormatter() {
        return this.formatter;
    }

    public final Object getValue() {
        return this.value;
    }

    public final OffsetValue getOffset() {
        return this.offset;
    }

    public final java.util.List<Pair<MutableDateTime, CompletedRounds<Object>>> getPairs() {
        return this.pairs;
    }

    public final HashSource<Object> getHash() {
        return this.hash;
    }

    public final Subscriber getSubscriber() {
        return this.subscriber;
    }

    public final ContentEntry getContent() {
        return this.content;
    }
}
