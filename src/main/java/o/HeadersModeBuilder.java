/*
 * Chained builder over a HeadersMode message that starts from HeadersMode.defaultInstance. Each
 * setter calls ensureMutable, passes the current message and its argument to one static
 * HeadersMode accessor, and returns this. Getters read the current message directly, and list
 * getters return unmodifiable views. Overloads that share a name call different accessors, so a
 * method name does not mark a single field; check the accessor before changing one.
 */
package o;

import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link HeadersMode}. Every mutator first makes the wrapped message writable.
 */
public final class HeadersModeBuilder extends FileOperator {
    /**
     * The marker argument is ignored. Construction goes through the private constructor, so both
     * paths start from the same default message.
     */
    HeadersModeBuilder(AccessMarker marker) {
        this();
    }

    private HeadersModeBuilder() {
        // FileOperator receives HeadersMode.defaultInstance as the starting message, so getters
        // called before any setter read that instance's values.
        super(HeadersMode.defaultInstance);
    }

    public final String value() {
        // Reads this.message as it is at call time and does not call ensureMutable, so getters
        // never change the builder.
        return ((HeadersMode) this.message).getValue();
    }

    /** Always stores 1; the argument is not used. */
    public final HeadersModeBuilder value(int value) {
        ensureMutable();
        HeadersMode.access$19100((HeadersMode) this.message, 1);
        return this;
    }

