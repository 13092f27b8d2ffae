package o;

public final class RideListErrorMapper implements Function {
    private static int counter = 0;
    private static int flag = 1;
    public final RideListSource trace;

    @Override
    public final Object apply(Object obj) {
        int i = 2 % 2;
        int i2 = counter + 119;
        flag = i2 % 128;
        int i3 = i2 % 2;
        RideListState wrap = RideListErrors.wrap(this.trace, (Throwable) obj);
        int i4 = counter + 79;
        flag = i4 % 128;
        int i5 = i4 % 2;
        return wrap;
    }

    public RideListErrorMapper(RideListSource rideListSource) {
        this.trace = rideListSource;
    }
}
