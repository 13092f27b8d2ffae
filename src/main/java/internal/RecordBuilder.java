/*
 * Accumulates changes to a Record message, starting from the shared Record.defaultInstance.
 * Mutating methods call copyOnWrite, pass their argument to a static method on Record that changes
 * this.instance, and return this so calls can be chained. Read methods go straight to
 * this.instance without copying, so they see whatever has been set so far. Nested values arrive
 * either as finished messages or as builders that are built at the moment of the call, and the two
 * item-list getters return read-only views.
 */
package internal;

import java.util.Collections;
import java.util.List;

public final class RecordBuilder extends ProtoBuilder {
    /**
     * Starts from Record.defaultInstance, the shared default, which is why every change below goes
     * through copyOnWrite before touching this.instance; other code reaches this through the
     * AccessTag constructor.
     */
    private RecordBuilder() {
        super(Record.defaultInstance);
    }

    /**
     * Clear methods take no argument; like setters they copy first, then let Record reset the
     * field on this.instance.
     */
    public final RecordBuilder clearField6() {
        copyOnWrite();
        Record.access$18300((Record) this.instance);
        return this;
    }

    public final RecordBuilder clearField3() {
        copyOnWrite();
        Record.access$15400((Record) this.instance);
        return this;
    }

    /**
     * Reads from this.instance without copyOnWrite because nothing changes, so the value reflects
     * the setters applied so far, or the default if none were.
     */
    public final int getIntValue1() {
        return ((Record) this.instance).getIntValue1();
    }

    /**
     * Returning this lets calls be chained: setInt2(3).setInt4(5) applies both changes to the same
     * instance in that order.
     */
    public final RecordBuilder setInt2(int i) {
        copyOnWrite();
        Record.access$12900((Record) this.instance, i);
        return this;
    }

    /**
     * Passes the index and message to Record unchanged; any range check on i happens there, not in
     * this builder.
     */
    public final RecordBuilder setResponseNetwork(int i, ResponseNetwork responseNetwork) {
        copyOnWrite();
        Record.access$11300((Record) this.instance, i, responseNetwork);
        return this;
    }

    /**
     * Long-valued setters follow the same copy-then-delegate steps, and j is passed through
     * without conversion.
     */
    public final RecordBuilder setNumber4(long j) {
        copyOnWrite();
        Record.access$17400((Record) this.instance, j);
        return this;
    }

    /**
     * The raw Iterable goes to Record as given; the builder neither copies it nor checks it for
     * null.
     */
    public final RecordBuilder addAllItems1(Iterable iterable) {
        copyOnWrite();
        Record.access$5300((Record) this.instance, iterable);
        return this;
    }

    /**
     * String setters pass str straight to Record; the builder does no null check of its own, so
     * any null handling is Record's.
     */
    public final RecordBuilder setText9(String str) {
        copyOnWrite();
        Record.access$11000((Record) this.instance, str);
        return this;
    }

    public final long getNumberValue1() {
        return ((Record) this.instance).getNumberValue1();
    }

    public final RecordBuilder setNumber6(long j) {
        copyOnWrite();
        Record.access$18200((Record) this.instance, j);
        return this;
    }

    // always fails with a NullPointerException
    public final RecordBuilder setText17(String str) {
        copyOnWrite();
        Record record = (Record) this.instance;
        int fieldNumber = Record.fieldNumber;
        throw null;
    }

    /**
     * Wraps the list in Collections.unmodifiableList, so callers cannot add or remove items
     * through the returned view; additions go through addAllItems1.
     */
    public final List getItems1() {
        return Collections.unmodifiableList(((Record) this.instance).getItems1());
    }

    public final RecordBuilder setInt5(int i) {
        copyOnWrite();
        Record.access$17200((Record) this.instance, i);
        return this;
    }

    public final RecordBuilder setNumber2(long j) {
        copyOnWrite();
        Record.access$16600((Record) this.instance, j);
        return this;
    }

    public final RecordBuilder setText12(String str) {
        copyOnWrite();
        Record.access$14900((Record) this.instance, str);
        return this;
    }

    public final RecordBuilder clearField1() {
        copyOnWrite();
        Record.access$6100((Record) this.instance);
        return this;
    }

    /**
     * Delegates to a named Record method rather than an access$ accessor, keeping the same
     * copy-first order as its neighbours.
     */
    public final RecordBuilder setText13(String str) {
        copyOnWrite();
        Record.setText13((Record) this.instance, str);
        return this;
    }

    public final RecordBuilder clearField10() {
        copyOnWrite();
        Record.clearField10((Record) this.instance);
        return this;
    }

