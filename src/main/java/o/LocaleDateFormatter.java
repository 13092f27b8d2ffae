/*
 * Formats Joda date-times as text using pattern strings held on one process-wide instance, which
 * init creates and getInstance returns. The patterns, preference keys, setting names and style
 * names are not literals: they are rebuilt at run time by decodeFromCharTable, which slices and
 * transforms a char table, and by decodeFromNumberTable, which builds text from character deltas
 * in a number table, both calling reflected helpers cached in MethodCache. Construction reads the
 * stored time and date format preferences and applies a 24- or 12-hour time pattern and one of
 * three date pattern sets. applyLocale then fills any blank setting from LocaleFormatRules and
 * picks the date-time separator. After that, the preference listener re-applies whichever setting
 * changes, and every format method only reads the current fields, so each call reflects the style
 * most recently applied.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

/**
 * Formats dates and times according to the current locale and the stored date and time format settings.
 */
public class LocaleDateFormatter implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Bookkeeping counters for the two decoders; every update sets one of them to the other plus
     * an odd constant, modulo 128, so after the first update both lie in 0..127.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Mixed into decodeFromNumberTable twice: as the second argument of the reflected length
     * helper, and, masked, as the amount added to a length read from the table. initTables sets it
     * before any decode runs.
     */
    private static int tableSeed;
    /**
     * Source text for decodeFromCharTable. Each call translates the whole array into a local copy
     * and cuts its slice from that copy; the array itself is only assigned in initTables.
     */
    private static char[] charTable;
    private static int tableOffset;
    private static int tableSalt;
    /**
     * Set by init and read by getInstance. Because the reference is static, the registered
     * preference listener stays reachable for as long as the instance is installed here.
     */
    private static LocaleDateFormatter instance;
    /**
     * Entries are stored masked. decodeFromNumberTable XORs each one with a fixed 64-bit value and
     * truncates it before use, and reads a run of them from its end towards its start.
     */
    private static short[] shortTable;
    /**
     * Nothing in this class assigns this field, so every non-null check on it in
     * decodeFromNumberTable falls through to the shortTable paths.
     */
    private static byte[] byteTable;
    /**
     * Shared with flowState as a pair of 0..127 counters that each method advances on entry and
     * exit. They only choose between branches; no formatted text or preference value is computed
     * from them.
     */
    static int flowCounter = 1;
    /**
     * Decoded from the same slice inputs as the preference key that loadSettings, applyLocale and
     * onSharedPreferenceChanged use for the time format. Because its value is computed in the
     * static initializer rather than written as a literal, it is not a compile-time constant:
     * other classes read it at run time, and reading it triggers this class's initialization.
     */
    public static final String KEY_TIME_FORMAT;
    private static final String TIME_PATTERN_24;
    private static final String TIME_PATTERN_12;
    private static final String PATTERN_SEPARATOR;
    private static final String TERTIARY_MEDIUM_PATTERN;
    private static final String TERTIARY_DATE_PATTERN;
    private static final String PRIMARY_MEDIUM_PATTERN;
    private static final String SECONDARY_MEDIUM_PATTERN;
    private static final String PRIMARY_DATE_PATTERN;
    private static final String SECONDARY_DATE_PATTERN;
    private static final String TERTIARY_TRAILING_PATTERN;
    private static final String SECONDARY_TRAILING_PATTERN;
    private static final String PRIMARY_TRAILING_PATTERN;
    private static final String RESERVED_PATTERN;
    private static final String RESERVED_SYMBOL;
    /**
     * Same inputs as the style name that applyLocale stores for the tertiary style and that
     * applyDateFormat maps to style 1, so a value written by one is always recognised by the
     * other.
     */
    public static final String DATE_STYLE_TERTIARY;
    private static final String TERTIARY_COMPACT_PATTERN;
    /**
     * Same inputs as the system setting value applyTwentyFourHourClock writes and as the token
     * that applyLocale, applyTimeFormat and onSharedPreferenceChanged compare against to choose
     * the 24-hour clock.
     */
    public static final String TIME_FORMAT_24;
    public static final String TIME_FORMAT_12;
    private static final String RESERVED_FORMAT;
    private static final String BRIEF_PATTERN;
    public static final String TERTIARY_NUMERIC_PATTERN;
    private static final String PRIMARY_NUMERIC_PATTERN;
    private static final String SECONDARY_NUMERIC_PATTERN;
    private static final String SECONDARY_YEAR_PATTERN;
    private static final String PRIMARY_YEAR_PATTERN;
    private static final String TERTIARY_YEAR_PATTERN;
    private static final String SECONDARY_LONG_PATTERN;
    private static final String PRIMARY_LONG_PATTERN;
    private static final String TERTIARY_LONG_PATTERN;
    private static final String RESERVED_SUFFIX;
    private static final String RESERVED_MARKER;
    private static final String SINGLE_SYMBOL_PATTERN;
    private static final String PRIMARY_COMPACT_PATTERN;
    private static final String SECONDARY_COMPACT_PATTERN;
    public static final String DATE_STYLE_PRIMARY;
    public static final String DATE_STYLE_SECONDARY;
    private static final String PRIMARY_DAY_MONTH_PATTERN;
    private static final String SECONDARY_DAY_MONTH_PATTERN;
    private static final String TERTIARY_SHORT_PATTERN;
    private static final String PRIMARY_SHORT_PATTERN;
    private static final String SECONDARY_SHORT_PATTERN;
    public static final String KEY_DATE_FORMAT;
    private static final String GERMAN_SEPARATOR;
    private static final String DEFAULT_SEPARATOR;
    private static final String RESERVED_LABEL;
    private static final String TERTIARY_DAY_MONTH_PATTERN;
    private static final String ABBREVIATED_PATTERN;
    private static final String TERTIARY_WEEKDAY_PATTERN;
    private static final String WEEKDAY_PATTERN;
    static int flowState;
    /**
     * This field and the nine other date pattern fields below (trailing, weekday, day-month, long,
     * short, numeric, year, compact and datePattern) are always written together by one style
     * routine. Primary, secondary and tertiary each assign all ten, so switching style never
     * leaves a field from the previous style behind.
     */
    private String mediumDatePattern;
    private String trailingDatePattern;
    private String weekdayPattern;
    private String dayMonthPattern;
    /**
     * Raw stored date style, or "" when the preference is absent. A blank value lets applyLocale
     * choose a style from the locale; a non-blank one is matched exactly by applyDateFormat.
     */
    private String dateFormatSetting;
    /**
     * Passed to every Joda toString except formatTime. It is refreshed from localeProvider in
     * loadSettings and again in each applyLocale call.
     */
    private Locale locale;
    private String longDatePattern;
    private String shortDatePattern;
    private String numericDatePattern;
    private String yearDatePattern;
    private String compactPattern;
    /**
     * Raw stored time format, or "" when absent. Only an exact match with the 24-hour token
     * selects the 24-hour clock; any other non-blank value selects the 12-hour one.
     */
    private String timeFormatSetting;
    private String datePattern;
    /**
     * Written only by applyTwentyFourHourClock and applyTwelveHourClock, then read by formatTime
     * and by every method that appends the time.
     */
    private String timePattern;
    /**
     * Concatenated into a Joda pattern after a date pattern rather than appended to the output, so
     * any pattern letters in it would be read as format symbols. It is reset to the German or the
     * default value on every applyLocale call.
     */
    private String dateTimeSeparator;
    /**
     * Decides the default date style and clock for a locale whenever the matching stored setting
     * is blank.
     */
    private LocaleFormatRules formatRules;
    /**
     * The default shared preferences of the application context. This instance is registered on it
     * as a change listener for as long as it lives.
     */
    private SharedPreferences preferences;
    /**
     * Controls whether choosing a clock also writes the system-wide time setting. It must be
     * non-null, because applyLocale and applyTimeFormat unbox it.
     */
    private Boolean syncSystemSetting;
    private LocaleProvider localeProvider;
    /**
     * Always the application context, because init passes getApplicationContext. It supplies the
     * content resolver for system settings and the system 24-hour flag.
     */
    private Context context;

    static {
        // The tables have to exist before the first decode call below. The counters declared with
        // initializers already hold their starting values, because field initializers run in
        // textual order before this block.
        initTables();
        byte xorKey;
        int start;
        short shift;
        int lengthSeed;
        int stepSeed;
        float floatProbe;
        long longProbe;
        // Every decoded value follows the same steps: a fresh one-element array receives the
        // result, which is cast to String and interned. Both decoders report failures by
        // rethrowing, so an exception here fails class initialization and the class then becomes
        // unusable.
        Object[] out = new Object[1];
        decodeFromCharTable(new byte[]{0, 1, 0, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1, 0, 1, 1}, false,
                new int[]{0, 17, 176, 0}, out);
        KEY_TIME_FORMAT = ((String) out[0]).intern();
        out = new Object[1];
        // Same inputs as the timePattern assignment in applyTwentyFourHourClock, so the constant
        // and the field hold equal text.
        decodeFromCharTable(new byte[]{1, 0, 1, 0}, true, new int[]{17, 4, 0, 4}, out);
        TIME_PATTERN_24 = ((String) out[0]).intern();
        out = new Object[1];
        // Same inputs as the timePattern assignment in applyTwelveHourClock.
        decodeFromCharTable(new byte[]{0, 0, 1, 0, 1, 1}, false, new int[]{21, 6, 0, 0}, out);
        TIME_PATTERN_12 = ((String) out[0]).intern();
        out = new Object[1];
        // Same inputs as the separator that formatTimeFirst and formatWeekdayDayMonth place
        // between their two pattern parts.
        decodeFromCharTable(new byte[]{1}, false, new int[]{27, 1, 171, 1}, out);
        PATTERN_SEPARATOR = ((String) out[0]).intern();
        // Each input to the number decoder is a literal adjusted by a platform call on fixed
        // arguments, such as a timeout shifted right by 16 or a size taken from zero. The decoded
        // text depends on each call returning what it returns on the running platform, so changing
        // any single term changes the resulting string.
        xorKey = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 126);
        start = 1323179027 - (ViewConfiguration.getEdgeSlop() >> 16);
        shift = (short) View.MeasureSpec.getSize(0);
        lengthSeed = -26808 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        stepSeed = 679606169 - (ViewConfiguration.getEdgeSlop() >> 16);
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        TERTIARY_MEDIUM_PATTERN = ((String) out[0]).intern();
        xorKey = (byte) (TextUtils.indexOf("", "", 0) - 116);
        start = Drawable.resolveOpacity(0, 0) + 1323179035;
        shift = (short) (android.os.Process.myPid() >> 22);
        lengthSeed = -26809 - TextUtils.lastIndexOf("", '0', 0, 0);
        stepSeed = 679606169 - ExpandableListView.getPackedPositionType(0L);
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        TERTIARY_DATE_PATTERN = ((String) out[0]).intern();
        xorKey = (byte) (TextUtils.getCapsMode("", 0, 0) - 106);
        start = (android.os.Process.myPid() >> 22) + 1323179041;
        floatProbe = AudioTrack.getMaxVolume();
        shift = (short) (1 - (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1));
        lengthSeed = Color.blue(0) - 26808;
        stepSeed = 679606192 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        PRIMARY_MEDIUM_PATTERN = ((String) out[0]).intern();
        floatProbe = TypedValue.complexToFloat(0);
        xorKey = (byte) ((floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) - 127);
        floatProbe = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        start = 1323179049 - (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
        longProbe = ViewConfiguration.getZoomControlsTimeout();
        shift = (short) (1 - (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1));
        lengthSeed = -26808 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        stepSeed = 679606192 - TextUtils.getOffsetAfter("", 0);
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        SECONDARY_MEDIUM_PATTERN = ((String) out[0]).intern();
        xorKey = (byte) ((android.os.Process.myPid() >> 22) + 6);
        start = 1323179057 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        shift = (short) View.getDefaultSize(0, 0);
        lengthSeed = Color.blue(0) - 26808;
        stepSeed = (android.os.Process.myTid() >> 22) + 679606192;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        PRIMARY_DATE_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 0, 0, 1}, true, new int[]{28, 6, 114, 6}, out);
        SECONDARY_DATE_PATTERN = ((String) out[0]).intern();
        xorKey = (byte) (View.MeasureSpec.getSize(0) - 3);
        start = 1323179062 - (byte) KeyEvent.getModifierMetaStateMask();
        shift = (short) (ViewConfiguration.getTapTimeout() >> 16);
        lengthSeed = -26808 - TextUtils.getOffsetBefore("", 0);
        stepSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 679606161;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        TERTIARY_TRAILING_PATTERN = ((String) out[0]).intern();
        longProbe = ViewConfiguration.getGlobalActionKeyTimeout();
        xorKey = (byte) ((longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 85);
        start = 1323179071 - View.getDefaultSize(0, 0);
        shift = (short) View.resolveSize(0, 0);
        longProbe = ViewConfiguration.getGlobalActionKeyTimeout();
        lengthSeed = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) - 26809;
        stepSeed = TextUtils.indexOf("", '0') + 679606162;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        SECONDARY_TRAILING_PATTERN = ((String) out[0]).intern();
        xorKey = (byte) (120 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        floatProbe = PointF.length(0.0F, 0.0F);
        start = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 1323179079;
        shift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        lengthSeed = View.resolveSizeAndState(0, 0, 0) - 26808;
        stepSeed = 679606161 - Color.green(0);
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        PRIMARY_TRAILING_PATTERN = ((String) out[0]).intern();
        floatProbe = PointF.length(0.0F, 0.0F);
        xorKey = (byte) ((floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) - 56);
        start = TextUtils.indexOf("", '0', 0) + 1323179092;
        shift = (short) TextUtils.indexOf("", "", 0, 0);
        lengthSeed = View.combineMeasuredStates(0, 0) - 26808;
        stepSeed = (ViewConfiguration.getTapTimeout() >> 16) + 679606124;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        RESERVED_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(null, true, new int[]{34, 3, 165, 3}, out);
        RESERVED_SYMBOL = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1}, true, new int[]{37, 11, 138, 5}, out);
        DATE_STYLE_TERTIARY = ((String) out[0]).intern();
        xorKey = (byte) (96 - TextUtils.indexOf("", '0', 0));
        longProbe = ViewConfiguration.getGlobalActionKeyTimeout();
        start = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 1323179093;
        shift = (short) (TextUtils.indexOf("", '0', 0) + 1);
        floatProbe = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        lengthSeed = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) - 26808;
        longProbe = android.os.Process.getElapsedCpuTime();
        stepSeed = (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1) + 679606168;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        TERTIARY_COMPACT_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{0, 0}, true, new int[]{48, 2, 0, 0}, out);
        TIME_FORMAT_24 = ((String) out[0]).intern();
        out = new Object[1];
        // Same inputs as the system setting value that applyTwelveHourClock writes and that
        // applyLocale stores when the locale uses a 12-hour clock.
        decodeFromCharTable(new byte[]{0, 1}, false, new int[]{50, 2, 49, 0}, out);
        TIME_FORMAT_12 = ((String) out[0]).intern();
        xorKey = (byte) (83 - TextUtils.lastIndexOf("", '0', 0, 0));
        start = 1323179100 - (ViewConfiguration.getPressedStateDuration() >> 16);
        shift = (short) ExpandableListView.getPackedPositionType(0L);
        lengthSeed = (android.os.Process.myPid() >> 22) - 26808;
        stepSeed = 679606169 - TextUtils.getCapsMode("", 0, 0);
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        RESERVED_FORMAT = ((String) out[0]).intern();
        xorKey = (byte) (Color.alpha(0) - 15);
        floatProbe = ViewConfiguration.getScrollFriction();
        start = 1323179105 - (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
        shift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        lengthSeed = -26808 - Gravity.getAbsoluteGravity(0, 0);
        longProbe = android.os.Process.getElapsedCpuTime();
        stepSeed = 679606162 - (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1);
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        BRIEF_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 1, 0, 1, 0, 0, 0, 0}, false, new int[]{52, 10, 0, 0}, out);
        TERTIARY_NUMERIC_PATTERN = ((String) out[0]).intern();
        floatProbe = PointF.length(0.0F, 0.0F);
        xorKey = (byte) (47 - (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1));
        start = KeyEvent.keyCodeFromString("") + 1323179108;
        floatProbe = AudioTrack.getMinVolume();
        shift = (short) (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
        lengthSeed = View.combineMeasuredStates(0, 0) - 26808;
        stepSeed = (android.os.Process.myPid() >> 22) + 679606192;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        PRIMARY_NUMERIC_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 0, 0, 0, 0, 0, 1, 0}, true, new int[]{62, 10, 0, 0}, out);
        SECONDARY_NUMERIC_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{0, 1, 0, 0, 0, 1, 0, 1, 0, 0, 1}, true, new int[]{72, 11, 0, 1}, out);
        SECONDARY_YEAR_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 1, 0, 0, 1, 1, 0, 0}, false, new int[]{83, 10, 157, 0}, out);
        PRIMARY_YEAR_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0}, true, new int[]{93, 11, 0, 0}, out);
        TERTIARY_YEAR_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 1, 0, 0, 0}, false,
                new int[]{104, 18, 0, 0}, out);
        SECONDARY_LONG_PATTERN = ((String) out[0]).intern();
        xorKey = (byte) (-60 - View.resolveSizeAndState(0, 0, 0));
        start = 1323179118 - (ViewConfiguration.getEdgeSlop() >> 16);
        shift = (short) TextUtils.getOffsetAfter("", 0);
        lengthSeed = TextUtils.lastIndexOf("", '0', 0) - 26807;
        floatProbe = AudioTrack.getMinVolume();
        stepSeed = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 679606161;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        PRIMARY_LONG_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0}, true,
                new int[]{122, 17, 178, 0}, out);
        TERTIARY_LONG_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{0, 0, 1}, false, new int[]{139, 3, 148, 3}, out);
        RESERVED_SUFFIX = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{0, 1, 0}, false, new int[]{142, 3, 0, 0}, out);
        RESERVED_MARKER = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{0}, false, new int[]{145, 1, 0, 0}, out);
        SINGLE_SYMBOL_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 1, 0, 0, 0, 1, 0}, false, new int[]{146, 7, 113, 5}, out);
        PRIMARY_COMPACT_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 0, 1, 0}, true, new int[]{153, 6, 0, 0}, out);
        SECONDARY_COMPACT_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}, false, new int[]{159, 14, 83, 0},
                out);
        // Same inputs as the name applyLocale stores for the primary style and applyDateFormat
        // maps to style 2.
        DATE_STYLE_PRIMARY = ((String) out[0]).intern();
        out = new Object[1];
        // Same inputs as the name applyLocale stores for the secondary style and applyDateFormat
        // maps to style 0.
        decodeFromCharTable(new byte[]{1, 1, 1, 1, 1, 1, 0, 0, 1}, true, new int[]{173, 9, 69, 0}, out);
        DATE_STYLE_SECONDARY = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 1, 0, 0, 1}, true, new int[]{182, 6, 0, 5}, out);
        PRIMARY_DAY_MONTH_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{0, 0, 1, 0, 0}, false, new int[]{188, 5, 0, 0}, out);
        SECONDARY_DAY_MONTH_PATTERN = ((String) out[0]).intern();
        xorKey = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 77);
        floatProbe = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        start = 1323179136 - (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
        shift = (short) Drawable.resolveOpacity(0, 0);
        lengthSeed = -26808 - View.combineMeasuredStates(0, 0);
        stepSeed = 679606160 - android.os.Process.getGidForName("");
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        TERTIARY_SHORT_PATTERN = ((String) out[0]).intern();
        xorKey = (byte) (ImageFormat.getBitsPerPixel(0) - 30);
        start = View.MeasureSpec.makeMeasureSpec(0, 0) + 1323179147;
        shift = (short) (KeyEvent.getMaxKeyCode() >> 16);
        lengthSeed = -26808 - View.combineMeasuredStates(0, 0);
        floatProbe = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        stepSeed = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) + 679606161;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        PRIMARY_SHORT_PATTERN = ((String) out[0]).intern();
        xorKey = (byte) (Color.argb(0, 0, 0, 0) - 60);
        start = 1323179157 - MotionEvent.axisFromString("");
        shift = (short) (android.os.Process.myPid() >> 22);
        floatProbe = PointF.length(0.0F, 0.0F);
        lengthSeed = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) - 26808;
        stepSeed = 679606161 - Gravity.getAbsoluteGravity(0, 0);
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        SECONDARY_SHORT_PATTERN = ((String) out[0]).intern();
        xorKey = (byte) (-16777115 - Color.rgb(0, 0, 0));
        floatProbe = ViewConfiguration.getScrollFriction();
        start = 1323179170 - (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
        shift = (short) Color.green(0);
        lengthSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) - 26808;
        stepSeed = 679606192 - (KeyEvent.getMaxKeyCode() >> 16);
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        KEY_DATE_FORMAT = ((String) out[0]).intern();
        out = new Object[1];
        // Same inputs as useGermanSeparator; the next constant matches useDefaultSeparator and the
        // constructor's initial separator.
        decodeFromCharTable(new byte[]{1, 0, 0, 0, 1, 0}, false, new int[]{193, 6, 74, 5}, out);
        GERMAN_SEPARATOR = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{0, 0, 0}, true, new int[]{199, 3, 0, 0}, out);
        DEFAULT_SEPARATOR = ((String) out[0]).intern();
        floatProbe = AudioTrack.getMinVolume();
        xorKey = (byte) ((floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) - 19);
        start = TextUtils.getOffsetAfter("", 0) + 1323179186;
        longProbe = ExpandableListView.getPackedPositionForGroup(0);
        shift = (short) (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1);
        lengthSeed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 26808;
        stepSeed = (android.os.Process.myTid() >> 22) + 679606213;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        RESERVED_LABEL = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{0, 0, 1, 0, 1}, false, new int[]{202, 5, 189, 4}, out);
        TERTIARY_DAY_MONTH_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0}, false, new int[]{207, 3, 0, 2}, out);
        ABBREVIATED_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 1, 1, 0}, false, new int[]{210, 4, 0, 2}, out);
        TERTIARY_WEEKDAY_PATTERN = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0}, false, new int[]{214, 3, 92, 0}, out);
        WEEKDAY_PATTERN = ((String) out[0]).intern();
        int tick = flowCounter + 51;
        flowState = tick % 128;
        int parity = tick % 2;
    }

    /**
     * Applies the 12-hour clock or the tertiary date patterns, depending on the selector arguments.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        int neither = ~(first | second);
        Object result;
        // The condition mixes bitwise and arithmetic terms, but checked bit by bit over all eight
        // combinations of first, second and third bits it always equals first + second with int
        // wraparound, so third, the identity hash callers pass, has no effect. Callers pass
        // 976307138 and -976307137, which sum to 1, to reach the date-pattern branch, and
        // 1268644713 and -1268644713, which sum to 0, to reach applyTwelveHourClock. args must
        // match the branch: the formatter alone for dates, or the formatter plus a Boolean for the
        // clock.
        if (first * -721 + second * -721 + (~third | ~(notFirst | notSecond) | neither) * 1444
                + (~(third | second) | (~(first | third) | neither)) * -1444
                + (~(first | notSecond) | ~(second | notFirst)) * 722 != 1) {
            result = applyTwelveHourClock(args);
        } else {
            // This branch writes the same ten pattern fields as applyPrimaryDatePatterns and
            // applySecondaryDatePatterns, leaving timePattern and dateTimeSeparator unchanged.
            // Several of its slices repeat the static constants' inputs: the numeric, day-month,
            // weekday, long and year patterns use the TERTIARY_ slices, for example slice 52 of
            // length 10 for numericDatePattern.
            LocaleDateFormatter formatter = (LocaleDateFormatter) args[0];
            int zero = 2 % 2;
            int tick = flowState + 75;
            flowCounter = tick % 128;
            int parity = tick % 2;
            byte xorKey = (byte) (KeyEvent.keyCodeFromString("") - 3);
            int start = 1323179063 - View.MeasureSpec.getMode(0);
            short shift = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            int lengthSeed = -26808 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int stepSeed = 679606161 - Color.blue(0);
            Object[] out = new Object[1];
            decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
            formatter.trailingDatePattern = ((String) out[0]).intern();
            xorKey = (byte) (-117 - TextUtils.indexOf("", '0', 0, 0));
            start = Color.argb(0, 0, 0, 0) + 1323179035;
            shift = (short) (TextUtils.indexOf("", '0') + 1);
            lengthSeed = -26808 - (ViewConfiguration.getScrollBarSize() >> 8);
            stepSeed = Color.rgb(0, 0, 0) + 696383385;
            out = new Object[1];
            decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
            formatter.datePattern = ((String) out[0]).intern();
            xorKey = (byte) (126 - (android.os.Process.myPid() >> 22));
            start = 1323179027 + (ViewConfiguration.getWindowTouchSlop() >> 8);
            float floatProbe = AudioTrack.getMaxVolume();
            shift = (short) ((floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) - 1);
            lengthSeed = TextUtils.lastIndexOf("", '0', 0, 0) - 26807;
            stepSeed = TextUtils.indexOf("", '0') + 679606170;
            out = new Object[1];
            decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
            formatter.mediumDatePattern = ((String) out[0]).intern();
            out = new Object[1];
            decodeFromCharTable(new byte[]{1, 0, 0, 1, 0, 1, 0, 0, 0, 0}, false, new int[]{52, 10, 0, 0}, out);
            formatter.numericDatePattern = ((String) out[0]).intern();
            xorKey = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 77);
            long longProbe = SystemClock.uptimeMillis();
            start = 1323179137 - (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1);
            shift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            lengthSeed = View.getDefaultSize(0, 0) - 26808;
            longProbe = SystemClock.uptimeMillis();
            stepSeed = 679606160 + (longProbe < 0L ? -1 : longProbe == 0L ? 0 : 1);
            out = new Object[1];
            decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
            formatter.shortDatePattern = ((String) out[0]).intern();
            out = new Object[1];
            decodeFromCharTable(new byte[]{0, 0, 1, 0, 1}, false, new int[]{202, 5, 189, 4}, out);
            formatter.dayMonthPattern = ((String) out[0]).intern();
            out = new Object[1];
            decodeFromCharTable(new byte[]{1, 1, 1, 0}, false, new int[]{210, 4, 0, 2}, out);
            formatter.weekdayPattern = ((String) out[0]).intern();
            longProbe = SystemClock.currentThreadTimeMillis();
            xorKey = (byte) ((longProbe < -1L ? -1 : longProbe == -1L ? 0 : 1) + 96);
            floatProbe = AudioTrack.getMinVolume();
            start = 1323179094 + (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1);
            floatProbe = ViewConfiguration.getScrollFriction();
            shift = (short) ((floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) - 1);
            floatProbe = TypedValue.complexToFloat(0);
            lengthSeed = (floatProbe > 0.0F ? 1 : floatProbe == 0.0F ? 0 : -1) - 26808;
            stepSeed = TextUtils.getTrimmedLength("") + 679606169;
            out = new Object[1];
            decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
            formatter.compactPattern = ((String) out[0]).intern();
            out = new Object[1];
            decodeFromCharTable(new byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 1, 0, 0, 0}, true,
                    new int[]{122, 17, 178, 0}, out);
            formatter.longDatePattern = ((String) out[0]).intern();
            out = new Object[1];
            decodeFromCharTable(new byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0}, true, new int[]{93, 11, 0, 0}, out);
            formatter.yearDatePattern = ((String) out[0]).intern();
            int exitTick = flowState + 49;
            flowCounter = exitTick % 128;
            int exitParity = exitTick % 2;
            // Both branches return null, so callers use dispatch only for the fields it assigns.
            result = null;
        }
        return result;
    }

    /**
     * The order of the steps matters: the separator, rules and preferences are created, and
     * localeProvider, context and syncSystemSetting are stored, before loadSettings runs, because
     * loadSettings and the apply methods it calls read all of them.
     */
    private LocaleDateFormatter(Context context, Boolean syncSystemSetting, LocaleProvider localeProvider) {
        Object[] out = new Object[1];
        decodeFromCharTable(new byte[]{0, 0, 0}, true, new int[]{199, 3, 0, 0}, out);
        dateTimeSeparator = ((String) out[0]).intern();
        formatRules = new LocaleFormatRules();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // SharedPreferences keeps its listeners only weakly. An instance stays registered only
        // while something else, such as the static instance field, still refers to it.
        preferences.registerOnSharedPreferenceChangeListener(this);
        this.syncSystemSetting = syncSystemSetting;
        this.localeProvider = localeProvider;
        this.context = context;
        // Runs last so that the locale, both stored settings, the time pattern, all date patterns
        // and the separator are set before the constructor returns; the format methods assume none
        // of these is missing.
        loadSettings(context);
    }

    /**
     * Returns the object installed by init. Until init has run, the field is null and the method
     * throws IllegalStateException instead of returning null.
     */
    public static LocaleDateFormatter getInstance() throws IllegalStateException {
        int zero = 2 % 2;
        int counter = LocaleDateFormatter.flowCounter;
        int tick = counter + 73;
        flowState = tick % 128;
        lookup: {
            LocaleDateFormatter current;
            if (tick % 2 != 0) {
                current = LocaleDateFormatter.instance;
                int crash = 46 / 0;
                if (current == null) {
                    break lookup;
                }
            } else {
                current = LocaleDateFormatter.instance;
                if (current == null) {
                    break lookup;
                }
            }
            int exitTick = counter + 105;
            flowState = exitTick % 128;
            if (exitTick % 2 != 0) {
                int crash = 29 / 0;
            }
            counter += 31;
            flowState = counter % 128;
            int parity = counter % 2;
            return current;
        }
        // The exception message is decoded from slice 217 of length 42.
        Object[] out = new Object[1];
        decodeFromCharTable(new byte[]{0, 0, 1, 1, 0, 0, 1, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1,
                0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 0, 1, 0, 0, 1, 0}, false, new int[]{217, 42, 132, 22}, out);
        String message = ((String) out[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * Uses the application context, so the static instance never keeps an activity or another
     * short-lived context reachable. Each call builds, loads and registers a new instance and
     * replaces the reference that getInstance returns.
     */
    public static void init(Context context, Boolean syncSystemSetting, LocaleProvider localeProvider) {
        int zero = 2 % 2;
        instance = new LocaleDateFormatter(context.getApplicationContext(), syncSystemSetting, localeProvider);
        int tick = flowCounter + 119;
        flowState = tick % 128;
        int parity = tick % 2;
    }

    /**
     * Decodes a string from the character table: slice, optional mixing, rotation, reversal and shift.
     */
    private static void decodeFromCharTable(byte[] flags, boolean reverse, int[] range, Object[] out) {
        try {
            int zero = 2 % 2;
            CharCursor cursor = new CharCursor();
            // range holds four ints. range[0] is the start index in the translated table, range[1]
            // the output length, range[2] an amount subtracted from every output char when it is
            // positive, and range[3] a rotation amount used when it is positive. For {17, 4, 0, 4}
            // the result is four chars from index 17, turned by a full four places and so
            // unchanged, then reversed if requested, with nothing subtracted.
            int offset = range[0];
            int length = range[1];
            int subtrahend = range[2];
            int rotation = range[3];
            char[] table = LocaleDateFormatter.charTable;
            Throwable failure;
            decode: {
                // Every char of the whole table goes through the reflected one-argument helper r,
                // and the slice is then cut from this translated copy, never from the raw table.
                // Because charTable is not overwritten, every call repeats the full-table
                // translation before it uses its few chars.
                if (table != null) {
                    int tableLength = table.length;
                    char[] translated = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int tick = decodeCounter + 105;
                        decodeState = tick % 128;
                        if (tick % 2 == 0) {
                            char source = table[index];
                            char value;
                            try {
                                Object[] args = {(int) source};
                                // Each reflected helper is looked up once and cached in
                                // MethodCache.entries under a fixed int key. Its class comes from
                                // MethodCache.resolveClass, with offset, length and char arguments
                                // built from platform calls on fixed inputs, and it is invoked as
                                // a static method with a null receiver.
                                Object method = MethodCache.entries.get(1950906218);
                                if (method == null) {
                                    int classOffset = View.combineMeasuredStates(0, 0);
                                    int classLength = 16 - TextUtils.getOffsetAfter("", 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) MethodCache.resolveClass(classOffset, classLength,
                                            (char) (58395
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                            .getMethod("r", int.class);
                                    MethodCache.entries.put(1950906218, method);
                                }
                                value = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            translated[index] = value;
                        } else {
                            char source = table[index];
                            char value;
                            try {
                                Object[] args = {(int) source};
                                Object method = MethodCache.entries.get(1950906218);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolveClass(View.resolveSizeAndState(0, 0, 0),
                                            TextUtils.indexOf("", '0', 0, 0) + 17,
                                            (char) (58394 - TextUtils.indexOf("", "", 0, 0)))).getMethod("r", int.class);
                                    MethodCache.entries.put(1950906218, method);
                                }
                                value = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            translated[index] = value;
                            index++;
                        }
                        int loopTick = decodeCounter + 91;
                        decodeState = loopTick % 128;
                        int loopParity = loopTick % 2;
                    }
                    table = translated;
                }
                // range[0] + range[1] must not exceed the table length, and range[1] must not be
                // negative; otherwise System.arraycopy throws an index exception.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // With flags present, each output char is computed from the sliced char and the
                // previous output char: flag 1 selects the reflected q helper and flag 0 the t
                // helper, and previous starts as '\0'. Since each step depends on the step before
                // it, the chars must be produced strictly in order, and flags needs at least
                // range[1] entries.
                if (flags != null) {
                    char[] mixed = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        if (flags[cursor.index] == 1) {
                            int tick = decodeCounter + 79;
                            decodeState = tick % 128;
                            if (tick % 2 == 0) {
                                int position = cursor.index;
                                char source = chars[cursor.index];
                                char value;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) source;
                                    Object method = MethodCache.entries.get(-939239366);
                                    if (method == null) {
                                        method = ((Class) MethodCache.resolveClass(View.MeasureSpec.getMode(0),
                                                16 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                (char) (ImageFormat.getBitsPerPixel(0) + 58395)))
                                                .getMethod("q", int.class, int.class);
                                        MethodCache.entries.put(-939239366, method);
                                    }
                                    value = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                mixed[position] = value;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            int position = cursor.index;
                            char source = chars[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Object method = MethodCache.entries.get(-939239366);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolveClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                            (ViewConfiguration.getTouchSlop() >> 8) + 16, (char) (58394 - Color.red(0))))
                                            .getMethod("q", int.class, int.class);
                                    MethodCache.entries.put(-939239366, method);
                                }
                                value = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = value;
                        } else {
                            int position = cursor.index;
                            char source = chars[cursor.index];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) source;
                                Object method = MethodCache.entries.get(1723271677);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolveClass(Color.red(0),
                                            16 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (char) (MotionEvent.axisFromString("") + 58395)))
                                            .getMethod("t", int.class, int.class);
                                    MethodCache.entries.put(1723271677, method);
                                }
                                value = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mixed[position] = value;
                        }
                        // previous is taken from the char just written, so the next char is mixed
                        // with the transformed value, not with the raw slice char.
                        previous = mixed[cursor.index];
                        try {
                            // The loop body never increments cursor.index itself. It relies on the
                            // reflected p call, which receives the cursor twice, to move the index
                            // forward, so this call has to remain the last step of each pass.
                            Object[] args = {cursor, cursor};
                            Object method = MethodCache.entries.get(-1367509575);
                            if (method == null) {
                                method = ((Class) MethodCache.resolveClass(Color.alpha(0),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16,
                                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 58394)))
                                        .getMethod("p", Object.class, Object.class);
                                MethodCache.entries.put(-1367509575, method);
                            }
                            ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = mixed;
                }
                if (rotation > 0) {
                    int tick = decodeState + 59;
                    decodeCounter = tick % 128;
                    if (tick % 2 != 0) {
                        char[] rotated = new char[length];
                        System.arraycopy(chars, 0, rotated, 1, length);
                        System.arraycopy(rotated, 1, chars, length % rotation, rotation);
                        System.arraycopy(rotated, rotation, chars, 1, length / rotation);
                    } else {
                        // This rotation copies the slice, writes its first rotation chars to the
                        // end and the rest to the front, turning the text left by rotation places.
                        // For length 5 and rotation 4, abcde becomes eabcd. When rotation equals
                        // length, split is 0 and the text is unchanged; a rotation larger than
                        // length makes split negative and arraycopy throws.
                        char[] rotated = new char[length];
                        System.arraycopy(chars, 0, rotated, 0, length);
                        int split = length - rotation;
                        System.arraycopy(rotated, 0, chars, split, rotation);
                        System.arraycopy(rotated, rotation, chars, 0, split);
                    }
                }
                // Reversal runs after mixing and rotation, so the order of these steps decides the
                // result; for example, abc becomes cba here.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                        int loopTick = decodeState + 51;
                        decodeCounter = loopTick % 128;
                        int loopParity = loopTick % 2;
                    }
                    int tick = decodeState + 103;
                    decodeCounter = tick % 128;
                    int parity = tick % 2;
                    chars = reversed;
                }
                // When range[2] is positive, it is subtracted from every char after reversal, and
                // a result below zero wraps modulo 65536 in the char cast. Zero or a negative
                // value skips this step, which is why most callers pass 0.
                if (subtrahend > 0) {
                    int tick = decodeCounter + 95;
                    decodeState = tick % 128;
                    int parity = tick % 2;
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= length) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - range[2]);
                        next = cursor.index + 1;
                    }
                }
                // The result is delivered through out[0] rather than returned. Every caller passes
                // a fresh one-element array and casts out[0] to String.
                out[0] = new String(chars);
                return;
            }
            // A helper that throws arrives wrapped by reflection; when the wrapper has a cause,
            // that cause is rethrown instead, so callers see the helper's own exception type.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass through a method that declares none, so callers
            // of this decoder can receive any exception a helper throws.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes a string from the byte or short table, one character at a time relative to the previous one.
     */
    private static void decodeFromNumberTable(byte xorKey, int start, short shift, int lengthSeed, int stepSeed,
            Object[] out) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            // The output length comes from the reflected a helper, applied to lengthSeed and
            // tableSeed. A result of -1 means the length is instead read from the table entry
            // located by start.
            int seed = LocaleDateFormatter.tableSeed;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seed;
                args[0] = lengthSeed;
                Object method = MethodCache.entries.get(2040570922);
                if (method == null) {
                    int classOffset = TextUtils.indexOf("", "", 0, 0);
                    int classLength = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) MethodCache.resolveClass(classOffset, classLength,
                            (char) (58395 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                            .getMethod("a", int.class, int.class);
                    MethodCache.entries.put(2040570922, method);
                }
                length = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // fromTable records that the length came from the table. It also adds 1 to the
            // starting read position computed further down.
            if (length == -1) {
                int tick = decodeCounter + 69;
                decodeState = tick % 128;
                int parity = tick % 2;
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            Throwable failure;
            decode: {
                if (fromTable != 0) {
                    // Because nothing assigns byteTable, bytes is null here, so the length is read
                    // through the shortTable expression below rather than through the reflected
                    // index helper.
                    byte[] bytes = LocaleDateFormatter.byteTable;
                    if (bytes != null) {
                        int tick = decodeCounter + 1;
                        decodeState = tick % 128;
                        int bytesLength;
                        byte[] translated;
                        int index;
                        if (tick % 2 == 0) {
                            bytesLength = bytes.length;
                            translated = new byte[bytesLength];
                            index = 1;
                        } else {
                            bytesLength = bytes.length;
                            translated = new byte[bytesLength];
                            index = 0;
                        }
                        for (; index < bytesLength; index++) {
                            byte source = bytes[index];
                            byte value;
                            try {
                                Object[] args = {(int) source};
                                Object method = MethodCache.entries.get(1950518935);
                                if (method == null) {
                                    int classOffset = TextUtils.lastIndexOf("", '0') + 1;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) MethodCache.resolveClass(classOffset,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15,
                                            (char) (58394 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                            .getMethod("e", int.class);
                                    MethodCache.entries.put(1950518935, method);
                                }
                                value = (Byte) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            translated[index] = value;
                        }
                        bytes = translated;
                    }
                    if (bytes != null) {
                        byte[] table = LocaleDateFormatter.byteTable;
                        int offset = LocaleDateFormatter.tableOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = start;
                            Object method = MethodCache.entries.get(2040570922);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) MethodCache.resolveClass(1
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        16 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) (58394 - (android.os.Process.myPid() >> 22))))
                                        .getMethod("a", int.class, int.class);
                                MethodCache.entries.put(2040570922, method);
                            }
                            tableIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0xa134251a8bc4c8abL)
                                + (int) (LocaleDateFormatter.tableSeed ^ 0xa134251a8bc4c8abL));
                    } else {
                        // The entry at start plus the masked offset is XORed with the 64-bit mask,
                        // truncated to short, and the unmasked seed is added; the sum, truncated
                        // to short, becomes the length. Stored entries are therefore never usable
                        // as they are, and changing the mask or seed changes every length read
                        // this way.
                        length = (short) ((short) (int) (LocaleDateFormatter.shortTable[start
                                + (int) (LocaleDateFormatter.tableOffset ^ 0xa134251a8bc4c8abL)] ^ 0xa134251a8bc4c8abL)
                                + (int) (LocaleDateFormatter.tableSeed ^ 0xa134251a8bc4c8abL));
                    }
                }
                // Characters are produced only for a positive length. Zero or a negative value
                // leaves the builder empty, so the result is the empty string.
                if (length > 0) {
                    // position starts at the far end of the entry run: start + length - 2, plus
                    // the unmasked offset, plus 1 when fromTable is 1, since 1 ^ 1 is 0, which is
                    // not 1. Entries are then read with position decreasing, so each string sits
                    // backwards in the table.
                    state.position = start + length - 2 + (int) (LocaleDateFormatter.tableOffset ^ 0xa134251a8bc4c8abL)
                            + ((fromTable ^ 1) != 1 ? 1 : 0);
                    int salt = LocaleDateFormatter.tableSalt;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = salt;
                        args[1] = stepSeed;
                        args[0] = state;
                        Object method = MethodCache.entries.get(1987908045);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass(View.combineMeasuredStates(0, 0),
                                    TextUtils.getTrimmedLength("") + 16,
                                    (char) (TextUtils.indexOf("", '0', 0, 0) + 58395)))
                                    .getMethod("d", Object.class, int.class, int.class, Object.class);
                            MethodCache.entries.put(1987908045, method);
                        }
                        // The reflected d helper receives the state, stepSeed, tableSalt and the
                        // builder, and returns the builder. The first character appended is
                        // whatever state.current holds after this call, so d must run before the
                        // loop, which produces only characters 2 to length.
                        appended = ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = LocaleDateFormatter.byteTable;
                    if (bytes != null) {
                        int tick = decodeCounter + 17;
                        decodeState = tick % 128;
                        int bytesLength;
                        byte[] translated;
                        int index;
                        if (tick % 2 == 0) {
                            bytesLength = bytes.length;
                            translated = new byte[bytesLength];
                            index = 1;
                        } else {
                            bytesLength = bytes.length;
                            translated = new byte[bytesLength];
                            index = 0;
                        }
                        while (index < bytesLength) {
                            int loopTick = decodeCounter + 15;
                            int loopState = decodeState = loopTick % 128;
                            int loopParity = loopTick % 2;
                            translated[index] = (byte) (int) (bytes[index] ^ 0xa134251a8bc4c8abL);
                            index++;
                            int nextTick = loopState + 103;
                            decodeCounter = nextTick % 128;
                            int nextParity = nextTick % 2;
                        }
                        bytes = translated;
                    }
                    // useBytes depends only on whether byteTable exists; with it null, every later
                    // character is read from shortTable.
                    int useBytes;
                    if (bytes != null) {
                        int tick = decodeState + 39;
                        decodeCounter = tick % 128;
                        int parity = tick % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    state.count = 1;
                    // Each later character equals the previous character plus ((entry + shift) ^
                    // xorKey), computed in short width and then widened to char, so one wrong
                    // entry shifts every character after it. For example, with previous 'a' (97),
                    // entry + shift equal to 5 and xorKey 0, the next character is 'f' (102).
                    while (state.count < length) {
                        int tick = decodeState + 91;
                        decodeCounter = tick % 128;
                        if (tick % 2 != 0) {
                            throw null;
                        }
                        if (useBytes != 0) {
                            byte entry = (byte) (int) (LocaleDateFormatter.byteTable[state.position--]
                                    ^ 0xa134251a8bc4c8abL);
                            state.current = (char) (state.previous + ((byte) (entry + shift) ^ xorKey));
                        } else {
                            short entry = (short) (int) (LocaleDateFormatter.shortTable[state.position--]
                                    ^ 0xa134251a8bc4c8abL);
                            state.current = (char) (state.previous + ((short) (entry + shift) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // As in the char decoder, the result is handed back through out[0].
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Formats a local date-time, which has no zone, with the year pattern of the current style in
     * the current locale.
     */
    public String formatWithYear(org.joda.time.LocalDateTime time) {
        int zero = 2 % 2;
        int tick = flowCounter + 7;
        flowState = tick % 128;
        int parity = tick % 2;
        String formatted = time.toString(yearDatePattern, locale);
        int exitTick = flowState + 33;
        flowCounter = exitTick % 128;
        if (exitTick % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return formatted;
    }

    public String formatNumeric(DateTime time) {
        int zero = 2 % 2;
        int tick = flowCounter + 119;
        flowState = tick % 128;
        int parity = tick % 2;
        // The numeric pattern of the current style. parseNumericDate reads text with the same
        // pattern, so text produced here can be parsed back.
        String formatted = time.toString(numericDatePattern, locale);
        int exitTick = flowCounter + 69;
        flowState = exitTick % 128;
        int exitParity = exitTick % 2;
        return formatted;
    }

    public String formatDateTime(DateTime time) {
        int zero = 2 % 2;
        // The date pattern and the separator form one Joda pattern, and the time is formatted
        // separately with formatTime and appended, so the time part always uses Locale.US while
        // the date part uses the current locale.
        String formatted = time.toString(datePattern + dateTimeSeparator, locale) + formatTime(time);
        int tick = flowCounter + 37;
        flowState = tick % 128;
        int parity = tick % 2;
        return formatted;
    }

    public String formatDate(DateTime time) {
        int zero = 2 % 2;
        int tick = flowCounter + 115;
        flowState = tick % 128;
        if (tick % 2 != 0) {
            time.toString(datePattern, locale);
            throw null;
        }
        // Only the date pattern of the current style, with no separator and no time.
        String formatted = time.toString(datePattern, locale);
        int exitTick = flowState + 89;
        flowCounter = exitTick % 128;
        if (exitTick % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return formatted;
    }

    public String formatShortDateTime(DateTime time) {
        int zero = 2 % 2;
        // Same composition as formatDateTime, but with the short date pattern in place of the main
        // one.
        String formatted = time.toString(shortDatePattern + dateTimeSeparator, locale) + formatTime(time);
        int tick = flowCounter + 83;
        flowState = tick % 128;
        int parity = tick % 2;
        return formatted;
    }

    public String formatCompact(DateTime time, boolean precompute) {
        int zero = 2 % 2;
        int counter = LocaleDateFormatter.flowCounter;
        int tick = counter + 113;
        flowState = tick % 128;
        int parity = tick % 2;
        // When the flag is true, the text is built from a fixed decoded pattern; otherwise from
        // compactPattern.
        if (precompute) {
            counter += 101;
            flowState = counter % 128;
            int branchParity = counter % 2;
            Locale currentLocale = this.locale;
            byte xorKey = (byte) (97 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int start = 1323179094 - TextUtils.getOffsetBefore("", 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            short shift = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int lengthSeed = ExpandableListView.getPackedPositionChild(0L) - 26807;
            int stepSeed = 679606169 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] out = new Object[1];
            decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
            return time.toString(((String) out[0]).intern(), currentLocale);
        }
        String formatted = time.toString(this.compactPattern, this.locale);
        int exitTick = LocaleDateFormatter.flowCounter + 27;
        flowState = exitTick % 128;
        if (exitTick % 2 != 0) {
            int crash = 67 / 0;
        }
        return formatted;
    }

    public String formatDayMonth(DateTime time, boolean useFixedPattern) {
        int zero = 2 % 2;
        int tick = flowState + 63;
        flowCounter = tick % 128;
        int parity = tick % 2;
        // With the flag set, a fixed slice is used: the same inputs the tertiary style stores into
        // dayMonthPattern. The result therefore matches the non-fixed path only while the tertiary
        // style is active.
        if (useFixedPattern) {
            Locale currentLocale = this.locale;
            Object[] out = new Object[1];
            decodeFromCharTable(new byte[]{0, 0, 1, 0, 1}, false, new int[]{202, 5, 189, 4}, out);
            String formatted = time.toString(((String) out[0]).intern(), currentLocale);
            int exitTick = flowCounter + 113;
            flowState = exitTick % 128;
            if (exitTick % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return formatted;
        }
        return time.toString(dayMonthPattern, this.locale);
    }

    public String formatWithYear(DateTime time) {
        int zero = 2 % 2;
        int tick = flowCounter + 3;
        flowState = tick % 128;
        if (tick % 2 != 0) {
            time.toString(yearDatePattern, locale);
            throw null;
        }
        // The DateTime overload of the year format; it uses the same field and locale as the
        // LocalDateTime overload.
        return time.toString(yearDatePattern, locale);
    }

    public String formatDayMonth(org.joda.time.LocalDateTime time) {
        int zero = 2 % 2;
        int tick = flowCounter + 113;
        flowState = tick % 128;
        int parity = tick % 2;
        // Delegates through the date part only, so the time of day never affects the result.
        String formatted = formatDayMonth(time.toLocalDate());
        if (parity != 0) {
            int crash = 4 / 0;
        }
        int exitTick = flowState + 119;
        flowCounter = exitTick % 128;
        int exitParity = exitTick % 2;
        return formatted;
    }

    public String formatDayMonth(org.joda.time.LocalDate date) {
        int zero = 2 % 2;
        int tick = flowState + 17;
        flowCounter = tick % 128;
        int parity = tick % 2;
        // The LocalDate overload, to which the other day-month overloads without a flag eventually
        // lead.
        String formatted = date.toString(dayMonthPattern, locale);
        int exitTick = flowCounter + 35;
        flowState = exitTick % 128;
        if (exitTick % 2 != 0) {
            throw null;
        }
        return formatted;
    }

    public String formatDayMonthForLanguage(org.joda.time.LocalDateTime time) {
        int zero = 2 % 2;
        int tick = flowState + 43;
        flowCounter = tick % 128;
        int parity = tick % 2;
        Locale currentLocale = this.locale;
        byte xorKey = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) - 25);
        int start = Color.blue(0) + 1323179218;
        short shift = (short) (-1 - TextUtils.indexOf("", '0', 0));
        int lengthSeed = -26808 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int stepSeed = 679606193 - Drawable.resolveOpacity(0, 0);
        Object[] out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        // The decoded text is compared with the locale's language code. For every other language
        // the method falls back to formatDayMonth, that is, the style's dayMonthPattern.
        if (!((String) out[0]).intern().equals(currentLocale.getLanguage())) {
            return formatDayMonth(time);
        }
        Locale languageLocale = this.locale;
        Object[] patternOut = new Object[1];
        // Only for the matching language is this separate fixed pattern, slice 269 of length 10,
        // used in place of dayMonthPattern.
        decodeFromCharTable(null, true, new int[]{269, 10, 67, 3}, patternOut);
        String formatted = time.toString(((String) patternOut[0]).intern(), languageLocale);
        int exitTick = flowState + 39;
        flowCounter = exitTick % 128;
        int exitParity = exitTick % 2;
        return formatted;
    }

    public String formatOmittingCurrentYear(DateTime time) {
        int zero = 2 % 2;
        int tick = flowState + 85;
        flowCounter = tick % 128;
        if (tick % 2 == 0) {
            time.year().equals(DateTime.now().year());
            ((Object) null).hashCode();
            throw null;
        }
        // Compares the time's year with the current year from DateTime.now() in the default zone.
        // The same year gives day and month only; any other year, past or future, gives the year
        // pattern.
        if (time.year().equals(DateTime.now().year())) {
            String formatted = formatDayMonth(time.toLocalDateTime());
            int exitTick = flowState + 5;
            flowCounter = exitTick % 128;
            if (exitTick % 2 == 0) {
                int crash = 70 / 0;
            }
            return formatted;
        }
        return formatWithYear(time);
    }

    public String formatPresetWithTime(DateTime time) {
        int zero = 2 % 2;
        byte xorKey = (byte) (View.combineMeasuredStates(0, 0) + 105);
        int start = View.resolveSize(0, 0) + 1323179214;
        short shift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
        int lengthSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 26808;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int stepSeed = 679606160 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        // A fixed decoded date pattern that does not follow the current style, followed by
        // formatTime, with no dateTimeSeparator in between.
        String formatted = time.toString(((String) out[0]).intern(), locale) + formatTime(time);
        int tick = flowState + 107;
        flowCounter = tick % 128;
        if (tick % 2 == 0) {
            throw null;
        }
        return formatted;
    }

    public String formatTimeFirst(DateTime time) {
        int zero = 2 % 2;
        String timePart = formatTime(time);
        Object[] out = new Object[1];
        // Same inputs as PATTERN_SEPARATOR. Placed at the front of the date pattern, it separates
        // the time that comes first from the trailing date.
        decodeFromCharTable(new byte[]{1}, false, new int[]{27, 1, 171, 1}, out);
        String separator = ((String) out[0]).intern();
        String formatted = timePart + time.toString(new StringBuilder(separator).append(trailingDatePattern).toString(),
                locale);
        int tick = flowState + 43;
        flowCounter = tick % 128;
        int parity = tick % 2;
        return formatted;
    }

    public String formatTime(DateTime time) {
        int zero = 2 % 2;
        int tick = flowState + 67;
        flowCounter = tick % 128;
        int parity = tick % 2;
        // Always uses Locale.US, whatever the locale field holds, so any locale-dependent symbols
        // in timePattern render as they do for US English. Only the choice between the 12-hour and
        // 24-hour pattern varies.
        String formatted = time.toString(timePattern, Locale.US);
        int exitTick = flowState + 101;
        flowCounter = exitTick % 128;
        if (exitTick % 2 == 0) {
            throw null;
        }
        return formatted;
    }

    public String formatPrefixedDateTime(DateTime time) {
        int zero = 2 % 2;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte xorKey = (byte) (104 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int start = 1323179214 - (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1);
        short shift = (short) Color.green(0);
        int lengthSeed = -26808 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int stepSeed = ExpandableListView.getPackedPositionGroup(0L) + 679606161;
        Object[] out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        String prefix = ((String) out[0]).intern();
        // A decoded prefix, the style's date pattern and the separator form one Joda pattern, and
        // the time is appended after it, as in formatDateTime.
        String formatted = time.toString(new StringBuilder(prefix).append(datePattern).append(dateTimeSeparator).toString(),
                locale) + formatTime(time);
        int tick = flowCounter + 67;
        flowState = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
        return formatted;
    }

    public String formatWeekdayDayMonth(DateTime time) {
        int zero = 2 % 2;
        String weekday = this.weekdayPattern;
        Object[] out = new Object[1];
        decodeFromCharTable(new byte[]{1}, false, new int[]{27, 1, 171, 1}, out);
        // Weekday pattern, separator and day-month pattern are joined into one Joda pattern, so
        // the whole text is formatted in a single pass with the current locale.
        String formatted = time.toString(weekday + ((String) out[0]).intern() + dayMonthPattern, locale);
        int tick = flowCounter + 31;
        flowState = tick % 128;
        if (tick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return formatted;
    }

    public String formatAbbreviated(org.joda.time.LocalDateTime time) {
        int zero = 2 % 2;
        int tick = flowState + 11;
        flowCounter = tick % 128;
        int parity = tick % 2;
        Locale currentLocale = this.locale;
        Object[] out = new Object[1];
        // Same inputs as ABBREVIATED_PATTERN; a fixed pattern that does not change with the date
        // style.
        decodeFromCharTable(new byte[]{1, 0, 0}, false, new int[]{207, 3, 0, 2}, out);
        String formatted = time.toString(((String) out[0]).intern(), currentLocale);
        int exitTick = flowState + 99;
        flowCounter = exitTick % 128;
        int exitParity = exitTick % 2;
        return formatted;
    }

    public String formatSingleSymbol(org.joda.time.LocalDateTime time) {
        int zero = 2 % 2;
        int tick = flowCounter + 63;
        flowState = tick % 128;
        Locale currentLocale;
        Object pattern;
        if (tick % 2 != 0) {
            currentLocale = this.locale;
            Object[] out = new Object[1];
            decodeFromCharTable(new byte[]{0}, false, new int[]{145, 1, 0, 0}, out);
            pattern = out[0];
        } else {
            currentLocale = this.locale;
            Object[] out = new Object[1];
            decodeFromCharTable(new byte[]{0}, false, new int[]{145, 1, 0, 0}, out);
            pattern = out[0];
        }
        // Same inputs as SINGLE_SYMBOL_PATTERN, a one-char pattern that stays the same for every
        // style.
        String formatted = time.toString(((String) pattern).intern(), currentLocale);
        int exitTick = flowCounter + 65;
        flowState = exitTick % 128;
        int exitParity = exitTick % 2;
        return formatted;
    }

    public String formatWeekday(DateTime time) {
        int zero = 2 % 2;
        int tick = flowState + 103;
        flowCounter = tick % 128;
        Locale currentLocale;
        Object pattern;
        if (tick % 2 == 0) {
            currentLocale = this.locale;
            Object[] out = new Object[1];
            decodeFromCharTable(new byte[]{1, 0, 0}, false, new int[]{214, 3, 92, 0}, out);
            pattern = out[0];
        } else {
            currentLocale = this.locale;
            Object[] out = new Object[1];
            decodeFromCharTable(new byte[]{1, 0, 0}, false, new int[]{214, 3, 92, 0}, out);
            pattern = out[0];
        }
        // Uses the fixed WEEKDAY_PATTERN slice rather than the weekdayPattern field. Under the
        // tertiary style, which stores a different weekday pattern, this output can therefore
        // differ from the weekday part of formatWeekdayDayMonth.
        return time.toString(((String) pattern).intern(), currentLocale);
    }

    public String formatPresetPattern(DateTime time) {
        int zero = 2 % 2;
        int tick = flowState + 93;
        flowCounter = tick % 128;
        int parity = tick % 2;
        Locale currentLocale = this.locale;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        byte xorKey = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 100);
        double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int start = 1323179209 + (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1);
        short shift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int lengthSeed = -26808 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int stepSeed = 679606161 + TextUtils.getOffsetAfter("", 0);
        Object[] out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        String formatted = time.toString(((String) out[0]).intern(), currentLocale);
        int exitTick = flowCounter + 111;
        flowState = exitTick % 128;
        if (exitTick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return formatted;
    }

    public String formatWeekdayInitial(DateTime time) {
        int zero = 2 % 2;
        int tick = flowState + 109;
        flowCounter = tick % 128;
        String initial;
        if (tick % 2 == 0) {
            Locale currentLocale = this.locale;
            Object[] out = new Object[1];
            decodeFromCharTable(new byte[]{1, 0, 0}, true, new int[]{214, 3, 92, 0}, out);
            initial = time.toString(((String) out[0]).intern(), currentLocale).substring(1, 0);
        } else {
            Locale currentLocale = this.locale;
            Object[] out = new Object[1];
            decodeFromCharTable(new byte[]{1, 0, 0}, false, new int[]{214, 3, 92, 0}, out);
            // Takes the first char of the weekday text formatted with the fixed weekday slice; an
            // empty weekday text would make substring throw StringIndexOutOfBoundsException.
            initial = time.toString(((String) out[0]).intern(), currentLocale).substring(0, 1);
        }
        return initial;
    }

    public org.joda.time.LocalDate parseNumericDate(String text) {
        int zero = 2 % 2;
        int tick = flowState + 27;
        flowCounter = tick % 128;
        int parity = tick % 2;
        // The parser is built from numericDatePattern without this.locale, so Joda's default
        // locale applies. Text that does not match the pattern makes Joda throw
        // IllegalArgumentException, which this method does not catch.
        org.joda.time.LocalDate date = DateTimeFormat.forPattern(numericDatePattern).parseLocalDate(text);
        int exitTick = flowCounter + 103;
        flowState = exitTick % 128;
        int exitParity = exitTick % 2;
        return date;
    }

    public String formatBrief(DateTime time) {
        int zero = 2 % 2;
        int tick = flowCounter + 91;
        flowState = tick % 128;
        int parity = tick % 2;
        Locale currentLocale = this.locale;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        byte xorKey = (byte) (-14 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int start = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 1323179103;
        short shift = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int lengthSeed = TextUtils.getOffsetBefore("", 0) - 26808;
        int stepSeed = 679606161 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        // A fixed decoded pattern that does not follow the current style, formatted in the current
        // locale.
        String formatted = time.toString(((String) out[0]).intern(), currentLocale);
        int exitTick = flowState + 71;
        flowCounter = exitTick % 128;
        if (exitTick % 2 == 0) {
            throw null;
        }
        return formatted;
    }

    /**
     * args[0] must be the formatter and args[1] a Boolean, which is unboxed here and so must not
     * be null. Reached only through dispatch when first + second equals something other than 1.
     */
    private static Object applyTwelveHourClock(Object[] args) {
        LocaleDateFormatter formatter = (LocaleDateFormatter) args[0];
        boolean syncSystem = (Boolean) args[1];
        int zero = 2 % 2;
        int counter = LocaleDateFormatter.flowCounter;
        int tick = counter + 33;
        flowState = tick % 128;
        int parity = tick % 2;
        // Only when asked does it write the decoded 12-hour value into the system settings under a
        // decoded name. That write needs the permission to change system settings; without it the
        // platform throws, before timePattern is changed.
        if (syncSystem) {
            counter += 85;
            flowState = counter % 128;
            ContentResolver contentResolver;
            String settingName;
            Object settingValue;
            if (counter % 2 != 0) {
                contentResolver = formatter.context.getContentResolver();
                Object[] nameOut = new Object[1];
                decodeFromCharTable(new byte[]{0, 0, 0, 1, 0, 0, 1, 1, 1, 0}, false, new int[]{259, 10, 159, 4},
                        nameOut);
                settingName = ((String) nameOut[0]).intern();
                Object[] valueOut = new Object[1];
                decodeFromCharTable(new byte[]{0, 1}, false, new int[]{50, 2, 49, 0}, valueOut);
                settingValue = valueOut[0];
            } else {
                contentResolver = formatter.context.getContentResolver();
                Object[] nameOut = new Object[1];
                decodeFromCharTable(new byte[]{0, 0, 0, 1, 0, 0, 1, 1, 1, 0}, true, new int[]{259, 10, 159, 4},
                        nameOut);
                settingName = ((String) nameOut[0]).intern();
                Object[] valueOut = new Object[1];
                decodeFromCharTable(new byte[]{0, 1}, false, new int[]{50, 2, 49, 0}, valueOut);
                settingValue = valueOut[0];
            }
            Settings.System.putString(contentResolver, settingName, ((String) settingValue).intern());
        }
        Object[] out = new Object[1];
        decodeFromCharTable(new byte[]{0, 0, 1, 0, 1, 1}, false, new int[]{21, 6, 0, 0}, out);
        // Same inputs as TIME_PATTERN_12. From here on, formatTime and every method that appends
        // the time produce 12-hour text.
        formatter.timePattern = ((String) out[0]).intern();
        int exitTick = LocaleDateFormatter.flowCounter + 111;
        flowState = exitTick % 128;
        if (exitTick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Mirror of applyTwelveHourClock for the 24-hour clock. Both branches below decode the same
     * name and value, so the parity only decides which copy runs.
     */
    private void applyTwentyFourHourClock(boolean syncSystem) {
        int zero = 2 % 2;
        int state = LocaleDateFormatter.flowState;
        int tick = state + 9;
        flowCounter = tick % 128;
        int parity = tick % 2;
        if (syncSystem) {
            state += 65;
            flowCounter = state % 128;
            ContentResolver contentResolver;
            String settingName;
            Object settingValue;
            if (state % 2 == 0) {
                contentResolver = context.getContentResolver();
                Object[] nameOut = new Object[1];
                decodeFromCharTable(new byte[]{0, 0, 0, 1, 0, 0, 1, 1, 1, 0}, true, new int[]{259, 10, 159, 4},
                        nameOut);
                settingName = ((String) nameOut[0]).intern();
                Object[] valueOut = new Object[1];
                decodeFromCharTable(new byte[]{0, 0}, true, new int[]{48, 2, 0, 0}, valueOut);
                settingValue = valueOut[0];
            } else {
                contentResolver = context.getContentResolver();
                Object[] nameOut = new Object[1];
                decodeFromCharTable(new byte[]{0, 0, 0, 1, 0, 0, 1, 1, 1, 0}, true, new int[]{259, 10, 159, 4},
                        nameOut);
                settingName = ((String) nameOut[0]).intern();
                Object[] valueOut = new Object[1];
                decodeFromCharTable(new byte[]{0, 0}, true, new int[]{48, 2, 0, 0}, valueOut);
                settingValue = valueOut[0];
            }
            // Writes the 24-hour value, the same inputs as TIME_FORMAT_24, into system settings;
            // this too needs permission to change system settings and throws without it.
            Settings.System.putString(contentResolver, settingName, ((String) settingValue).intern());
        }
        Object[] out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 1, 0}, true, new int[]{17, 4, 0, 4}, out);
        // Same inputs as TIME_PATTERN_24. It is set whether or not the system setting was written.
        timePattern = ((String) out[0]).intern();
    }

    private void loadSettings(Context context) {
        int zero = 2 % 2;
        int tick = flowCounter + 53;
        flowState = tick % 128;
        int parity = tick % 2;
        // The locale is read first, because the style and clock rules applied later in applyLocale
        // are chosen from it.
        locale = localeProvider.getLocale();
        SharedPreferences prefs = this.preferences;
        Object[] keyOut = new Object[1];
        decodeFromCharTable(new byte[]{0, 1, 0, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1, 0, 1, 1}, false,
                new int[]{0, 17, 176, 0}, keyOut);
        // Uses the time format key, the same inputs as KEY_TIME_FORMAT. An absent preference reads
        // as "" and counts as blank in both apply methods.
        timeFormatSetting = prefs.getString(((String) keyOut[0]).intern(), "");
        prefs = this.preferences;
        byte xorKey = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 101);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int start = 1323179168 + (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        short shift = (short) (android.os.Process.myTid() >> 22);
        int lengthSeed = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 26808;
        int stepSeed = 679606191 - MotionEvent.axisFromString("");
        Object[] out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        // Reads the stored date style; an absent preference becomes "", which applyDateFormat
        // ignores and applyLocale then fills from the locale.
        dateFormatSetting = prefs.getString(((String) out[0]).intern(), "");
        // Time and date are applied first because they touch disjoint fields. refresh must come
        // after both, since applyLocale only fills in settings that are still blank and it also
        // sets the separator.
        applyTimeFormat(timeFormatSetting);
        applyDateFormat(dateFormatSetting);
        refresh();
        int exitTick = flowCounter + 91;
        flowState = exitTick % 128;
        if (exitTick % 2 != 0) {
            throw null;
        }
    }

    /**
     * Re-reads the locale and re-derives defaults for blank settings and the separator, without
     * writing any preference. A stored non-blank style is not reapplied; only the locale passed to
     * Joda changes.
     */
    public void refresh() {
        int zero = 2 % 2;
        int tick = flowCounter + 109;
        flowState = tick % 128;
        int parity = tick % 2;
        applyLocale(false);
        int exitTick = flowState + 31;
        flowCounter = exitTick % 128;
        if (exitTick % 2 == 0) {
            throw null;
        }
    }

    public void applyLocale(boolean persist) {
        try {
            int zero = 2 % 2;
            this.locale = localeProvider.getLocale();
            // The editor is created on every call but is committed only when persist is true;
            // otherwise the puts are discarded.
            SharedPreferences.Editor editor = preferences.edit();
            // A blank date setting gets a style from the locale, checked in a fixed order: primary
            // first, then tertiary, and secondary otherwise. So a locale that matches both the
            // primary and the tertiary rule gets primary.
            if (TextChecks.isBlank(dateFormatSetting)) {
                String style;
                if (formatRules.usesPrimaryDateStyle(this.locale)) {
                    applyPrimaryDatePatterns();
                    Object[] out = new Object[1];
                    decodeFromCharTable(new byte[]{1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}, false,
                            new int[]{159, 14, 83, 0}, out);
                    style = ((String) out[0]).intern();
                } else if (!formatRules.usesTertiaryDateStyle(this.locale)) {
                    applySecondaryDatePatterns();
                    Object[] out = new Object[1];
                    decodeFromCharTable(new byte[]{1, 1, 1, 1, 1, 1, 0, 0, 1}, true, new int[]{173, 9, 69, 0}, out);
                    style = ((String) out[0]).intern();
                } else {
                    // The selectors sum to 1 (976307138 + -976307137), which sends dispatch to the
                    // tertiary date patterns.
                    dispatch(new Object[]{this}, 976307138, -976307137,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                    Object[] out = new Object[1];
                    decodeFromCharTable(new byte[]{0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1}, true, new int[]{37, 11, 138, 5},
                            out);
                    style = ((String) out[0]).intern();
                }
                // Stores the chosen style under the date key. The stored name has the same inputs
                // that applyDateFormat matches, so the next load applies the same style without
                // asking the rules again.
                if (persist) {
                    byte xorKey = (byte) (101 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                    int start = 1323179170 + TextUtils.indexOf("", '0', 0);
                    double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short shift = (short) (quarterSeconds > 0.0 ? 1 : quarterSeconds == 0.0 ? 0 : -1);
                    int lengthSeed = (ViewConfiguration.getLongPressTimeout() >> 16) - 26808;
                    int stepSeed = AndroidCharacter.getMirror('0') + 679606144;
                    Object[] out = new Object[1];
                    decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
                    editor.putString(((String) out[0]).intern(), style);
                }
            }
            // A blank time setting is resolved with uses24HourClock checked first. Only if that is
            // false and uses12HourClock is true is the 12-hour clock chosen; every other case
            // falls back to 24-hour, and value keeps the 24-hour token.
            if (TextChecks.isBlank(timeFormatSetting)) {
                int tick = flowCounter + 73;
                flowState = tick % 128;
                String value;
                resolved: {
                    notTwentyFour: {
                        if (tick % 2 != 0) {
                            boolean twentyFour = formatRules.uses24HourClock(this.locale);
                            Object[] out = new Object[1];
                            decodeFromCharTable(new byte[]{0, 0}, true, new int[]{48, 2, 0, 0}, out);
                            value = ((String) out[0]).intern();
                            if (!twentyFour) {
                                break notTwentyFour;
                            }
                        } else {
                            boolean twentyFour = formatRules.uses24HourClock(this.locale);
                            Object[] out = new Object[1];
                            decodeFromCharTable(new byte[]{0, 0}, true, new int[]{48, 2, 0, 0}, out);
                            value = ((String) out[0]).intern();
                            if (!twentyFour) {
                                break notTwentyFour;
                            }
                        }
                        int branchTick = flowCounter + 23;
                        flowState = branchTick % 128;
                        if (branchTick % 2 != 0) {
                            applyTwentyFourHourClock(syncSystemSetting.booleanValue());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        applyTwentyFourHourClock(syncSystemSetting.booleanValue());
                        break resolved;
                    }
                    // The selectors sum to 0 (1268644713 + -1268644713), so dispatch applies the
                    // 12-hour clock; value is switched to the 12-hour token for persisting.
                    if (formatRules.uses12HourClock(this.locale)) {
                        dispatch(new Object[]{this, Boolean.valueOf(syncSystemSetting.booleanValue())}, 1268644713,
                                -1268644713,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, this)).intValue());
                        Object[] out = new Object[1];
                        decodeFromCharTable(new byte[]{0, 1}, false, new int[]{50, 2, 49, 0}, out);
                        value = ((String) out[0]).intern();
                    } else {
                        applyTwentyFourHourClock(syncSystemSetting.booleanValue());
                    }
                }
                // Stores the token that matches the clock just applied under the time key, the
                // same inputs as KEY_TIME_FORMAT. A later load then takes the non-blank path in
                // applyTimeFormat.
                if (persist) {
                    int persistTick = flowCounter + 109;
                    flowState = persistTick % 128;
                    Object key;
                    if (persistTick % 2 != 0) {
                        Object[] out = new Object[1];
                        decodeFromCharTable(new byte[]{0, 1, 0, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1, 0, 1, 1}, true,
                                new int[]{0, 17, 176, 0}, out);
                        key = out[0];
                    } else {
                        Object[] out = new Object[1];
                        decodeFromCharTable(new byte[]{0, 1, 0, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1, 0, 1, 1}, false,
                                new int[]{0, 17, 176, 0}, out);
                        key = out[0];
                    }
                    editor.putString(((String) key).intern(), value);
                }
            }
            // One asynchronous commit carries both puts. Once committed, they come back through
            // onSharedPreferenceChanged, which re-applies the same choices without writing system
            // settings.
            if (persist) {
                commitAsync(editor);
                int tick = flowCounter + 65;
                flowState = tick % 128;
                int parity = tick % 2;
            }
            Locale current = this.locale;
            // Only the language is compared, so every German region gets the German separator. A
            // null locale takes the default separator.
            if (current != null && current.getLanguage().equals(Locale.GERMAN.getLanguage())) {
                useGermanSeparator();
            } else {
                useDefaultSeparator();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reacts only to the time and date keys; changes to any other key are ignored. Time changes
     * are applied with system sync off, so preference edits never write system settings.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        try {
            int zero = 2 % 2;
            Object[] keyOut = new Object[1];
            decodeFromCharTable(new byte[]{0, 1, 0, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1, 0, 1, 1}, false,
                    new int[]{0, 17, 176, 0}, keyOut);
            if (key.equals(((String) keyOut[0]).intern())) {
                int tick = flowCounter + 51;
                flowState = tick % 128;
                int parity = tick % 2;
                // The stored field is updated before the clock is chosen, so timeFormatSetting and
                // timePattern stay consistent. Any value other than the exact 24-hour token,
                // including "", selects the 12-hour clock here.
                String value = timeFormatSetting = sharedPreferences.getString(key, "");
                Object[] valueOut = new Object[1];
                decodeFromCharTable(new byte[]{0, 0}, true, new int[]{48, 2, 0, 0}, valueOut);
                if (value.equals(((String) valueOut[0]).intern())) {
                    int branchTick = flowState + 3;
                    flowCounter = branchTick % 128;
                    int branchParity = branchTick % 2;
                    applyTwentyFourHourClock(false);
                } else {
                    dispatch(new Object[]{this, Boolean.valueOf(false)}, 1268644713, -1268644713,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                }
            } else {
                byte xorKey = (byte) (101 - Color.green(0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int start = 1323179168 + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                short shift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                int lengthSeed = -26809 - ImageFormat.getBitsPerPixel(0);
                float maxVolume = AudioTrack.getMaxVolume();
                int stepSeed = 679606193 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                Object[] out = new Object[1];
                decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
                // The date key is decoded by the number decoder. Its new value is stored and
                // applied at once, and a value no style matches leaves the current patterns
                // unchanged.
                if (key.equals(((String) out[0]).intern())) {
                    applyDateFormat(dateFormatSetting = sharedPreferences.getString(key, ""));
                }
            }
            int tick = flowState + 77;
            flowCounter = tick % 128;
            if (tick % 2 == 0) {
                throw null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Blank follows the device's 24-hour setting through DateFormat.is24HourFormat and never
     * writes system settings on the 12-hour path. A non-blank value is compared against the
     * 24-hour token, and any other value means 12-hour.
     */
    private void applyTimeFormat(String setting) {
        try {
            int zero = 2 % 2;
            int tick = flowCounter + 109;
            flowState = tick % 128;
            if (tick % 2 != 0) {
                TextChecks.isBlank(setting);
                throw null;
            }
            if (TextChecks.isBlank(setting)) {
                if (DateFormat.is24HourFormat(context)) {
                    int branchTick = flowCounter + 91;
                    flowState = branchTick % 128;
                    if (branchTick % 2 != 0) {
                        applyTwentyFourHourClock(true);
                    } else {
                        applyTwentyFourHourClock(false);
                    }
                } else {
                    dispatch(new Object[]{this, Boolean.valueOf(false)}, 1268644713, -1268644713,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                }
            } else {
                // This branch reads the timeFormatSetting field, not the parameter. loadSettings
                // passes that same field, so the two agree in the only call shown.
                String current = this.timeFormatSetting;
                Object[] out = new Object[1];
                decodeFromCharTable(new byte[]{0, 0}, true, new int[]{48, 2, 0, 0}, out);
                if (current.equals(((String) out[0]).intern())) {
                    int branchTick = flowState + 1;
                    flowCounter = branchTick % 128;
                    int branchParity = branchTick % 2;
                    applyTwentyFourHourClock(syncSystemSetting.booleanValue());
                } else {
                    dispatch(new Object[]{this, Boolean.valueOf(syncSystemSetting.booleanValue())}, 1268644713,
                            -1268644713,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                }
            }
            int exitTick = flowState + 41;
            flowCounter = exitTick % 128;
            int exitParity = exitTick % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void applyDateFormat(String setting) {
        try {
            int zero = 2 % 2;
            setting.hashCode();
            // The hash constants only narrow the candidates, as a switch on a string does; the
            // equals check against the decoded style name makes the final choice. A null setting
            // throws NullPointerException at hashCode.
            int hash = setting.hashCode();
            int style;
            if (hash != -271936435) {
                if (hash != 1041987633) {
                    if (hash == 1954607356) {
                        Object[] out = new Object[1];
                        decodeFromCharTable(new byte[]{1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}, false,
                                new int[]{159, 14, 83, 0}, out);
                        if (setting.equals(((String) out[0]).intern())) {
                            style = 2;
                        } else {
                            int tick = flowCounter + 37;
                            flowState = tick % 128;
                            int parity = tick % 2;
                            style = -1;
                        }
                    } else {
                        style = -1;
                    }
                } else {
                    Object[] out = new Object[1];
                    decodeFromCharTable(new byte[]{0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 1}, true, new int[]{37, 11, 138, 5},
                            out);
                    if (setting.equals(((String) out[0]).intern())) {
                        style = 1;
                    } else {
                        style = -1;
                    }
                }
            } else {
                Object[] out = new Object[1];
                decodeFromCharTable(new byte[]{1, 1, 1, 1, 1, 1, 0, 0, 1}, true, new int[]{173, 9, 69, 0}, out);
                if (setting.equals(((String) out[0]).intern())) {
                    style = 0;
                } else {
                    style = -1;
                }
            }
            // Style 0 applies the secondary patterns, 1 the tertiary patterns through dispatch,
            // and 2 the primary patterns. Any unmatched value, including "", sets nothing, so the
            // pattern fields keep their previous values, which are null at first load until
            // applyLocale fills them in for a blank setting.
            if (style != 0) {
                if (style != 1) {
                    if (style != 2) {
                        int tick = flowState + 99;
                        flowCounter = tick % 128;
                        int parity = tick % 2;
                    } else {
                        applyPrimaryDatePatterns();
                    }
                } else {
                    dispatch(new Object[]{this}, 976307138, -976307137,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, this)).intValue());
                }
            } else {
                applySecondaryDatePatterns();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The commit runs inside the subscriber lambda, after the single item is delivered on the
     * scheduler SchedulerProvider.get returns, not directly in the caller.
     */
    private void commitAsync(SharedPreferences.Editor editor) {
        int zero = 2 % 2;
        ReactiveSource.just(Boolean.valueOf(true))
                .observeOn(SchedulerProvider.get())
                .subscribe(value -> commitPreferences(editor, value));
        int tick = flowCounter + 9;
        flowState = tick % 128;
        if (tick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void commitPreferences(SharedPreferences.Editor editor, Boolean value) throws Exception {
        int zero = 2 % 2;
        int tick = flowCounter + 91;
        flowState = tick % 128;
        int parity = tick % 2;
        // commit writes synchronously on whatever thread delivers the item; the Boolean value
        // takes no part in it.
        editor.commit();
        int exitTick = flowState + 51;
        flowCounter = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    /**
     * Fills the char and short tables and the three seeds that the decoders mix in. It has to run
     * before the first decode, which the static initializer ensures by calling it first.
     */
    static void initTables() {
        charTable = new char[]{'\u0912', '\u089e', '\u089b', '\u0899', '\u0892', '\u0891', '\u0896',
                '\u089e', '\u08a1', '\u089e', '\u0896', '\u089d', '\u089c', '\u0897', '\u08a1', '\u089b', '\u0895',
                '\u09b6', '\u09ed', '\u09d3', '\u09c1', '\u09b4', '\u09d1', '\u09d3', '\u09ed', '\u09c6', '\u09c0',
                '\u09e5', '\u09f5', '\u096b', '\u0946', '\u0930', '\u0930', '\u093b', '\u0889', '\u0954', '\u0972',
                '\u09f9', '\u0978', '\u097b', '\u0978', '\u0978', '\u097a', '\u097d', '\u097c', '\u0977', '\u0971',
                '\u096c', '\u099a', '\u09b3', '\u09b1', '\u09e2', '\u09a6', '\u09cd', '\u09be', '\u09c9', '\u09e4',
                '\u09c9', '\u09d4', '\u09f9', '\u09f9', '\u09f9', '\u09bc', '\u09f9', '\u09f9', '\u09f9', '\u09d4',
                '\u09be', '\u09cd', '\u09be', '\u09c9', '\u09e4', '\u09b2', '\u09ee', '\u09f9', '\u09f9', '\u09f9',
                '\u09cc', '\u09a6', '\u09bc', '\u09cd', '\u09cd', '\u09b6', '\u0900', '\u0966', '\u0944', '\u0953',
                '\u096a', '\u096a', '\u0953', '\u0969', '\u0896', '\u0896', '\u09bc', '\u09f9', '\u09f9', '\u09f9',
                '\u09cc', '\u09a6', '\u09c8', '\u09c2', '\u09b6', '\u09cd', '\u09cd', '\u09a2', '\u09c5', '\u09c5',
                '\u09c5', '\u09b8', '\u09a6', '\u09c2', '\u09c2', '\u09b6', '\u09cd', '\u09cd', '\u09cd', '\u09bc',
                '\u09a6', '\u09cc', '\u09f9', '\u09f9', '\u09f9', '\u0915', '\u08ab', '\u08ab', '\u08ab', '\u097e',
                '\u0958', '\u097a', '\u0974', '\u0968', '\u097f', '\u097f', '\u097f', '\u0968', '\u0964', '\u0977',
                '\u0977', '\u0977', '\u09fc', '\u095d', '\u0951', '\u09b2', '\u09c9', '\u09be', '\u09b2', '\u09c8',
                '\u0927', '\u093e', '\u093e', '\u093e', '\u0949', '\u093a', '\u09a6', '\u09cd', '\u09cd', '\u09cd',
                '\u09b6', '\u09c2', '\u09db', '\u0935', '\u0940', '\u093f', '\u0935', '\u093a', '\u0940', '\u0945',
                '\u0946', '\u093c', '\u0934', '\u093c', '\u0944', '\u0946', '\u09dc', '\u0938', '\u0937', '\u0932',
                '\u092c', '\u0927', '\u0931', '\u0932', '\u0927', '\u09a6', '\u09cd', '\u09b6', '\u09a7', '\u09c9',
                '\u09d8', '\u09b2', '\u09c2', '\u09b6', '\u09cd', '\u09cd', '\u09b8', '\u0918', '\u093b', '\u0914',
                '\u09ed', '\u09ea', '\u0990', '\u09b0', '\u09b0', '\u0905', '\u088a', '\u0973', '\u097f', '\u0895',
                '\u09a6', '\u09cd', '\u09cd', '\u09a2', '\u09b8', '\u09b8', '\u09c5', '\u09d0', '\u0921', '\u0921',
                '\u09d2', '\u094b', '\u0972', '\u0975', '\u094e', '\u0945', '\u0967', '\u0969', '\u096d', '\u094b',
                '\u0948', '\u096f', '\u096f', '\u0972', '\u0972', '\u0969', '\u096a', '\u096e', '\u0975', '\u0973',
                '\u0968', '\u094d', '\u093d', '\u0958', '\u0971', '\u0973', '\u096a', '\u0968', '\u0960', '\u0962',
                '\u096f', '\u096d', '\u0959', '\u095e', '\u0974', '\u0973', '\u096b', '\u096e', '\u094e', '\u0948',
                '\u0968', '\u096e', '\u0902', '\u0888', '\u088a', '\u088d', '\u0973', '\u0952', '\u0967', '\u0967',
                '\u0950', '\u0967', '\u09ea', '\u09e3', '\u0927', '\u0910', '\u0910', '\u0910', '\u09e3', '\u09ea',
                '\u0928', '\u0927'};
        // Stored plain but always used masked or through the reflected helpers; changing any of
        // these three values changes every string decodeFromNumberTable produces.
        tableSeed = -1950048228;
        tableOffset = 988097350;
        tableSalt = 1555742751;
        shortTable = new short[]{24570, -14123, -14123, -14123, -14177, 14110, -14112, 14135, 24548, 14119, 14189,
                -14100, 14098, -14139, 24570, 14141, 14141, 14141, 14198, -14116, 14114, -14089, 24570, 14122, 14122,
                14122, 14176, -14136, 14132, -14111, 24548, -14163, -14106, 14156, -14158, 14183, 24570, 14179, -14156,
                14203, -14195, 14166, 14166, 14166, 24570, -14109, 14134, -14151, 14118, -14083, -14083, -14083, 24574,
                -14125, -14125, -14082, 14113, 14105, -14125, -14185, 14088, -14125, -14125, -14125, 24551, -10386,
                10384, 24548, -14194, 14105, -14134, -14134, -14134, 24550, -14081, -14081, -14081, 24550, 14170, 14170,
                14170, 24568, -14204, -14204, -14204, -14129, 14181, -14204, -14181, 14158, -14204, 24560, 14191, 14191,
                14191, 14134, -14148, 14191, 14191, 14191, 14146, -14179, -14171, 14123, -14181, -14200, 14191, 14191,
                14191, 24575, -14106, -14164, 14125, -14125, 14084, -14133, 14141, -14106, -14106, -14106, 24575, 14154,
                14081, -14165, 14165, -14208, 14094, -14191, 14154, 14154, 14154, 24575, 14191, 14117, -14195, 14193,
                -14172, 14123, -14156, 14191, 14191, 14191, 24561, -14129, 14141, -14132, -14113, 14120, -14122, 14139,
                14130, 14131, -14140, -14133, -14133, 14132, 14143, -14115, 14131, 24523, 14150, -14175, 14150, 14207,
                -14197, 14150, 14197, -14156, 14150, 14183, -14187, 14187, -14203, 14150, 14193, -14170, 14150, 14182,
                -14094, 14150, 14150, 14150, 24549, -14196, 14099, -14136, -14136, 24550, 14105, -14142, -14142, 24544,
                14146};
    }

    /**
     * Shortcut to the tertiary date patterns through dispatch, with selectors that sum to 1.
     */
    private void requestTertiaryDatePatterns() {
        try {
            dispatch(new Object[]{this}, 976307138, -976307137,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Both branches decode the same inputs as DEFAULT_SEPARATOR and the constructor's first
     * assignment.
     */
    private void useDefaultSeparator() {
        int zero = 2 % 2;
        int tick = flowCounter + 49;
        flowState = tick % 128;
        Object separator;
        if (tick % 2 != 0) {
            Object[] out = new Object[1];
            decodeFromCharTable(new byte[]{0, 0, 0}, true, new int[]{199, 3, 0, 0}, out);
            separator = out[0];
        } else {
            Object[] out = new Object[1];
            decodeFromCharTable(new byte[]{0, 0, 0}, true, new int[]{199, 3, 0, 0}, out);
            separator = out[0];
        }
        dateTimeSeparator = ((String) separator).intern();
    }

    /**
     * Writes all ten date pattern fields for the primary style. Several are decoded from the
     * static constants' inputs: dayMonth slice 182, compact slice 146, year slice 83 and weekday
     * slice 214. timePattern and the separator are not touched.
     */
    private void applyPrimaryDatePatterns() {
        int zero = 2 % 2;
        int tick = flowCounter + 49;
        flowState = tick % 128;
        int parity = tick % 2;
        float minVolume = AudioTrack.getMinVolume();
        byte xorKey = (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 120);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int start = 1323179079 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        short shift = (short) Gravity.getAbsoluteGravity(0, 0);
        int lengthSeed = (android.os.Process.myTid() >> 22) - 26808;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int stepSeed = 679606162 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        trailingDatePattern = ((String) out[0]).intern();
        xorKey = (byte) (Color.red(0) + 6);
        start = MotionEvent.axisFromString("") + 1323179058;
        shift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        lengthSeed = -26808 - View.MeasureSpec.getSize(0);
        stepSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 679606192;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        datePattern = ((String) out[0]).intern();
        xorKey = (byte) (TextUtils.getOffsetBefore("", 0) - 106);
        start = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1323179041;
        shift = (short) TextUtils.getTrimmedLength("");
        lengthSeed = -26808 - Color.red(0);
        stepSeed = 679606192 - (ViewConfiguration.getLongPressTimeout() >> 16);
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        mediumDatePattern = ((String) out[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        xorKey = (byte) (48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        start = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1323179108;
        shift = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
        lengthSeed = KeyEvent.keyCodeFromString("") - 26808;
        stepSeed = 679606192 - KeyEvent.getDeadChar(0, 0);
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        numericDatePattern = ((String) out[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        xorKey = (byte) (-30 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        start = ExpandableListView.getPackedPositionType(0L) + 1323179147;
        shift = (short) View.MeasureSpec.getSize(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        lengthSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 26807;
        stepSeed = View.MeasureSpec.getMode(0) + 679606161;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        shortDatePattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 1, 0, 0, 1}, true, new int[]{182, 6, 0, 5}, out);
        dayMonthPattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0}, false, new int[]{214, 3, 92, 0}, out);
        this.weekdayPattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 1, 0, 0, 0, 1, 0}, false, new int[]{146, 7, 113, 5}, out);
        this.compactPattern = ((String) out[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        xorKey = (byte) (-59 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        scrollFriction = ViewConfiguration.getScrollFriction();
        start = 1323179119 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        shift = (short) Color.blue(0);
        lengthSeed = -26808 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        stepSeed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 679606162;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        longDatePattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 1, 0, 0, 1, 1, 0, 0}, false, new int[]{83, 10, 157, 0}, out);
        yearDatePattern = ((String) out[0]).intern();
        int exitTick = flowState + 87;
        flowCounter = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    /**
     * Writes all ten date pattern fields for the secondary style. Its date, numeric, day-month,
     * compact, long and year slices repeat the inputs of the SECONDARY_ constants, and the weekday
     * slice is the one primary also uses.
     */
    private void applySecondaryDatePatterns() {
        int zero = 2 % 2;
        int tick = flowCounter + 23;
        flowState = tick % 128;
        int parity = tick % 2;
        byte xorKey = (byte) (85 - ExpandableListView.getPackedPositionChild(0L));
        int start = 1323179119 - AndroidCharacter.getMirror('0');
        short shift = (short) KeyEvent.keyCodeFromString("");
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int lengthSeed = -26807 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int stepSeed = 679606161 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        trailingDatePattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 0, 0, 1}, true, new int[]{28, 6, 114, 6}, out);
        datePattern = ((String) out[0]).intern();
        xorKey = (byte) (-127 - (android.os.Process.myTid() >> 22));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        start = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1323179048;
        shift = (short) ExpandableListView.getPackedPositionType(0L);
        lengthSeed = -26808 - (android.os.Process.myTid() >> 22);
        stepSeed = 679606192 - (ViewConfiguration.getEdgeSlop() >> 16);
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        mediumDatePattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 0, 0, 0, 0, 0, 1, 0}, true, new int[]{62, 10, 0, 0}, out);
        numericDatePattern = ((String) out[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        xorKey = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 61);
        start = TextUtils.indexOf("", '0', 0, 0) + 1323179159;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        shift = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        lengthSeed = -26808 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        stepSeed = (ViewConfiguration.getTouchSlop() >> 8) + 679606161;
        out = new Object[1];
        decodeFromNumberTable(xorKey, start, shift, lengthSeed, stepSeed, out);
        shortDatePattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{0, 0, 1, 0, 0}, false, new int[]{188, 5, 0, 0}, out);
        dayMonthPattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0}, false, new int[]{214, 3, 92, 0}, out);
        this.weekdayPattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 0, 1, 0}, true, new int[]{153, 6, 0, 0}, out);
        this.compactPattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 1, 0, 0, 0}, false,
                new int[]{104, 18, 0, 0}, out);
        longDatePattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeFromCharTable(new byte[]{0, 1, 0, 0, 0, 1, 0, 1, 0, 0, 1}, true, new int[]{72, 11, 0, 1}, out);
        yearDatePattern = ((String) out[0]).intern();
        int exitTick = flowState + 61;
        flowCounter = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    /**
     * Same inputs as GERMAN_SEPARATOR; applyLocale chooses it for the German language only.
     */
    private void useGermanSeparator() {
        int zero = 2 % 2;
        int tick = flowState + 61;
        flowCounter = tick % 128;
        int parity = tick % 2;
        Object[] out = new Object[1];
        decodeFromCharTable(new byte[]{1, 0, 0, 0, 1, 0}, false, new int[]{193, 6, 74, 5}, out);
        dateTimeSeparator = ((String) out[0]).intern();
        int exitTick = flowState + 69;
        flowCounter = exitTick % 128;
        int exitParity = exitTick % 2;
    }

    /**
     * Shortcut to the 12-hour clock through dispatch, with selectors that sum to 0; syncSystem is
     * boxed, and decides whether the system setting is written too.
     */
    private void requestTwelveHourClock(boolean syncSystem) {
        try {
            dispatch(new Object[]{this, Boolean.valueOf(syncSystem)}, 1268644713, -1268644713,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, be thrown from methods that declare
     * none. The declared return type only lets callers write throw rethrow(e); the method itself
     * never returns.
     */
    private static <T extends Throwable> java.lang.RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
