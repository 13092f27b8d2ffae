/*
 * Builds a DataRecord for a binding: get calls createRecord, which takes one RecordInput from the
 * stored provider and passes it to the static newRecord, where the record is constructed. create
 * wraps a provider in a new factory, and each method advances the shared static counters, keeping
 * them below 128.
 */
package app;

public final class RecordFactory implements BindingFactory {
    // Counters advanced on every call.
    private static int counter = 1;
    private static int sequence;
    /**
     * Read once per createRecord call, so repeated get calls each fetch a RecordInput from the
     * provider.
     */
    private final javax.inject.Provider<RecordInput> writableProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = counter + 23;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        DataRecord createRecord = createRecord();
        int i3 = sequence + 27;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return createRecord;
    }

    public RecordFactory(javax.inject.Provider<RecordInput> provider) {
        this.writableProvider = provider;
    }

    public DataRecord createRecord() {
        int i = 2 % 2;
        int i1 = counter + 73;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        DataRecord newRecord = newRecord(this.writableProvider.get());
        int i3 = sequence + 39;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return newRecord;
    }

    public static RecordFactory create(javax.inject.Provider<RecordInput> provider) {
        int i = 2 % 2;
        RecordFactory factory = new RecordFactory(provider);
        int i1 = sequence + 105;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return factory;
    }

    public static DataRecord newRecord(RecordInput input) {
        int i = 2 % 2;
        // A new record is built on every call from the input exactly as passed in.
        DataRecord record = new DataRecord(input);
        int i1 = counter + 93;
        sequence = i1 % 128;
        int i2 = i1 % 2;
        return record;
    }
}
