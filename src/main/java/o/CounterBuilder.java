/*
 * Builds a Counter in place: each setter calls getExtras() first, then writes the field and its
 * presence bit in the message held in cancelAll, and returns this so calls can be chained.
 */
package o;

public final class CounterBuilder extends BrazeAmazonDeviceMessagingReceiver {
    CounterBuilder(MethodSwitchMap switchMap) {
        this();
    }

    private CounterBuilder() {
        super(Counter.defaultInstance);
    }

    public final CounterBuilder valueOf(int i) {
        getExtras();
        ((Counter) this.cancelAll).bitField |= 1;
        ((Counter) this.cancelAll).count = i;
        return this;
    }

    public final CounterBuilder values(long j) {
        getExtras();
        ((Counter) this.cancelAll).bitField |= 2;
        ((Counter) this.cancelAll).timestamp = j;
        return this;
    }
}