    public final RecordBuilder setText14(String str) {
        copyOnWrite();
        Record.setText14((Record) this.instance, str);
        return this;
    }

    public final RecordBuilder clearField2() {
        copyOnWrite();
        Record.access$14500((Record) this.instance);
        return this;
    }

    public final RecordBuilder clearField11() {
        copyOnWrite();
        Record.clearField11((Record) this.instance);
        return this;
    }

    public final RecordBuilder setNumber1(long j) {
        copyOnWrite();
        Record.access$14700((Record) this.instance, 74029L);
        return this;
    }

    public final RecordBuilder setText6(String str) {
        copyOnWrite();
        Record.access$8400((Record) this.instance, str);
        return this;
    }

    public final RecordBuilder clearField7() {
        copyOnWrite();
        Record.access$18500((Record) this.instance);
        return this;
    }

    public final RecordBuilder setText15(String str) {
        copyOnWrite();
        Record.setText15((Record) this.instance, str);
        return this;
    }

    public final int getIntValue2() {
        return ((Record) this.instance).getIntValue2();
    }

    /**
     * setNumber10 and setNumber11 call named Record methods; the long value still reaches Record
     * untouched.
     */
    public final RecordBuilder setNumber10(long j) {
        copyOnWrite();
        Record.setNumber10((Record) this.instance, j);
        return this;
    }

    public final RecordBuilder setText3(String str) {
        copyOnWrite();
        Record.access$6000((Record) this.instance, str);
        return this;
    }

    /**
     * Indexed read straight from this.instance; no copy is made, and the index is passed to Record
     * as given.
     */
    public final ResponseNetwork getResponseNetwork(int i) {
        return ((Record) this.instance).getResponseNetwork(i);
    }

    public final long getNumberValue2() {
        return ((Record) this.instance).getNumberValue2();
    }

    public final RecordBuilder setInt4(int i) {
        copyOnWrite();
        Record.access$16300((Record) this.instance, i);
        return this;
    }

    public final RecordBuilder setNumber5(long j) {
        copyOnWrite();
        Record.access$18100((Record) this.instance, j);
        return this;
    }

    public final RecordBuilder setText16(String str) {
        copyOnWrite();
        Record.setText16((Record) this.instance, str);
        return this;
    }

    /**
     * String reads return what this.instance holds, with no defaulting or copying in the builder.
     */
    public final String getTextValue1() {
        return ((Record) this.instance).getTextValue1();
    }

    public final RecordBuilder setInt3(int i) {
        copyOnWrite();
        Record.access$14600((Record) this.instance, 1);
        return this;
    }

    public final RecordBuilder setNumber11(long j) {
        copyOnWrite();
        Record.setNumber11((Record) this.instance, j);
        return this;
    }

    public final RecordBuilder addAllItems4(Iterable iterable) {
        copyOnWrite();
        Record.access$11500((Record) this.instance, iterable);
        return this;
    }

    public final RecordBuilder setText11(String str) {
        copyOnWrite();
        Record.access$13500((Record) this.instance, str);
        return this;
    }

    /**
     * Takes a finished ResponseNetwork and uses the same Record accessor as the builder overload
     * further down, so both add paths behave alike once a message exists.
     */
    public final RecordBuilder addResponseNetwork(ResponseNetwork responseNetwork) {
        copyOnWrite();
        Record.access$12700((Record) this.instance, responseNetwork);
        return this;
    }

    /**
     * Same read-only wrapping as getItems1, applied to the second item list.
     */
    public final List getItems2() {
        return Collections.unmodifiableList(((Record) this.instance).getItems2());
    }

    public final RecordBuilder setInt7(int i) {
        copyOnWrite();
        Record.access$19200((Record) this.instance, i);
        return this;
    }

    public final RecordBuilder setNumber8(long j) {
        copyOnWrite();
        Record.access$19600((Record) this.instance, j);
        return this;
    }

    public final RecordBuilder addAllItems3(Iterable iterable) {
        copyOnWrite();
        Record.access$7900((Record) this.instance, iterable);
        return this;
    }

    public final RecordBuilder setText10(String str) {
        copyOnWrite();
        Record.access$12300((Record) this.instance, str);
        return this;
    }

    /**
     * builder.build() is called here and its result, cast to Batch, goes to Record; the indexed
     * overload below goes through a different Record accessor.
     */
    public final RecordBuilder setBatch(BatchBuilder builder) {
        copyOnWrite();
        Record.access$14000((Record) this.instance, (Batch) builder.build());
        return this;
    }

