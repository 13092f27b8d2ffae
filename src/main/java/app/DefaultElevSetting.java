/*
 * A fixed ElevSetting with ten steps, whose getValueFor gives 156 for any i up to 8 and 155 above
 * that.
 */
package app;

final class DefaultElevSetting extends ElevSetting {
    DefaultElevSetting() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public int getStepCount() {
        return 10;
    }

    @Override
    public int getValueFor(int i) {
        return i <= 8 ? 156 : 155;
    }
}
