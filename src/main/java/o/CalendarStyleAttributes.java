/*
 * Reads the calendar style named by the context's theme once, and builds a CalendarCellStyle for
 * day cells (normal, invalid, selected, today) and year cells (normal, selected, today), plus one
 * Paint for filling a selected range. Every attribute is read from one TypedArray, which is
 * released only after the last read.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

public final class CalendarStyleAttributes {
    final CalendarCellStyle dayInvalidStyle;
    public final CalendarCellStyle dayStyle;
    final CalendarCellStyle daySelectedStyle;
    final CalendarCellStyle dayTodayStyle;
    public final Paint rangePaint;
    final CalendarCellStyle yearSelectedStyle;
    final CalendarCellStyle yearStyle;
    final CalendarCellStyle yearTodayStyle;

    CalendarStyleAttributes(Context context) {
        // The style resource comes from the theme's materialCalendarStyle attribute, and only the
        // MaterialCalendar attributes are read from that style.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(ThemeAttributes.resolveResourceId(context, R.attr.materialCalendarStyle, CalendarPicker.class.getCanonicalName()), R.styleable.MaterialCalendar);
        // A missing attribute yields resource id 0, which is still passed to create.
        this.dayStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
        this.dayInvalidStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
        this.daySelectedStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
        this.dayTodayStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
        ColorStateList colorStateList = StyledResources.getColorStateList(context, obtainStyledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
        this.yearStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
        this.yearSelectedStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
        this.yearTodayStyle = CalendarCellStyle.create(context, obtainStyledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
        Paint paint = new Paint();
        this.rangePaint = paint;
        // Only the default colour of the state list is kept, so the range fill ignores view states
        // such as pressed or disabled.
        paint.setColor(colorStateList.getDefaultColor());
        // Recycling must stay after the last read, because a recycled TypedArray can no longer be
        // read.
        obtainStyledAttributes.recycle();
    }
}