    /**
     * Boolean setters follow the same order, and the flag is passed to Record unchanged.
     */
    public final RecordBuilder setFlag2(boolean z) {
        copyOnWrite();
        Record.access$19700((Record) this.instance, z);
        return this;
    }

    public final RecordBuilder clearField9() {
        copyOnWrite();
        Record.access$19800((Record) this.instance);
        return this;
    }

    public final RecordBuilder setText1(String str) {
        copyOnWrite();
        Record.access$000((Record) this.instance, "android");
        return this;
    }

    /**
     * Reads the Batch at index i from the current instance without copying.
     */
    public final Batch getBatch(int i) {
        return ((Record) this.instance).getBatch(i);
    }

    public final RecordBuilder setNumber7(long j) {
        copyOnWrite();
        Record.access$18400((Record) this.instance, j);
        return this;
    }

    public final RecordBuilder setText8(String str) {
        copyOnWrite();
        Record.access$10600((Record) this.instance, str);
        return this;
    }

    public final RecordBuilder clearField8() {
        copyOnWrite();
        Record.access$19100((Record) this.instance);
        return this;
    }

    public final RecordBuilder setText7(String str) {
        copyOnWrite();
        Record.access$8600((Record) this.instance, str);
        return this;
    }

    public final RecordBuilder clearField12() {
        copyOnWrite();
        Record.clearField12((Record) this.instance);
        return this;
    }

    public final RecordBuilder clearField4() {
        copyOnWrite();
        Record.access$16900((Record) this.instance);
        return this;
    }

    public final String getTextValue2() {
        return ((Record) this.instance).getTextValue2();
    }

    public final RecordBuilder setInt6(int i) {
        copyOnWrite();
        Record.access$18000((Record) this.instance, i);
        return this;
    }

    /**
     * Indexed variant: the builder is built at call time, and its result is passed together with i
     * to Record.
     */
    public final RecordBuilder setBatch(int i, BatchBuilder builder) {
        copyOnWrite();
        Record.access$7000((Record) this.instance, i, (Batch) builder.build());
        return this;
    }

    public final RecordBuilder setNumber3(long j) {
        copyOnWrite();
        Record.access$16800((Record) this.instance, j);
        return this;
    }

    public final RecordBuilder addAllItems2(Iterable iterable) {
        copyOnWrite();
        Record.access$6700((Record) this.instance, iterable);
        return this;
    }

    public final RecordBuilder setText5(String str) {
        copyOnWrite();
        Record.access$6900((Record) this.instance, str);
        return this;
    }

    /**
     * Same build-then-store order as setBatch, applied to the EventDefault sub-message.
     */
    public final RecordBuilder setEventDefault(EventDefaultBuilder builder) {
        copyOnWrite();
        Record.access$14400((Record) this.instance, (EventDefault) builder.build());
        return this;
    }

    public final RecordBuilder setFlag1(boolean z) {
        copyOnWrite();
        Record.access$15000((Record) this.instance, z);
        return this;
    }

    public final String getTextValue3() {
        return ((Record) this.instance).getTextValue3();
    }

    public final RecordBuilder setInt1(int i) {
        copyOnWrite();
        Record.access$6500((Record) this.instance, i);
        return this;
    }

    public final RecordBuilder setNumber9(long j) {
        copyOnWrite();
        Record.access$20500((Record) this.instance, j);
        return this;
    }

    public final RecordBuilder addAllItems5(Iterable iterable) {
        copyOnWrite();
        Record.access$13400((Record) this.instance, iterable);
        return this;
    }

    public final RecordBuilder setText2(String str) {
        copyOnWrite();
        Record.access$100((Record) this.instance, str);
        return this;
    }

    /**
     * Builds the ResponseNetworkBuilder first, then shares the accessor used by the message
     * overload above.
     */
    public final RecordBuilder addResponseNetwork(ResponseNetworkBuilder builder) {
        copyOnWrite();
        Record.access$12700((Record) this.instance, (ResponseNetwork) builder.build());
        return this;
    }

    public final RecordBuilder clearField5() {
        copyOnWrite();
        Record.access$17800((Record) this.instance);
        return this;
    }

    public final RecordBuilder clearField13() {
        copyOnWrite();
        Record.clearField13((Record) this.instance);
        return this;
    }

    public final RecordBuilder setText4(String str) {
        copyOnWrite();
        Record.access$6600((Record) this.instance, str);
        return this;
    }

    /**
     * The tag is never read, so callers may pass null; the constructor only routes to the private
     * one.
     */
    RecordBuilder(AccessTag tag) {
        this();
    }
}
