/*
 * Turns an average-power reading into a PowerValue by handing it to PowerConverter.toValue and
 * returning that result unchanged.
 */
package o;

public final class PowerTransformer implements Transformer {
    private static int counter = 1;
    private static int flag = 0;

    @Override
    public final PowerValue transform(AvgPower avgPower) {
        int i = 2 % 2;
        int i2 = counter + 19;
        flag = i2 % 128;
        int i3 = i2 % 2;
        PowerValue value = PowerConverter.toValue(avgPower);
        int i4 = flag + 39;
        counter = i4 % 128;
        int i5 = i4 % 2;
        return value;
    }
}
