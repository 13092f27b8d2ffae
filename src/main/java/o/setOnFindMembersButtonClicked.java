/*
 * Chaining builder over a DiffUtilSnake held in the inherited ProtoBufTypeBuilder field,
 * constructed from DiffUtilSnake.DEFAULT_INSTANCE. Each mutator first calls the inherited
 * getCertificatePinner, then applies one DiffUtilSnake static accessor to the held object, and
 * returns this so calls can be chained; new mutators should keep that order.
 */
package o;

public final class setOnFindMembersButtonClicked extends dispatchOnStart {
    private setOnFindMembersButtonClicked() {
        super(DiffUtilSnake.DEFAULT_INSTANCE);
    }

    /**
     * The argument is ignored; this constructor only delegates to the private one.
     */
    setOnFindMembersButtonClicked(VisibilitiesPrivate visibilitiesPrivate) {
        this();
    }

    public final setOnFindMembersButtonClicked addAll(Iterable iterable) {
        getCertificatePinner();
        DiffUtilSnake.access$6000((DiffUtilSnake) this.ProtoBufTypeBuilder, iterable);
        return this;
    }

    public final setOnFindMembersButtonClicked addAllSorted(Iterable iterable) {
        getCertificatePinner();
        DiffUtilSnake.access$6500((DiffUtilSnake) this.ProtoBufTypeBuilder, iterable);
        return this;
    }

    public final setOnFindMembersButtonClicked addAllNamed(Iterable iterable) {
        getCertificatePinner();
        DiffUtilSnake.access$6600((DiffUtilSnake) this.ProtoBufTypeBuilder, iterable);
        return this;
    }

    /**
     * Takes a single long, while the other mutators take an Iterable or one awaitsuspendImpl.
     */
    public final setOnFindMembersButtonClicked addLong(long value) {
        getCertificatePinner();
        DiffUtilSnake.access$6700((DiffUtilSnake) this.ProtoBufTypeBuilder, value);
        return this;
    }

    public final setOnFindMembersButtonClicked addField(awaitsuspendImpl impl) {
        getCertificatePinner();
        DiffUtilSnake.access$6100((DiffUtilSnake) this.ProtoBufTypeBuilder, impl);
        return this;
    }

    public final setOnFindMembersButtonClicked addAllValues(Iterable iterable) {
        getCertificatePinner();
        DiffUtilSnake.access$5300((DiffUtilSnake) this.ProtoBufTypeBuilder, iterable);
        return this;
    }
}
