/*
 * Holds two values of type S, both seeded from the constructor argument through
 * KotshiUserCaptionLocaleJsonAdapter.ProtoBufTypeBuilder; each getter reads its value back through
 * setClassComplete and each setter replaces one of them.
 */
package o;

public final class ClassLanguageFilterView<S> extends getGetRecordComponents<S> {
    public static final int DEFAULT_STATE = 0;
    private final getRevenueValue first;
    private final getRevenueValue second;

    public ClassLanguageFilterView(S data) {
        super(null);
        this.first = KotshiUserCaptionLocaleJsonAdapter.ProtoBufTypeBuilder(data, null, 2, null);
        this.second = KotshiUserCaptionLocaleJsonAdapter.ProtoBufTypeBuilder(data, null, 2, null);
    }

    @Override
    public S getFirst() {
        // Assumes the stored holder is a setClassComplete; any other type throws
        // ClassCastException here.
        return (S) ((setClassComplete) this.first).BuiltInFictitiousFunctionClassFactory();
    }

    @Override
    public S getSecond() {
        return (S) ((setClassComplete) this.second).BuiltInFictitiousFunctionClassFactory();
    }

    public void setFirst(S value) {
        this.first.ProtoBufTypeBuilder(value);
    }

    public void setSecond(S value) {
        this.second.ProtoBufTypeBuilder(value);
    }

    @Override
    public void onCaptureStatus(CaptureStatus<S> captureStatus) {
    }
}
