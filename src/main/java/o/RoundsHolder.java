/*
 * Pairs a MutableDateTime and a fixed index with a replaceable getCompletedRounds; isReady asks
 * the time object's ProtoBufTypeBuilder about the current rounds, so its answer follows the latest
 * setRounds call.
 */
package o;

final class RoundsHolder {
    private final MutableDateTime time;
    private final int index;
    /**
     * Not final, since setRounds may replace it after construction.
     */
    private getCompletedRounds<Object> rounds;

    public RoundsHolder(MutableDateTime time, int index, getCompletedRounds<Object> rounds) {
        this.time = time;
        this.index = index;
        this.rounds = rounds;
    }

    public final boolean isReady() {
        return this.time.ProtoBufTypeBuilder(this.rounds);
    }

    public final void setRounds(getCompletedRounds<Object> rounds) {
        this.rounds = rounds;
    }

    public final MutableDateTime getTime() {
        return this.time;
    }

    public final int getIndex() {
        return this.index;
    }

    public final getCompletedRounds<Object> getRounds() {
        return this.rounds;
    }
}