    public final HeadersModeBuilder value(long value) {
        ensureMutable();
        // Unlike value(int), this overload passes its argument through unchanged, and it uses a
        // different accessor.
        HeadersMode.access$18500((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder value(Iterable iterable) {
        ensureMutable();
        // The Iterable is handed over as is: the builder neither checks its elements nor copies
        // it.
        HeadersMode.access$14700((HeadersMode) this.message, iterable);
        return this;
    }

    public final HeadersModeBuilder value(String value) {
        ensureMutable();
        // Strings are passed unchanged here and in the other String setters, so a null string
        // reaches the accessor.
        HeadersMode.access$12900((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder value(HeadersModeElementBuilder builder) {
        ensureMutable();
        // The nested builder is built at this call, and the result is cast to HeadersModeElement.
        // A build() result of another type makes the cast throw ClassCastException before anything
        // is stored.
        HeadersMode.access$6500((HeadersMode) this.message, (HeadersModeElement) builder.build());
        return this;
    }

    public final HeadersModeBuilder value(HeadersModeValueBuilder builder) {
        ensureMutable();
        // Same build-then-cast pattern, here with HeadersModeValue and access$13400.
        HeadersMode.access$13400((HeadersMode) this.message, (HeadersModeValue) builder.build());
        return this;
    }

    public final HeadersModeBuilder value(HeadersModeEntryBuilder builder) {
        ensureMutable();
        // Calls access$15000, the same accessor as items(HeadersModeEntry). The only difference is
        // that this overload builds the entry from a builder first.
        HeadersMode.access$15000((HeadersMode) this.message, (HeadersModeEntry) builder.build());
        return this;
    }

    public final HeadersModeBuilder value(boolean value) {
        ensureMutable();
        HeadersMode.access$21400((HeadersMode) this.message, value);
        return this;
    }

    public final int elementCount() {
        // Use this count with element(int index) to walk the elements of the current message.
        return ((HeadersMode) this.message).getElementCount();
    }

    public final HeadersModeBuilder element(long value) {
        ensureMutable();
        HeadersMode.access$21800((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder element(String value) {
        ensureMutable();
        // element(long) and element(String) call separate accessors, access$21800 and
        // access$22200.
        HeadersMode.access$22200((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeElement element(int index) {
        // The index goes straight to getElement; the builder does no bounds check.
        return ((HeadersMode) this.message).getElement(index);
    }

    public final HeadersModeBuilder reset() {
        ensureMutable();
        // No-argument mutators such as this one pass only the message to their accessor, so
        // HeadersMode decides what changes.
        HeadersMode.access$16800((HeadersMode) this.message);
        return this;
    }

    public final HeadersModeBuilder discard() {
        ensureMutable();
        HeadersMode.access$17800((HeadersMode) this.message);
        return this;
    }

    public final long key() {
        return ((HeadersMode) this.message).getKey();
    }

    public final HeadersModeBuilder key(int value) {
        ensureMutable();
        // key(int), key(long) and key(String) each call their own accessor (access$23200,
        // access$18300, access$6700).
        HeadersMode.access$23200((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder key(long value) {
        ensureMutable();
        HeadersMode.access$18300((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder key(String value) {
        ensureMutable();
        HeadersMode.access$6700((HeadersMode) this.message, value);
        return this;
    }

    public final List items() {
        // The Collections.unmodifiableList wrapper makes add or set on the result throw
        // UnsupportedOperationException, so callers cannot change the list except through this
        // builder.
        return Collections.unmodifiableList(((HeadersMode) this.message).getItems());
    }

    public final HeadersModeBuilder items(int value) {
        ensureMutable();
        HeadersMode.access$19200((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder items(int index, HeadersModeElementBuilder builder) {
        ensureMutable();
        // The index and the freshly built element go to the accessor together, with no index check
        // here.
        HeadersMode.access$11000((HeadersMode) this.message, index, (HeadersModeElement) builder.build());
        return this;
    }

    public final HeadersModeBuilder items(long value) {
        ensureMutable();
        HeadersMode.access$18100((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder items(Iterable iterable) {
        ensureMutable();
        HeadersMode.access$12700((HeadersMode) this.message, iterable);
        return this;
    }

    public final HeadersModeBuilder items(String value) {
        ensureMutable();
        HeadersMode.access$14400((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder items(HeadersModeEntry entry) {
        ensureMutable();
        // Takes an entry that is already built and stores it through access$15000, the same path
        // as value(HeadersModeEntryBuilder).
        HeadersMode.access$15000((HeadersMode) this.message, entry);
        return this;
    }

    public final HeadersModeBuilder platform() {
        ensureMutable();
        // This no-argument platform() calls access$23400, a different accessor from
        // platform(String).
        HeadersMode.access$23400((HeadersMode) this.message);
        return this;
    }

    /** Always stores "android"; the argument is not used. */
    public final HeadersModeBuilder platform(String value) {
        ensureMutable();
        HeadersMode.access$16900((HeadersMode) this.message, "android");
        return this;
    }

    public final HeadersModeBuilder label() {
        ensureMutable();
        HeadersMode.access$19700((HeadersMode) this.message);
        return this;
    }

    public final HeadersModeBuilder label(String value) {
        ensureMutable();
        HeadersMode.access$19800((HeadersMode) this.message, value);
        return this;
    }

    public final int number() {
        return ((HeadersMode) this.message).getNumber();
    }

    public final HeadersModeBuilder number(int value) {
        ensureMutable();
        // Of the number overloads, only number(int) goes through access$13500; the long, Iterable,
        // String and boolean forms each use another accessor.
        HeadersMode.access$13500((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder number(long value) {
        ensureMutable();
        HeadersMode.access$22500((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder number(Iterable iterable) {
        ensureMutable();
        HeadersMode.access$7000((HeadersMode) this.message, iterable);
        return this;
    }

    public final HeadersModeBuilder number(String value) {
        ensureMutable();
        HeadersMode.access$6100((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder number(boolean value) {
        ensureMutable();
        HeadersMode.access$19600((HeadersMode) this.message, value);
        return this;
    }

    public final long duration() {
        return ((HeadersMode) this.message).getDuration();
    }

    public final HeadersModeBuilder duration(int value) {
        ensureMutable();
        // duration(int) and duration(long) call different accessors, so an int argument is not
        // widened into the long path.
        HeadersMode.access$16300((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder duration(long value) {
        ensureMutable();
        HeadersMode.access$18200((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder duration(String value) {
        ensureMutable();
        HeadersMode.access$14600((HeadersMode) this.message, value);
        return this;
    }

    public final String description() {
        return ((HeadersMode) this.message).getDescription();
    }

    public final HeadersModeBuilder description(int value) {
        ensureMutable();
        // The description getter returns a String, but this setter takes an int and passes it to
        // access$20500.
        HeadersMode.access$20500((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder description(long value) {
        ensureMutable();
        HeadersMode.access$22700((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder description(Iterable iterable) {
        ensureMutable();
        HeadersMode.access$11300((HeadersMode) this.message, iterable);
        return this;
    }

    public final HeadersModeBuilder description(String value) {
        ensureMutable();
        HeadersMode.access$7900((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeEntry entry(int index) {
        // Reads the entry at this index from the current message and, as with element(int), does
        // no bounds check.
        return ((HeadersMode) this.message).getEntry(index);
    }

    public final HeadersModeBuilder entry() {
        ensureMutable();
        HeadersMode.access$20700((HeadersMode) this.message);
        return this;
    }

    public final HeadersModeBuilder entry(long value) {
        ensureMutable();
        HeadersMode.access$18000((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder entry(String value) {
        ensureMutable();
        // entry(String) uses access$6900, separate from the no-argument entry() and entry(long).
        HeadersMode.access$6900((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder extra() {
        ensureMutable();
        HeadersMode.access$21500((HeadersMode) this.message);
        return this;
    }

    public final HeadersModeBuilder extra(String value) {
        ensureMutable();
        HeadersMode.access$12300((HeadersMode) this.message, value);
        return this;
    }

    public final List entries() {
        // The entries list gets the same unmodifiable wrapping as items().
        return Collections.unmodifiableList(((HeadersMode) this.message).getEntries());
    }

    public final HeadersModeBuilder entries(long value) {
        ensureMutable();
        HeadersMode.access$17400((HeadersMode) this.message, value);
        return this;
    }

    /** Always throws a NullPointerException. */
    public final HeadersModeBuilder entries(String value) {
        ensureMutable();
        HeadersMode headersMode = (HeadersMode) this.message;
        int i = HeadersMode.intConstant;
        throw null;
    }

    public final HeadersModeBuilder flag() {
        ensureMutable();
        HeadersMode.access$18400((HeadersMode) this.message);
        return this;
    }

    public final HeadersModeBuilder title() {
        ensureMutable();
        // title() and title(String) use different accessors, access$17200 and access$14500.
        HeadersMode.access$17200((HeadersMode) this.message);
        return this;
    }

    public final HeadersModeBuilder title(String value) {
        ensureMutable();
        HeadersMode.access$14500((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder micros() {
        ensureMutable();
        HeadersMode.access$18700((HeadersMode) this.message);
        return this;
    }

    public final HeadersModeBuilder millis() {
        ensureMutable();
        HeadersMode.access$21300((HeadersMode) this.message);
        return this;
    }

    public final HeadersModeBuilder code() {
        ensureMutable();
        // The no-argument code() calls access$6600, separate from the accessors behind code(long)
        // and code(String).
        HeadersMode.access$6600((HeadersMode) this.message);
        return this;
    }

    /** Always stores 74029; the argument is not used. */
    public final HeadersModeBuilder code(long value) {
        ensureMutable();
        HeadersMode.access$21600((HeadersMode) this.message, 74029L);
        return this;
    }

    public final HeadersModeBuilder code(String value) {
        ensureMutable();
        HeadersMode.access$14000((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder schedule() {
        ensureMutable();
        HeadersMode.access$11500((HeadersMode) this.message);
        return this;
    }

    public final HeadersModeBuilder schedule(String value) {
        ensureMutable();
        HeadersMode.access$8600((HeadersMode) this.message, value);
        return this;
    }

    public final String size() {
        // Returns the message's getSize value, which is a String.
        return ((HeadersMode) this.message).getSize();
    }

    public final HeadersModeBuilder size(int value) {
        ensureMutable();
        HeadersMode.access$5300((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder size(int index, HeadersModeEntry entry) {
        ensureMutable();
        // This two-argument overload passes the index and the entry to access$10600, a different
        // accessor from the one behind size(int).
        HeadersMode.access$10600((HeadersMode) this.message, index, entry);
        return this;
    }

    public final HeadersModeBuilder size(long value) {
        ensureMutable();
        HeadersMode.access$20600((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder size(Iterable iterable) {
        ensureMutable();
        HeadersMode.access$6000((HeadersMode) this.message, iterable);
        return this;
    }

    public final HeadersModeBuilder size(String value) {
        ensureMutable();
        HeadersMode.access$8400((HeadersMode) this.message, value);
        return this;
    }

    public final HeadersModeBuilder head() {
        ensureMutable();
        // head() and head(String) use separate accessors, access$16600 and access$14900.
        HeadersMode.access$16600((HeadersMode) this.message);
        return this;
    }

    public final HeadersModeBuilder head(String value) {
        ensureMutable();
        HeadersMode.access$14900((HeadersMode) this.message, value);
        return this;
    }
}
