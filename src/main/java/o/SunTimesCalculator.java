/*
 * Computes sunrise and sunset in epoch milliseconds for an instant and a latitude and longitude.
 * It stores them with a status flag in public fields that each calculate call overwrites.
 * getInstance shares one lazily created instance, so read the fields right after calling
 * calculate. Times are worked in fractional days from a fixed reference instant and converted back
 * to milliseconds at the end.
 */
package o;

class SunTimesCalculator {

    private static SunTimesCalculator instance;

    static SunTimesCalculator getInstance() {
        if (instance == null) {
            instance = new SunTimesCalculator();
        }
        return instance;
    }

    public void calculate(long time, double lat, double lng) {
        long dayStart = 946728000000L;
        // Gives fractional days since dayStart; the float division keeps about seven significant
        // digits.
        float y = ((float) (time - dayStart)) / 86400000;
        float meanAnomaly = 6.24006f + (0.01720197f * y);
        double fixI = 0.03341960161924362d;
        double fixII = 0.0003490659873932600d;
        double fixIII = 5.236000106378924e-06d;
        double opposition = Math.sin(meanAnomaly) * fixI + meanAnomaly + Math.sin(2 * meanAnomaly) * fixII + Math.sin(3 * meanAnomaly) * fixIII + 1.796593063d + 3.141592653589793d;
        double millisPerDay = 8.64E07;
        double eclipticRatio = 0.4092797040939331d;
        // Converts degrees to radians, since lat arrives in degrees and Math.sin takes radians.
        double degreesToCalculations = 0.01745329238474369d;
        // Gives the longitude offset in days: lng 90 gives m = -0.25, which moves transit a
        // quarter day earlier.
        double m = -lng / 360;
        // Math.round snaps to the nearest whole day count, so transit is a day number near y plus
        // small corrections.
        double transit = Math.round(y - 0.0009f - m) + 0.0009f + m + (0.0053d * Math.sin(meanAnomaly)) + (-0.0069d * Math.sin(2 * opposition));
        double movement = Math.asin(Math.sin(opposition) * Math.sin(eclipticRatio));
        double d = degreesToCalculations * lat;
        double exp = Math.sin(-0.10471975803375244d) - (Math.sin(d) * Math.sin(movement));
        double ex = Math.cos(movement) * Math.cos(d);
        // ac is the cosine of the half-arc, and outside -1 to 1 acos has no real value, so no
        // crossing exists that day.
        double ac = exp / ex;

        // Polar check.
        if (ac >= 1) {
            status = 1;
            // Uses -1 to mark that no crossing time was computed.
            sunrise = -1;
            sunset = -1;
            return;
        } else if (ac <= -1) {
            status = 0;
            sunrise = -1;
            sunset = -1;
            return;
        }

        double midday = transit;
        // Gives half the span between the crossings in days: ac 0 gives acos π/2, so 0.25 day,
        // which is six hours on each side of transit.
        double negative = (float) (Math.acos(ac) / (2 * Math.PI));
        sunset = Math.round((midday + negative) * millisPerDay) + dayStart;
        sunrise = Math.round((midday - negative) * millisPerDay) + dayStart;
        // Status is 0 when time lies between the two crossings, matching the ac <= -1 branch;
        // otherwise it is 1.
        if (sunrise < time && sunset > time) {
            status = 0;
        } else {
            status = 1;
        }
    }
    public int status;
    public long sunrise;
    public long sunset;
}
