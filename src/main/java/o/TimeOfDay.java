/*
 * Holds a clock time of hours, minutes and second, with a mode where 1 means 24-hour and any other
 * value means 12-hour. An AM/PM period is derived from the hours. In 12-hour mode, setHours and
 * setAmPm store hours on a 24-hour scale and getDisplayHour maps them back. The object travels
 * through a Parcel as four ints.
 */
package o;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Locale;

public class TimeOfDay implements Parcelable {
    public static final Parcelable.Creator<TimeOfDay> CREATOR = new Parcelable.Creator<TimeOfDay>() {
        @Override
        public TimeOfDay createFromParcel(Parcel parcel) {
            return new TimeOfDay(parcel);
        }

        @Override
        public TimeOfDay[] newArray(int i) {
            return new TimeOfDay[i];
        }
    };
    int hours;
    int minutes;
    final int mode;
    /**
     * 0 means AM and 1 means PM. It is derived from hours only in the constructor, and afterwards
     * only setAmPm changes it; setHours does not.
     */
    int period;
    int second;
    private final ValueBuffer minuteBuffer;
    private final ValueBuffer hourBuffer;

    @Override
    public int describeContents() {
        return 0;
    }

    public TimeOfDay() {
        this(0);
    }

    public TimeOfDay(int clockFormat) {
        this(0, 0, 10, clockFormat);
    }

    public TimeOfDay(int hours2, int minutes2, int second2, int clockFormat) {
        ValueBuffer valueBuffer;
        this.hours = hours2;
        this.minutes = minutes2;
        this.second = second2;
        this.mode = clockFormat;
        this.period = amPmOf(hours2);
        this.minuteBuffer = new ValueBuffer(59);
        if (clockFormat == 1) {
            valueBuffer = new ValueBuffer(24);
        } else {
            valueBuffer = new ValueBuffer(12);
        }
        this.hourBuffer = valueBuffer;
    }

    public TimeOfDay(Parcel in) {
        // Reads the four ints in the order writeToParcel wrote them, which is also the parameter
        // order hours, minutes, second, mode; period is then recomputed from hours.
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    public void setHours(int hours2) {
        if (this.mode == 1) {
            this.hours = hours2;
        } else {
            // Folds the value into the current half: with period 1, setHours(3) stores 3 % 12 + 12
            // = 15; with period 0, setHours(12) stores 0.
            this.hours = (hours2 % 12) + (this.period == 1 ? 12 : 0);
        }
    }

    public void setMinutes(int it) {
        // 75 becomes 15; Java's % keeps the sign, so -5 stays -5.
        this.minutes = it % 60;
    }

    public int getDisplayHour() {
        if (this.mode == 1) {
            return this.hours % 24;
        }
        int hour = this.hours;
        // Hours 0 and 12 both show as 12; otherwise, in the PM period, 15 displays as 3.
        if (hour % 12 == 0) {
            return 12;
        }
        return this.period == 1 ? hour - 12 : hour;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.mode), Integer.valueOf(this.hours), Integer.valueOf(this.minutes), Integer.valueOf(this.second)});
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeOfDay)) {
            return false;
        }
        TimeOfDay timeOfDay = (TimeOfDay) o;
        return this.hours == timeOfDay.hours && this.minutes == timeOfDay.minutes
                && this.mode == timeOfDay.mode && this.second == timeOfDay.second;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.hours);
        dest.writeInt(this.minutes);
        dest.writeInt(this.second);
        dest.writeInt(this.mode);
    }

    public static String formatTwoDigits(Resources res, CharSequence n) {
        return formatTime(res, n, "%02d");
    }

    public static String formatTime(Resources res, CharSequence n, String pattern) {
        Locale loc = res.getConfiguration().locale;
        // Parses the text as an int first, so "7" with "%02d" gives "07", and text that is not a
        // number throws NumberFormatException; the resource locale decides how the digits are
        // written.
        return String.format(loc, pattern, new Object[]{Integer.valueOf(Integer.parseInt(String.valueOf(n)))});
    }

    public void setAmPm(int period2) {
        // Both char tests reduce to period2 != period, so nothing changes when the period is
        // already set. Otherwise, switching to PM moves hour 9 to 21 and switching to AM moves 21
        // to 9.
        if ((period2 != this.period ? (char) 24 : 8) != 8) {
            this.period = period2;
            int i = this.hours;
            if (i < 12 && (period2 == 1 ? (char) 16 : 0) == 16) {
                this.hours = i + 12;
            } else if (i >= 12) {
                if ((period2 == 0 ? 11 : 3) == 11) {
                    this.hours = i - 12;
                }
            }
        }
    }

    public ValueBuffer getMinuteBuffer() {
        return this.minuteBuffer;
    }

    public ValueBuffer getHourBuffer() {
        return this.hourBuffer;
    }

    private static int amPmOf(int hours2) {
        return hours2 >= 12 ? 1 : 0;
    }
}
