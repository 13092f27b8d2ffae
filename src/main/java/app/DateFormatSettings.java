/*
 * Formats and parses Joda-Time dates with pattern strings that depend on the current locale and on
 * two stored preference values, and keeps those patterns current when the preferences change. init
 * builds the one shared instance from the application context; the constructor registers it as a
 * preference listener and then runs setup. setup reads both preferences, lets handlePref pick the
 * suffix pattern for the clock style (optionally writing a system setting), lets dispatchKey pick
 * one of three pattern sets, and then calls refresh. refresh runs save(false), which fills each
 * choice whose preference is empty from locale rules and then sets the time tail pattern by
 * language. Every pattern and message text comes from decodeBytes or decodeChars, which read
 * static key state that the static initializer sets through initStaticKeys before anything else,
 * while nearly every method also advances the shared static counters stateA and stateB.
 */
package app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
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

import java.lang.reflect.Method;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import o.ByteDecodeState;
import o.PairDecodeState;

public class DateFormatSettings implements SharedPreferences.OnSharedPreferenceChangeListener {
    // Flow counters; on some parities the code faults on purpose.
    static int stateA = 0;
    static int stateB = 1;
    /**
     * Counter advanced by the decoders, each time reduced modulo 128, so it stays in 0 to 127;
     * decodeBytes and decodeChars read one of decodeCounter and decodeFlow and write the other.
     */
    private static int decodeCounter;
    /**
     * Partner of decodeCounter, starting at 1; for example decodeCounter 100 plus 43 gives 143,
     * which leaves decodeFlow at 15.
     */
    private static int decodeFlow = 1;
    /**
     * Seed passed to a reflectively loaded method whose int result is subtracted from the
     * looked-up table entry in the byte path, the int path and the even-parity char path of
     * decodeBytes; initStaticKeys sets it.
     */
    private static int byteKeySeed;
    /**
     * Lookup table for decodeBytes; when it is non-null, each call first copies it through a
     * reflective per-character mapping into a new array, so this array itself is never written by
     * the decoder.
     */
    private static char[] alphabet;
    /**
     * Selects the char-array input of decodeBytes, but it is consulted only when useByteInput is
     * false, because the byte path is tested first and returns.
     */
    private static boolean useCharInput;
    /**
     * When true, decodeBytes reads its byte-array argument and ignores the char and int arrays,
     * which every decodeBytes call in this class passes as null.
     */
    private static boolean useByteInput;
    /**
     * Key halves for decodeChars: teaKey0 and teaKey2 are XORed with a fixed long and narrowed to
     * char inside each round, while teaKey1 and teaKey3 go unchanged to the reflective mixing
     * method.
     */
    private static char teaKey0;
    private static char teaKey1;
    private static char teaKey2;
    private static char teaKey3;
    /**
     * Shared instance, written only by init and read by getInstance; it stays null until init has
     * run once.
     */
    private static DateFormatSettings instance;
    private String alternatePattern;
    /**
     * Date pattern used by formatLocalDate (and so by formatLocalDateTimeB and the same-year
     * branch of formatDateTimeD), by formatDateOrKey when alternate is false, and as the tail of
     * formatDateTimeH.
     */
    private String connectionKey;
    /**
     * Time pattern appended to prefixB or progressKey by formatDateTimeWithSuffix,
     * formatDateTimeWithKey and formatDateTimeG; the constructor gives it a first value, and each
     * completed save call replaces it through initKeysD or initKeysE.
     */
    private String connectionKeyApi21;
    /**
     * Application context from init; used to reach the content resolver for system settings and to
     * ask DateFormat whether the device uses a 24-hour clock.
     */
    private Context context;
    /**
     * Pattern shared by formatDateTimeA and parseLocalDate, so text printed by the first has the
     * form the second expects while both run with the same pattern set.
     */
    private String datePattern;
    /**
     * Leading part of the three-part pattern built in formatDateTimeH.
     */
    private String errorKey;
    /**
     * Whether clock choices are also written to the system settings; it is unboxed in save and in
     * one branch of handlePref, so a null value there throws NullPointerException.
     */
    private Boolean flagBoolean;
    private String itemKey;
    /**
     * Pattern used by formatDateOptional when alternate is false.
     */
    private String itemKeyApi23;
    /**
     * Pattern used by formatLocalDateTime and formatDateTimeC, so a LocalDateTime and a DateTime
     * with the same local fields print alike.
     */
    private String itemLoadedKey;
    /**
     * Locale for most formatting calls; setup and every save call reload it from localeSource, so
     * a new locale shows up only after refresh, save or a new init.
     */
    private Locale locale;
    private LocaleProvider localeSource;
    /**
     * Pattern for formatDateSuffix; set only by writeSetting or writeSettingOptional, which each
     * assign their own decoded pattern, so it follows the last clock style chosen.
     */
    private String loadChildrenKey;
    /**
     * Locale rules that save asks which pattern set and which clock style a locale prefers.
     */
    private LocaleFormatRules mapSerializer;
    /**
     * Default shared preferences of the context; the constructor registers this object on it as a
     * change listener.
     */
    private SharedPreferences prefs;
    /**
     * Pattern used alone by formatDateTimeB and as the head of the patterns in
     * formatDateTimeWithSuffix and formatDateTimeG.
     */
    private String prefixB;
    /**
     * Head of the pattern in formatDateTimeWithKey.
     */
    private String progressKey;
    /**
     * Stored preference value that selects the pattern set through dispatchKey; while it is empty,
     * save picks the set from locale rules instead.
     */
    private String resultKey;
    /**
     * Stored preference value for the clock style; while it is empty, save picks the style from
     * locale rules, and when it is set, handlePref and onSharedPreferenceChanged compare it with
     * one decoded value.
     */
    private String serviceKey;
    /**
     * Tail of the pattern in formatDateTimeF, placed after a one-byte decoded prefix.
     */
    private String suffixA;
    /**
     * These public constants and the private ones below are each assigned once in the static
     * initializer, after initStaticKeys has set the decoder state they depend on.
     */
    public static final String stubTag;
    public static final String cancelTag;
    public static final String sideChannelTag;
    public static final String defaultFormat;
    public static final String valueTag;
    public static final String valuesTag;
    public static final String interfaceTag;
    public static final String cancelAllTag;
    private static final String connectionInternalTag;
    private static final String suspendedTag;
    private static final String connectionTag;
    private static final String callbacksTag;
    private static final String failedTag;
    private static final String connectedTag;
    private static final String api21Tag;
    private static final String messageTag;
    private static final String flagsTag;
    private static final String handlerTag;
    private static final String descriptionTag;
    private static final String unsubscribeTag;
    private static final String customActionTag;
    private static final String connectedCheckTag;
    private static final String subscribeTag;
    private static final String itemTag;
    private static final String rootTag;
    private static final String serviceTag;
    private static final String notifyOptionsTag;
    private static final String sessionTag;
    private static final String browserTag;
    private static final String baseParcelTag;
    private static final String disconnectTag;
    private static final String extrasTag;
    private static final String connectTag;
    private static final String api26ParcelTag;
    private static final String writeTag;
    private static final String compatParcelTag;
    private static final String iconParcelTag;
    private static final String api21ParcelTag;
    private static final String writeObjectTag;
    private static final String readTag;
    private static final String accessCounter;
    private static final String readObjectTag;
    private static final String remoteParcelTag;
    private static final String descriptorTag;
    private static final String accessTag;
    private static final String proxyTag;
    private static final String parcelTag;
    private static final String transactTag;
    private static final String binderTag;
    private static final String notifyTag;

    /**
     * Order matters here: preferences, listener, flag, locale source and context are all set
     * before setup, because setup reads every one of them; connectionKeyApi21 gets a first value
     * and is then replaced by the save that setup reaches through refresh.
     */
    private DateFormatSettings(Context context, Boolean bool, LocaleProvider localeProvider) {
        Object[] out = new Object[1];
        decodeBytes(android.graphics.ImageFormat.getBitsPerPixel(0) + 128, null, null, new byte[]{}, out);
        this.connectionKeyApi21 = ((String) out[0]).intern();
        this.mapSerializer = new LocaleFormatRules();
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Registering here means later save calls with persist true, and any other writer of these
        // preferences, are reported to onSharedPreferenceChanged of this same object.
        this.prefs.registerOnSharedPreferenceChangeListener(this);
        this.flagBoolean = bool;
        this.localeSource = localeProvider;
        this.context = context;
        setup(context);
    }

    public static DateFormatSettings getInstance() throws IllegalStateException {
        // stateB plus 21, reduced modulo 128, becomes stateA; both counters start non-negative and
        // grow only by positive steps before each reduction, so they stay in 0 to 127, for example
        // stateB 120 gives 141 and stateA 13.
        int counter = stateB + 21;
        stateA = counter % 128;
        int parity = counter % 2;
        // Without a prior init the call throws IllegalStateException with a message decoded on the
        // spot, instead of returning null.
        if (!(instance != null)) {
            Object[] out = new Object[1];
            decodeBytes((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null, null, new byte[]{}, out);
            throw new IllegalStateException(((String) out[0]).intern());
        }
        int counterAfter = stateA + 91;
        stateB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return instance;
    }

    public static void init(Context context, Boolean bool, LocaleProvider localeProvider) {
        // Uses the application context so the long-lived instance holds no shorter-lived
        // component; a second call builds and registers a fresh instance and replaces the stored
        // one.
        instance = new DateFormatSettings(context.getApplicationContext(), bool, localeProvider);
        int counter = stateA + 3;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    public String formatDateTimeWithSuffix(DateTime dateTime) {
        // Joins prefixB and connectionKeyApi21 into one pattern for this.locale, then appends
        // formatDateSuffix text printed with Locale.US; if prefixB were "d MMM " and
        // connectionKeyApi21 "HH:mm", the pattern would be "d MMM HH:mm".
        String formatted = dateTime.toString(this.prefixB + this.connectionKeyApi21, this.locale)
                + formatDateSuffix(dateTime);
        int counter = stateB + 117;
        stateA = counter % 128;
        int parity = counter % 2;
        return formatted;
    }

    public String formatDateTimeWithKey(DateTime dateTime) {
        // Same shape as formatDateTimeWithSuffix but with progressKey as the head, so the two
        // differ only in the date part that the chosen pattern set supplies.
        String formatted = dateTime.toString(this.progressKey + this.connectionKeyApi21, this.locale)
                + formatDateSuffix(dateTime);
        int counter = stateB + 25;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
        }
        return formatted;
    }

    public String formatLocalDateTime(LocalDateTime localDateTime) {
        int counter = stateA + 7;
        stateB = counter % 128;
        int parity = counter % 2;
        // Prints the local fields directly, with no time zone involved, in this.locale.
        String formatted = localDateTime.toString(this.itemLoadedKey, this.locale);
        int counterAfter = stateA + 67;
        stateB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return formatted;
    }

    public String formatLocalDateTimeB(LocalDateTime localDateTime) {
        int counter = stateA + 79;
        stateB = counter % 128;
        // Drops the time of day and reuses formatLocalDate, so the result depends only on the
        // calendar date and connectionKey.
        String formatLocalDate = formatLocalDate(localDateTime.toLocalDate());
        if (counter % 2 == 0) {
            int trap = 71 / 0;
        }
        int counterAfter = stateB + 119;
        stateA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return formatLocalDate;
    }

    public String formatLocalDate(LocalDate localDate) {
        int counter = stateB + 39;
        stateA = counter % 128;
        // Formats in this.locale, so month and weekday names follow the locale last loaded by
        // setup or save.
        String formatted = localDate.toString(this.connectionKey, this.locale);
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int counterAfter = stateA + 67;
        stateB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return formatted;
    }

    public String formatDateTimeC(DateTime dateTime) {
        int counter = stateA + 33;
        stateB = counter % 128;
        // A DateTime prints in its own zone, so this matches formatLocalDateTime applied to the
        // same local fields.
        String str = dateTime.toString(this.itemLoadedKey, this.locale);
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return str;
    }

    public String formatLocalDateTimeC(LocalDateTime localDateTime) {
        int counter = stateB + 97;
        stateA = counter % 128;
        // Both parity branches decode the same two bytes and compare the result with the language
        // code of this.locale; only the offset expression differs.
        boolean sameLanguage;
        if (counter % 2 != 0) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] out = new Object[1];
            decodeBytes(39 << (degrees > 1.0 ? 1 : degrees == 1.0 ? 0 : -1), null, null, new byte[]{-121, -124}, out);
            sameLanguage = ((String) out[0]).intern().equals(this.locale.getLanguage());
        } else {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] out = new Object[1];
            decodeBytes(127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), null, null, new byte[]{-121, -124}, out);
            sameLanguage = ((String) out[0]).intern().equals(this.locale.getLanguage());
        }
        // A matching language gets its own decoded pattern that keeps the time; any other language
        // falls back to formatLocalDateTimeB, which prints the date only.
        if (sameLanguage) {
            int counterInner = stateA + 107;
            stateB = counterInner % 128;
            Object[] out = new Object[1];
            if (counterInner % 2 == 0) {
                decodeBytes(ViewConfiguration.getScrollDefaultDelay() * 47 * 92, null, null, new byte[]{}, out);
            } else {
                decodeBytes(127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, null, new byte[]{}, out);
            }
            return localDateTime.toString(((String) out[0]).intern(), this.locale);
        }
        String formatLocalDateTimeB = formatLocalDateTimeB(localDateTime);
        int counterAfter = stateB + 97;
        stateA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return formatLocalDateTimeB;
    }

    public String formatLocalDateTimeD(LocalDateTime localDateTime) {
        int counter = stateA + 109;
        stateB = counter % 128;
        Object[] out = new Object[1];
        // Both branches decode the same three bytes and differ only in the offset expression
        // passed to decodeBytes.
        if (counter % 2 == 0) {
            decodeBytes(TextUtils.indexOf("", "") + 101, null, null, new byte[]{-113, -113, -113}, out);
        } else {
            decodeBytes(127 - TextUtils.indexOf("", ""), null, null, new byte[]{-113, -113, -113}, out);
        }
        return localDateTime.toString(((String) out[0]).intern(), this.locale);
    }

    public String formatLocalDateTimeE(LocalDateTime localDateTime) {
        int counter = stateA + 13;
        stateB = counter % 128;
        int parity = counter % 2;
        Object[] out = new Object[1];
        // Decodes one two-character block and keeps as many characters as the length argument
        // says.
        decodeChars(new char[]{'\ud38c', '\ub3bd'}, 1 - Gravity.getAbsoluteGravity(0, 0), out);
        String localDateTime2 = localDateTime.toString(((String) out[0]).intern(), this.locale);
        int counterAfter = stateB + 19;
        stateA = counterAfter % 128;
        if (counterAfter % 2 != 0) {
            int trap = 65 / 0;
        }
        return localDateTime2;
    }

    public String formatDateTimeA(DateTime dateTime) {
        int counter = stateA + 33;
        stateB = counter % 128;
        int parity = counter % 2;
        // datePattern is also the parse pattern in parseLocalDate, so this output is the form
        // parseLocalDate reads back.
        String dateTime2 = dateTime.toString(this.datePattern, this.locale);
        int counterAfter = stateB + 25;
        stateA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return dateTime2;
    }

    public String formatDateTimeB(DateTime dateTime) {
        int counter = stateA + 57;
        stateB = counter % 128;
        // prefixB alone, without the connectionKeyApi21 tail that formatDateTimeWithSuffix adds.
        String dateTime2 = dateTime.toString(this.prefixB, this.locale);
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return dateTime2;
    }

    public String formatDateTimeD(DateTime dateTime) {
        int counter = stateA + 39;
        stateB = counter % 128;
        int parity = counter % 2;
        // A date in the current year, with DateTime.now taken in the default time zone, is shown
        // date-only through formatLocalDateTimeB; other years fall through to formatDateTimeC and
        // itemLoadedKey.
        if (dateTime.year().equals(DateTime.now().year())) {
            int counterInner = stateA + 61;
            stateB = counterInner % 128;
            // toLocalDateTime keeps the local fields of the value's own zone, so the printed date
            // is the one seen in that zone.
            String formatLocalDateTimeB = formatLocalDateTimeB(dateTime.toLocalDateTime());
            if (counterInner % 2 == 0) {
                ((Object) null).hashCode();
            }
            return formatLocalDateTimeB;
        }
        return formatDateTimeC(dateTime);
    }

    public String formatDateTimeE(DateTime dateTime) {
        Object[] out = new Object[1];
        // A decoded pattern followed by the US-locale suffix from formatDateSuffix.
        decodeBytes(127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, null, new byte[]{}, out);
        String formatted = dateTime.toString(((String) out[0]).intern(), this.locale) + formatDateSuffix(dateTime);
        int counter = stateB + 91;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 44 / 0;
        }
        return formatted;
    }

    public String formatDateTimeF(DateTime dateTime) {
        // Here the suffix text comes first and the formatted pattern follows, the reverse of the
        // other suffix methods.
        String dateSuffix = formatDateSuffix(dateTime);
        Object[] out = new Object[1];
        decodeBytes(127 - KeyEvent.keyCodeFromString(""), null, null, new byte[]{-114}, out);
        String prefix = ((String) out[0]).intern();
        // The pattern is a decoded one-byte prefix followed by suffixA, built fresh on each call.
        String formatted = dateSuffix
                + dateTime.toString(new StringBuilder(prefix).append(this.suffixA).toString(), this.locale);
        int counter = stateA + 105;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return formatted;
    }

    public String formatDateOrKey(DateTime dateTime, boolean alternate) {
        int counter = stateB + 85;
        stateA = counter % 128;
        int parity = counter % 2;
        // A false flag uses connectionKey, the same date pattern as formatLocalDate; a true flag
        // decodes a separate pattern each call.
        if (!alternate) {
            String dateTime2 = dateTime.toString(this.connectionKey, this.locale);
            int counterAfter = stateA + 105;
            stateB = counterAfter % 128;
            int parityAfter = counterAfter % 2;
            return dateTime2;
        }
        Object[] out = new Object[1];
        decodeBytes(127 - (ViewConfiguration.getScrollDefaultDelay() >> 16), null, null, new byte[]{}, out);
        return dateTime.toString(((String) out[0]).intern(), this.locale);
    }

    public String formatDateOptional(DateTime dateTime, boolean alternate) {
        int counter = stateB + 109;
        stateA = counter % 128;
        int parity = counter % 2;
        // A true flag decodes its pattern with decodeChars; a false one uses itemKeyApi23.
        if (alternate) {
            Object[] out = new Object[1];
            decodeChars(new char[]{}, ExpandableListView.getPackedPositionGroup(0L) + 6, out);
            String formatted = dateTime.toString(((String) out[0]).intern(), this.locale);
            int counterInner = stateA + 1;
            stateB = counterInner % 128;
            int parityInner = counterInner % 2;
            return formatted;
        }
        return dateTime.toString(this.itemKeyApi23, this.locale);
    }

    public String formatDateTimeG(DateTime dateTime) {
        Object[] out = new Object[1];
        decodeBytes(Gravity.getAbsoluteGravity(0, 0) + 127, null, null, new byte[]{}, out);
        String prefix = ((String) out[0]).intern();
        // Like formatDateTimeWithSuffix with an extra decoded head placed before prefixB.
        String formatted = dateTime.toString(new StringBuilder(prefix).append(this.prefixB)
                .append(this.connectionKeyApi21).toString(), this.locale) + formatDateSuffix(dateTime);
        int counter = stateB + 117;
        stateA = counter % 128;
        int parity = counter % 2;
        return formatted;
    }

    public String formatDateTimeH(DateTime dateTime) {
        String str = this.errorKey;
        Object[] out = new Object[1];
        decodeBytes((android.os.Process.myTid() >> 22) + 127, null, null, new byte[]{-114}, out);
        // Builds a three-part pattern: errorKey, a one-byte decoded piece, then connectionKey.
        String dateTime2 = dateTime.toString(str + ((String) out[0]).intern() + this.connectionKey, this.locale);
        int counter = stateB + 53;
        stateA = counter % 128;
        if (counter % 2 != 0) {
            int trap = 3 / 0;
        }
        return dateTime2;
    }

    public String formatDateTimeI(DateTime dateTime) {
        int counter = stateA + 11;
        stateB = counter % 128;
        Object[] out = new Object[1];
        if (counter % 2 != 0) {
            decodeChars(new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 3, out);
        } else {
            decodeChars(new char[]{}, 3 / View.MeasureSpec.makeMeasureSpec(1, 0), out);
        }
        String dateTime2 = dateTime.toString(((String) out[0]).intern(), this.locale);
        int counterAfter = stateB + 17;
        stateA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return dateTime2;
    }

    public String formatDateTimeK(DateTime dateTime) {
        int counter = stateA + 5;
        stateB = counter % 128;
        int parity = counter % 2;
        Object[] out = new Object[1];
        // The two branches compute the decodeChars length from the sign of a packed list position,
        // built from different child and group arguments.
        if (parity != 0) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            decodeChars(new char[]{}, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5, out);
        } else {
            long packedPosition = ExpandableListView.getPackedPositionForChild(1, 1);
            decodeChars(new char[]{}, (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) * 4, out);
        }
        String dateTime2 = dateTime.toString(((String) out[0]).intern(), this.locale);
        int counterAfter = stateA + 89;
        stateB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            ((Object) null).hashCode();
        }
        return dateTime2;
    }

    public String formatDateTimeJ(DateTime dateTime) {
        int counter = stateB + 65;
        stateA = counter % 128;
        int parity = counter % 2;
        long cpuTime = android.os.Process.getElapsedCpuTime();
        Object[] out = new Object[1];
        // The length argument depends on the sign of the elapsed CPU time reported by
        // android.os.Process.
        decodeChars(new char[]{}, 6 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1), out);
        String dateTime2 = dateTime.toString(((String) out[0]).intern(), this.locale);
        int counterAfter = stateA + 49;
        stateB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return dateTime2;
    }

    public String formatDatePrefix(DateTime dateTime) {
        int counter = stateB + 121;
        stateA = counter % 128;
        int parity = counter % 2;
        Object[] out = new Object[1];
        decodeChars(new char[]{}, TextUtils.lastIndexOf("", '0', 0) + 4, out);
        // Keeps only the first character of the formatted text; an empty formatted result makes
        // substring(0, 1) throw StringIndexOutOfBoundsException.
        String substring = dateTime.toString(((String) out[0]).intern(), this.locale).substring(0, 1);
        int counterAfter = stateA + 45;
        stateB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return substring;
    }

    public String formatDateSuffix(DateTime dateTime) {
        int counter = stateB + 69;
        stateA = counter % 128;
        int parity = counter % 2;
        // Uses Locale.US regardless of this.locale, so any text fields in loadChildrenKey read the
        // same in every locale.
        String dateTime2 = dateTime.toString(this.loadChildrenKey, Locale.US);
        int counterAfter = stateA + 111;
        stateB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return dateTime2;
    }

    public LocalDate parseLocalDate(String str) {
        int counter = stateA + 93;
        stateB = counter % 128;
        // forPattern builds a formatter without a locale, so text fields parse in the JVM default
        // locale rather than this.locale; input that does not match datePattern makes Joda throw
        // IllegalArgumentException.
        LocalDate parseLocalDate = DateTimeFormat.forPattern(this.datePattern).parseLocalDate(str);
        if (counter % 2 == 0) {
            int trap = 19 / 0;
        }
        int counterAfter = stateB + 19;
        stateA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return parseLocalDate;
    }

    /**
     * Fills the ten pattern fields of one set from decoded constants; initKeysB and initKeysC
     * assign the same ten fields with other constants, and none of the three touches
     * connectionKeyApi21 or loadChildrenKey. dispatchKey picks this set for its second value, and
     * save picks it when the locale fails the rule for set C and passes the rule for set A.
     */
    private void initKeysA() {
        int counter = stateA + 41;
        stateB = counter % 128;
        int parity = counter % 2;
        Object[] out = new Object[1];
        // Each decode gets a fresh one-element out array, and the decoded text is interned so
        // equal texts share one String instance.
        decodeBytes(127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), null, null, new byte[]{}, out);
        this.suffixA = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(126 - TextUtils.indexOf("", '0'), null, null, new byte[]{}, out);
        this.prefixB = ((String) out[0]).intern();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        out = new Object[1];
        decodeChars(new char[]{}, 7 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), out);
        this.alternatePattern = ((String) out[0]).intern();
        long elapsed = android.os.SystemClock.elapsedRealtime();
        out = new Object[1];
        decodeChars(new char[]{}, 11 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1), out);
        this.datePattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, (android.os.Process.myTid() >> 22) + 11, out);
        this.progressKey = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(Color.blue(0) + 127, null, null, new byte[]{}, out);
        this.connectionKey = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(126 - TextUtils.lastIndexOf("", '0'), null, null, new byte[]{}, out);
        this.errorKey = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, (ViewConfiguration.getWindowTouchSlop() >> 8) + 6, out);
        this.itemKeyApi23 = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, 17 - (ViewConfiguration.getWindowTouchSlop() >> 8), out);
        this.itemKey = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(127 - Color.red(0), null, null, new byte[]{}, out);
        this.itemLoadedKey = ((String) out[0]).intern();
        int counterAfter = stateB + 7;
        stateA = counterAfter % 128;
        if (counterAfter % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Pattern set chosen by dispatchKey for its first recognized value and by save when the locale
     * matches neither the rule for set C nor the one for set A.
     */
    private void initKeysB() {
        int counter = stateB + 117;
        stateA = counter % 128;
        int parity = counter % 2;
        Object[] out = new Object[1];
        decodeBytes(Color.rgb(0, 0, 0) + 16777343, null, null, new byte[]{}, out);
        this.suffixA = ((String) out[0]).intern();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        out = new Object[1];
        decodeBytes(127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), null, null, new byte[]{}, out);
        this.prefixB = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, null, null, new byte[]{}, out);
        this.alternatePattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, KeyEvent.normalizeMetaState(0) + 10, out);
        this.datePattern = ((String) out[0]).intern();
        long elapsedNanos = android.os.SystemClock.elapsedRealtimeNanos();
        out = new Object[1];
        decodeChars(new char[]{}, (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 10, out);
        this.progressKey = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes((ViewConfiguration.getScrollBarSize() >> 8) + 127, null, null, new byte[]{}, out);
        this.connectionKey = ((String) out[0]).intern();
        float minVolume = AudioTrack.getMinVolume();
        out = new Object[1];
        decodeChars(new char[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3, out);
        this.errorKey = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, 6 - (ViewConfiguration.getPressedStateDuration() >> 16), out);
        this.itemKeyApi23 = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes((ViewConfiguration.getTouchSlop() >> 8) + 127, null, null, new byte[]{}, out);
        this.itemKey = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), null, null, new byte[]{}, out);
        this.itemLoadedKey = ((String) out[0]).intern();
        int counterAfter = stateB + 77;
        stateA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    /**
     * Pattern set chosen by dispatchKey for its third recognized value and by save when the locale
     * rules prefer it; save tests this set before the others.
     */
    private void initKeysC() {
        int counter = stateB + 13;
        stateA = counter % 128;
        int parity = counter % 2;
        Object[] out = new Object[1];
        decodeBytes(127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), null, null, new byte[]{}, out);
        this.suffixA = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes((android.os.Process.getThreadPriority(0) + 20 >> 6) + 127, null, null, new byte[]{}, out);
        this.prefixB = ((String) out[0]).intern();
        long elapsed = android.os.SystemClock.elapsedRealtime();
        out = new Object[1];
        decodeBytes(128 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1), null, null, new byte[]{}, out);
        this.alternatePattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(126 - TextUtils.lastIndexOf("", '0', 0, 0), null, null, new byte[]{}, out);
        this.datePattern = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(127 - (ViewConfiguration.getPressedStateDuration() >> 16), null, null, new byte[]{}, out);
        this.progressKey = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(android.os.Process.getGidForName("") + 128, null, null, new byte[]{}, out);
        this.connectionKey = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, 2 - TextUtils.lastIndexOf("", '0', 0), out);
        this.errorKey = ((String) out[0]).intern();
        long elapsedAgain = android.os.SystemClock.elapsedRealtime();
        out = new Object[1];
        decodeChars(new char[]{}, 8 - (elapsedAgain < 0L ? -1 : elapsedAgain == 0L ? 0 : 1), out);
        this.itemKeyApi23 = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, android.os.Process.getGidForName("") + 19, out);
        this.itemKey = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), null, null, new byte[]{}, out);
        this.itemLoadedKey = ((String) out[0]).intern();
        int counterAfter = stateB + 121;
        stateA = counterAfter % 128;
        if (counterAfter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Sets only the time tail pattern; save calls it for a null locale and for every language
     * other than German.
     */
    private void initKeysD() {
        int counter = stateB + 55;
        stateA = counter % 128;
        int parity = counter % 2;
        Object[] out = new Object[1];
        decodeBytes(KeyEvent.getDeadChar(0, 0) + 127, null, null, new byte[]{}, out);
        this.connectionKeyApi21 = ((String) out[0]).intern();
        int counterAfter = stateA + 69;
        stateB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    /**
     * German counterpart of initKeysD, decoding the tail pattern with decodeChars instead of
     * decodeBytes.
     */
    private void initKeysE() {
        int counter = stateA + 85;
        stateB = counter % 128;
        int parity = counter % 2;
        Object[] out = new Object[1];
        decodeChars(new char[]{}, 6 - View.resolveSize(0, 0), out);
        this.connectionKeyApi21 = ((String) out[0]).intern();
        int counterAfter = stateB + 3;
        stateA = counterAfter % 128;
        if (counterAfter % 2 != 0) {
            int trap = 70 / 0;
        }
    }

    /**
     * With writeSystem true it first stores one decoded value under one decoded name in
     * Settings.System; in both cases it then sets loadChildrenKey, so the suffix pattern follows
     * the clock style even when nothing is written to the system.
     */
    private void writeSetting(boolean writeSystem) {
        int counter = stateB + 109;
        stateA = counter % 128;
        int parity = counter % 2;
        if (writeSystem) {
            // Writing Settings.System requires the WRITE_SETTINGS permission, and this method
            // catches no exception from the write.
            ContentResolver contentResolver = this.context.getContentResolver();
            long uptime = android.os.SystemClock.uptimeMillis();
            Object[] nameOut = new Object[1];
            decodeChars(new char[]{}, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 9, nameOut);
            String name = ((String) nameOut[0]).intern();
            Object[] valueOut = new Object[1];
            // The value comes from the same two-character block that save decodes for its 12-hour
            // branch, so the system value and the stored preference come from the same input.
            decodeChars(new char[]{'\ubab1', '\uf826'}, TextUtils.lastIndexOf("", '0', 0, 0) + 3, valueOut);
            Settings.System.putString(contentResolver, name, ((String) valueOut[0]).intern());
        }
        float friction = ViewConfiguration.getScrollFriction();
        Object[] out = new Object[1];
        decodeChars(new char[]{}, 7 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1), out);
        // Set after any system write, so an exception from putString leaves loadChildrenKey as it
        // was.
        this.loadChildrenKey = ((String) out[0]).intern();
        int counterAfter = stateA + 33;
        stateB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            int trap = 12 / 0;
        }
    }

    /**
     * Counterpart of writeSetting for the other clock style: it optionally writes a value decoded
     * from the block that save stores by default and that handlePref and onSharedPreferenceChanged
     * compare against, then sets loadChildrenKey to its own suffix pattern.
     */
    private void writeSettingOptional(boolean writeSystem) {
        int counter = stateA + 121;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (writeSystem) {
            ContentResolver contentResolver = this.context.getContentResolver();
            Object[] nameOut = new Object[1];
            decodeChars(new char[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10, nameOut);
            String name = ((String) nameOut[0]).intern();
            Object[] valueOut = new Object[1];
            // Same two-character block as the value that handlePref and onSharedPreferenceChanged
            // compare serviceKey with when they choose this method.
            decodeChars(new char[]{'\u3774', '\u2064'}, Color.alpha(0) + 2, valueOut);
            Settings.System.putString(contentResolver, name, ((String) valueOut[0]).intern());
        }
        Object[] out = new Object[1];
        decodeChars(new char[]{}, ExpandableListView.getPackedPositionGroup(0L) + 4, out);
        this.loadChildrenKey = ((String) out[0]).intern();
        int counterAfter = stateB + 119;
        stateA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    private void setup(Context context) {
        int counter = stateB + 45;
        stateA = counter % 128;
        int parity = counter % 2;
        this.locale = this.localeSource.currentLocale();
        Object[] out = new Object[1];
        decodeBytes(TextUtils.indexOf("", "", 0, 0) + 127, null, null, new byte[]{}, out);
        // Both preferences are read with an empty default, so a missing key behaves like an empty
        // value.
        this.serviceKey = this.prefs.getString(((String) out[0]).intern(), "");
        out = new Object[1];
        decodeChars(new char[]{}, MotionEvent.axisFromString("") + 18, out);
        this.resultKey = this.prefs.getString(((String) out[0]).intern(), "");
        // handlePref runs first; save inside refresh skips the clock step when serviceKey is
        // non-empty, so handlePref is then the only place loadChildrenKey is set during setup.
        handlePref(this.serviceKey);
        // dispatchKey loads nothing for an empty or unrecognized value; refresh then fills the
        // pattern fields from locale rules only when resultKey is empty, so an unrecognized
        // non-empty value leaves them null.
        dispatchKey(this.resultKey);
        refresh();
        int counterAfter = stateA + 99;
        stateB = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    public void refresh() {
        // Re-reads the locale and redoes the locale-based choices without storing them, since it
        // passes persist false.
        int counter = stateA + 13;
        stateB = counter % 128;
        save(false);
        int counterAfter = stateB + 123;
        stateA = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    public void save(boolean persist) {
        // Reloads the locale, then fills each choice whose preference is empty: the pattern set
        // when resultKey is empty and the clock style when serviceKey is empty. A non-empty
        // preference keeps the choice made by dispatchKey or handlePref. With persist true the
        // chosen values are also put into the editor and committed through commitEditor, and the
        // last step always replaces connectionKeyApi21 by language.
        this.locale = this.localeSource.currentLocale();
        SharedPreferences.Editor edit = this.prefs.edit();
        if (TextChecks.isEmpty(this.resultKey)) {
            int counter = stateB + 51;
            stateA = counter % 128;
            int parity = counter % 2;
            String patternValue;
            Object[] out = new Object[1];
            // The rules are tried in a fixed order, set C first, then set A, and set B for any
            // other locale; each branch also decodes the value to store for that choice.
            if (this.mapSerializer.prefersKeysC(this.locale)) {
                initKeysC();
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                decodeBytes((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127, null, null, new byte[]{}, out);
                patternValue = ((String) out[0]).intern();
            } else if (this.mapSerializer.prefersKeysA(this.locale)) {
                int counterInner = stateB + 1;
                stateA = counterInner % 128;
                int parityInner = counterInner % 2;
                initKeysA();
                float friction = ViewConfiguration.getScrollFriction();
                decodeChars(new char[]{}, (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 10, out);
                patternValue = ((String) out[0]).intern();
            } else {
                initKeysB();
                decodeChars(new char[]{}, 9 - Color.green(0), out);
                patternValue = ((String) out[0]).intern();
            }
            // The value is stored under a decoded key only when persist is true; the pattern
            // fields in memory are updated either way.
            if (persist) {
                int counterInner = stateA + 19;
                stateB = counterInner % 128;
                int parityInner = counterInner % 2;
                Object[] keyOut = new Object[1];
                decodeChars(new char[]{}, View.resolveSize(0, 0) + 17, keyOut);
                edit.putString(((String) keyOut[0]).intern(), patternValue);
            }
        }
        if (TextChecks.isEmpty(this.serviceKey)) {
            int counter = stateA + 69;
            stateB = counter % 128;
            boolean clock24;
            Object[] out = new Object[1];
            // Both parity branches ask the same 24-hour rule and decode the same two-character
            // block; only the length expression differs.
            if (counter % 2 == 0) {
                clock24 = this.mapSerializer.prefers24HourClock(this.locale);
                decodeChars(new char[]{'\u3774', '\u2064'}, ViewConfiguration.getFadingEdgeLength() * 18 * 2, out);
            } else {
                clock24 = this.mapSerializer.prefers24HourClock(this.locale);
                decodeChars(new char[]{'\u3774', '\u2064'}, 2 - (ViewConfiguration.getFadingEdgeLength() >> 16), out);
            }
            String clockValue = ((String) out[0]).intern();
            // A 24-hour locale and a locale matching neither rule both use writeSettingOptional
            // and keep the value from the first block; only a 12-hour locale switches to
            // writeSetting and the value from the second block.
            if (clock24) {
                int counterInner = stateA + 77;
                stateB = counterInner % 128;
                int parityInner = counterInner % 2;
                writeSettingOptional(this.flagBoolean.booleanValue());
            } else if (this.mapSerializer.prefers12HourClock(this.locale)) {
                writeSetting(this.flagBoolean.booleanValue());
                out = new Object[1];
                decodeChars(new char[]{'\ubab1', '\uf826'}, 2 - Gravity.getAbsoluteGravity(0, 0), out);
                clockValue = ((String) out[0]).intern();
            } else {
                writeSettingOptional(this.flagBoolean.booleanValue());
            }
            if (persist) {
                out = new Object[1];
                decodeBytes(127 - (ViewConfiguration.getFadingEdgeLength() >> 16), null, null, new byte[]{}, out);
                edit.putString(((String) out[0]).intern(), clockValue);
            }
        }
        // One commit covers both puts; with persist false nothing reaches the preferences even
        // though the fields changed.
        if (persist) {
            commitEditor(edit);
        }
        Locale locale = this.locale;
        // A null locale or any non-German language gets initKeysD; German alone gets initKeysE.
        if (locale == null || !locale.getLanguage().equals(Locale.GERMAN.getLanguage())) {
            initKeysD();
        } else {
            initKeysE();
        }
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Reacts to two keys: the first updates serviceKey and resets the suffix pattern, the
        // second updates resultKey and reruns dispatchKey, and other keys change nothing. Both
        // paths pass false to the write methods, so a preference change never writes system
        // settings here.
        int counter = stateA + 29;
        stateB = counter % 128;
        Object[] out = new Object[1];
        if (counter % 2 == 0) {
            decodeBytes(104 % android.os.Process.getGidForName(""), null, null, new byte[]{}, out);
        } else {
            decodeBytes(126 - android.os.Process.getGidForName(""), null, null, new byte[]{}, out);
        }
        if (key.equals(((String) out[0]).intern())) {
            int counterInner = stateB + 117;
            stateA = counterInner % 128;
            int parityInner = counterInner % 2;
            // The chained assignment stores the new value in serviceKey and keeps it in value for
            // the comparison that follows; a missing key reads as empty.
            String value = this.serviceKey = sharedPreferences.getString(key, "");
            out = new Object[1];
            decodeChars(new char[]{'\u3774', '\u2064'}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2, out);
            // A match with the block that writeSettingOptional writes keeps that clock style; any
            // other value selects writeSetting.
            if (value.equals(((String) out[0]).intern())) {
                writeSettingOptional(false);
                return;
            }
            writeSetting(false);
            int counterAfter = stateB + 93;
            stateA = counterAfter % 128;
            int parityAfter = counterAfter % 2;
            return;
        }
        long uptime = android.os.SystemClock.uptimeMillis();
        out = new Object[1];
        decodeChars(new char[]{}, 18 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), out);
        if (key.equals(((String) out[0]).intern())) {
            this.resultKey = sharedPreferences.getString(key, "");
            // Unlike save, this path does not fall back to locale rules: an empty or unrecognized
            // value leaves the current pattern set in place.
            dispatchKey(this.resultKey);
        }
    }

    private void handlePref(String str) {
        // For an empty value the device clock decides through DateFormat.is24HourFormat and
        // nothing goes to the system; otherwise the stored value is compared with the decoded
        // block and the system write follows flagBoolean.
        int counter = stateB + 9;
        stateA = counter % 128;
        boolean empty;
        if (counter % 2 != 0) {
            empty = TextChecks.isEmpty(str);
            int trap = 27 / 0;
        } else {
            empty = TextChecks.isEmpty(str);
        }
        if (empty) {
            if (DateFormat.is24HourFormat(this.context)) {
                int counterInner = stateA + 89;
                stateB = counterInner % 128;
                int parityInner = counterInner % 2;
                writeSettingOptional(false);
                return;
            }
            writeSetting(false);
            return;
        }
        // The comparison uses serviceKey rather than the parameter; setup passes serviceKey
        // itself, so the two are the same there.
        String current = this.serviceKey;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] out = new Object[1];
        decodeChars(new char[]{'\u3774', '\u2064'}, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2, out);
        if (current.equals(((String) out[0]).intern())) {
            int counterInner = stateA + 7;
            stateB = counterInner % 128;
            int parityInner = counterInner % 2;
            writeSettingOptional(this.flagBoolean.booleanValue());
            int counterAfter = stateB + 61;
            stateA = counterAfter % 128;
            int parityAfter = counterAfter % 2;
        } else {
            writeSetting(this.flagBoolean.booleanValue());
        }
    }

    private void dispatchKey(String str) {
        // Follows the shape of a string switch: the hash picks a candidate and equals confirms it,
        // so a hash collision with another string cannot select a set.
        int counter = stateA + 45;
        stateB = counter % 128;
        int parity = counter % 2;
        int hashCode = str.hashCode();
        int choice = -1;
        if (hashCode == -271936435) {
            Object[] out = new Object[1];
            decodeChars(new char[]{}, 8 - android.graphics.ImageFormat.getBitsPerPixel(0), out);
            if (str.equals(((String) out[0]).intern())) {
                int counterInner = stateB + 57;
                stateA = counterInner % 128;
                int parityInner = counterInner % 2;
                choice = 0;
            }
        } else if (hashCode == 1041987633) {
            Object[] out = new Object[1];
            decodeChars(new char[]{}, 11 - (ViewConfiguration.getLongPressTimeout() >> 16), out);
            if (!str.equals(((String) out[0]).intern())) {
                int counterInner = stateA + 87;
                stateB = counterInner % 128;
                int parityInner = counterInner % 2;
            } else {
                choice = 1;
            }
        } else if (hashCode == 1954607356) {
            Object[] out = new Object[1];
            decodeBytes((android.os.Process.myTid() >> 22) + 127, null, null, new byte[]{}, out);
            if (str.equals(((String) out[0]).intern())) {
                choice = 2;
            }
        }
        // choice 0 loads set B, 1 loads set A, 2 loads set C, and -1, left for any other string,
        // returns without changing the pattern fields.
        if (choice != 0) {
            if (choice != 1) {
                if (choice == 2) {
                    initKeysC();
                }
                return;
            }
            initKeysA();
            return;
        }
        initKeysB();
    }

    private void commitEditor(SharedPreferences.Editor editor) {
        // Emits one true value, moves it onto the scheduler from SchedulerProvider and hands it to
        // an EditorCommitter built around the editor, so the commit is not run as a plain call
        // inside save.
        ReactiveSource.just(Boolean.valueOf(true)).observeOn(SchedulerProvider.scheduler())
                .subscribe(new EditorCommitter(editor));
        int counter = stateA + 111;
        stateB = counter % 128;
        int parity = counter % 2;
    }

    static void commitChanges(SharedPreferences.Editor editor, Boolean ignored) throws Exception {
        int counter = stateB + 119;
        stateA = counter % 128;
        int parity = counter % 2;
        // Commits synchronously on the thread that calls this method; the boolean result of commit
        // is not read, and the Boolean parameter is not used.
        editor.commit();
        int counterAfter = stateA + 27;
        stateB = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes a string by looking up the alphabet through byte, char or int indices.
    private static void decodeBytes(int offset, char[] chars, int[] ints, byte[] bytes, Object[] out) {
        // Any failure inside, including exceptions unwrapped from the reflective calls, is
        // rethrown unchanged through sneakyThrow, so callers see the original exception type
        // without a checked declaration.
        try {
            ByteDecodeState state = new ByteDecodeState();
            char[] table = alphabet;
            // When alphabet is set, each entry goes through a reflective char-to-char mapping into
            // a new array, and all later lookups read that copy.
            if (table != null) {
                int counter = decodeCounter + 43;
                decodeFlow = counter % 128;
                int length = table.length;
                char[] mapped = new char[length];
                int position = 0;
                while (position < length) {
                    char entry = table[position];
                    char mappedEntry;
                    try {
                        Object[] args = {(int) entry};
                        // Reflective methods are cached in ReflectionCache.methods under a fixed
                        // int id, so loadClass and getMethod normally run only on the first call
                        // for that id.
                        Object method = ReflectionCache.methods.get(145842222);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 17,
                                    (char) (Color.rgb(0, 0, 0) + 16777216), View.combineMeasuredStates(0, 0)))
                                    .getMethod("", int.class);
                            ReflectionCache.methods.put(145842222, method);
                        }
                        mappedEntry = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception; rethrowing the cause when there
                        // is one lets the target's own exception reach the caller.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[position] = mappedEntry;
                    position++;
                    int counterInner = decodeCounter + 69;
                    decodeFlow = counterInner % 128;
                    int parityInner = counterInner % 2;
                }
                table = mapped;
            }
            // The key value is computed once per call from byteKeySeed and then applied to every
            // character this call produces.
            int seed = byteKeySeed;
            int keyValue;
            try {
                Object[] args = {seed};
                Object method = ReflectionCache.methods.get(145872013);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777232,
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                            ViewConfiguration.getScrollBarSize() >> 8)).getMethod("", int.class);
                    ReflectionCache.methods.put(145872013, method);
                }
                keyValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Byte path: input is read from the last element backward, each byte plus offset
            // indexes the table, and the key value is subtracted; for bytes {-121, -124}, index 0
            // reads -124 and index 1 reads -121.
            if (useByteInput) {
                state.length = bytes.length;
                char[] result = new char[state.length];
                state.index = 0;
                // The loop never advances state.index itself; the reflective call that receives
                // state must move it forward, or the loop would not end.
                while (state.index < state.length) {
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - keyValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1673169035);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(
                                    android.graphics.ImageFormat.getBitsPerPixel(0) + 17,
                                    (char) KeyEvent.keyCodeFromString(""),
                                    ViewConfiguration.getLongPressTimeout() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1673169035, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                String decoded = new String(result);
                int counterAfter = decodeCounter + 63;
                decodeFlow = counterAfter % 128;
                if (counterAfter % 2 == 0) {
                    ((Object) null).hashCode();
                }
                out[0] = decoded;
                return;
            }
            // Char path, reached only when useByteInput is false; its even-parity branch reads
            // chars from the end like the byte path.
            if (useCharInput) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (true) {
                    if (!(state.index < state.length)) {
                        out[0] = new String(result);
                        return;
                    }
                    int counter = decodeFlow + 13;
                    decodeCounter = counter % 128;
                    if (counter % 2 != 0) {
                        result[state.index] = (char) (table[chars[(state.length >> 0) % state.index] * offset] >>> keyValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-1673169035);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(View.MeasureSpec.getSize(0) + 16,
                                        (char) KeyEvent.getDeadChar(0, 0),
                                        ViewConfiguration.getFadingEdgeLength() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1673169035, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The table index here is the reversed char minus offset, whereas the byte
                    // path adds offset.
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - keyValue);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1673169035);
                        if (method == null) {
                            int classOffset = Color.rgb(0, 0, 0) + 16777232;
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class<?>) ReflectionCache.loadClass(classOffset,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1673169035, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Int path, reached when both flags are false; it advances state.index itself and
            // reads ints from the end, minus offset.
            state.length = ints.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                int counter = decodeCounter + 11;
                decodeFlow = counter % 128;
                int parity = counter % 2;
                result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - keyValue);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes char pairs with a 16-round block cipher whose mixing steps run through reflective calls.
    private static void decodeChars(char[] chars, int length, Object[] out) {
        try {
            PairDecodeState state = new PairDecodeState();
            // Output has the same length as the input and is cut to the length argument at the
            // end, so length must not exceed chars.length.
            char[] result = new char[chars.length];
            state.index = 0;
            char[] pair = new char[2];
            // Input is consumed two characters at a time, so an odd-length array makes the read at
            // index + 1 fail on the last element.
            while (state.index < chars.length) {
                int counter = decodeFlow + 109;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                pair[0] = chars[state.index];
                pair[1] = chars[state.index + 1];
                // Every block restarts the running sum at the same value, and it drops by a fixed
                // step after each of the sixteen rounds.
                int sum = 58224;
                int round = 0;
                while (true) {
                    // After the last round the pair is stored and the reflective call advances
                    // state.index to the next block, since nothing in this loop moves it.
                    if (!(round < 16)) {
                        result[state.index] = pair[0];
                        result[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(-161155470);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass(16 - Color.alpha(0),
                                        (char) TextUtils.getOffsetBefore("", 0), View.getDefaultSize(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-161155470, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    int counterInner = decodeFlow + 125;
                    decodeCounter = counterInner % 128;
                    int parityInner = counterInner % 2;
                    char right = pair[1];
                    // Java precedence makes this (left + sum) XOR ((left << 4) + key part),
                    // because addition binds tighter than XOR; the key part is the low 16 bits of
                    // teaKey0 XORed with the long constant.
                    int mixLeft = pair[0] + sum ^ (pair[0] << 4)
                            + (char) (int) (teaKey0 ^ 0x5272cc002f3e3a04L);
                    int shiftLeft = pair[0] >>> 5;
                    char keyPartLeft = teaKey1;
                    char newRight;
                    try {
                        // The reflective method receives the old right half, the mix, the shifted
                        // left half and teaKey1, and its char result becomes the new right half.
                        Object[] args = {(int) right, mixLeft, shiftLeft, (int) keyPartLeft};
                        Object method = ReflectionCache.methods.get(-1677961517);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 16,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    ViewConfiguration.getDoubleTapTimeout() >> 16))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1677961517, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;
                    char left = pair[0];
                    // The second half-round mirrors the first, using the new right half with
                    // teaKey2 and teaKey3 to produce the new left half.
                    int mixRight = pair[1] + sum ^ (pair[1] << 4)
                            + (char) (int) (teaKey2 ^ 0x5272cc002f3e3a04L);
                    int shiftRight = pair[1] >>> 5;
                    char keyPartRight = teaKey3;
                    char newLeft;
                    try {
                        Object[] args = {(int) left, mixRight, shiftRight, (int) keyPartRight};
                        Object method = ReflectionCache.methods.get(-1677961517);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(16 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                    -1 - android.os.Process.getGidForName("")))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methods.put(-1677961517, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    sum -= 40503;
                    round++;
                }
            }
            // Keeps the first length characters of the decoded output.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must run before any decode call, since both decoders read these fields; the static
     * initializer calls it as its first step. A non-null alphabet makes decodeBytes run its
     * mapping loop, and setting useByteInput makes every decodeBytes call take the byte path.
     */
    static void initStaticKeys() {
        alphabet = new char[]{};
        useCharInput = true;
        useByteInput = true;
        byteKeySeed = 1295172457;
        teaKey3 = '\u0103';
        teaKey0 = '\u4404';
        teaKey1 = '\u3b30';
        teaKey2 = '\ub4a8';
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Decoding every constant here means a failure in any decode aborts class initialization;
        // the JVM then reports ExceptionInInitializerError, and later uses of the class fail with
        // NoClassDefFoundError.
        Object[] out;
        // Comes first so the decoders find their alphabet, seed, input flags and key halves
        // already set.
        initStaticKeys();
        out = new Object[1];
        decodeBytes(127 - TextUtils.indexOf("", ""), null, null, new byte[]{}, out);
        defaultFormat = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, Color.rgb(0, 0, 0) + 16777220, out);
        connectionInternalTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, TextUtils.lastIndexOf("", '0', 0) + 7, out);
        suspendedTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes((ViewConfiguration.getLongPressTimeout() >> 16) + 127, null, null, new byte[]{-114}, out);
        connectionTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, 8 - View.MeasureSpec.getSize(0), out);
        callbacksTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes((ViewConfiguration.getTapTimeout() >> 16) + 127, null, null, new byte[]{}, out);
        failedTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(android.graphics.ImageFormat.getBitsPerPixel(0) + 128, null, null, new byte[]{}, out);
        connectedTag = ((String) out[0]).intern();
        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
        out = new Object[1];
        decodeBytes((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 128, null, null, new byte[]{}, out);
        api21Tag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(126 - android.graphics.ImageFormat.getBitsPerPixel(0), null, null, new byte[]{}, out);
        messageTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(127 - Color.red(0), null, null, new byte[]{}, out);
        flagsTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(127 - Gravity.getAbsoluteGravity(0, 0), null, null, new byte[]{}, out);
        handlerTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(127 - Color.blue(0), null, null, new byte[]{}, out);
        descriptionTag = ((String) out[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        out = new Object[1];
        decodeBytes(127 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), null, null, new byte[]{}, out);
        unsubscribeTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, 3 - (android.os.Process.getThreadPriority(0) + 20 >> 6), out);
        customActionTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(126 - TextUtils.lastIndexOf("", '0'), null, null, new byte[]{}, out);
        connectedCheckTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, Color.blue(0) + 11, out);
        stubTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 6, out);
        subscribeTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{'\u3774', '\u2064'}, 2 - TextUtils.getCapsMode("", 0, 0), out);
        interfaceTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{'\ubab1', '\uf826'}, Drawable.resolveOpacity(0, 0) + 2, out);
        cancelAllTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, 4 - (ViewConfiguration.getTapTimeout() >> 16), out);
        itemTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, Gravity.getAbsoluteGravity(0, 0) + 4, out);
        rootTag = ((String) out[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        out = new Object[1];
        decodeChars(new char[]{}, 11 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), out);
        sideChannelTag = ((String) out[0]).intern();
        float friction = ViewConfiguration.getScrollFriction();
        out = new Object[1];
        decodeBytes(128 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1), null, null, new byte[]{}, out);
        serviceTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, ExpandableListView.getPackedPositionGroup(0L) + 10, out);
        notifyOptionsTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(View.resolveSizeAndState(0, 0, 0) + 127, null, null, new byte[]{}, out);
        sessionTag = ((String) out[0]).intern();
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        out = new Object[1];
        decodeBytes(127 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1), null, null, new byte[]{}, out);
        browserTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(MotionEvent.axisFromString("") + 128, null, null, new byte[]{}, out);
        baseParcelTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(127 - TextUtils.getOffsetBefore("", 0), null, null, new byte[]{}, out);
        disconnectTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 18, out);
        extrasTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, 16 - MotionEvent.axisFromString(""), out);
        connectTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, Color.green(0) + 3, out);
        api26ParcelTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null, null, new byte[]{}, out);
        writeTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{'\ud38c', '\ub3bd'}, 1 - KeyEvent.keyCodeFromString(""), out);
        compatParcelTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, TextUtils.indexOf("", "", 0, 0) + 7, out);
        iconParcelTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, 6 - Drawable.resolveOpacity(0, 0), out);
        api21ParcelTag = ((String) out[0]).intern();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        out = new Object[1];
        decodeBytes(127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), null, null, new byte[]{}, out);
        valueTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, 9 - Color.argb(0, 0, 0, 0), out);
        cancelTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes((ViewConfiguration.getTapTimeout() >> 16) + 127, null, null, new byte[]{}, out);
        writeObjectTag = ((String) out[0]).intern();
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        out = new Object[1];
        decodeBytes(128 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1), null, null, new byte[]{}, out);
        readTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, 10 - android.os.Process.getGidForName(""), out);
        accessCounter = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), null, null, new byte[]{}, out);
        readObjectTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11, out);
        remoteParcelTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, 17 - Color.blue(0), out);
        valuesTag = ((String) out[0]).intern();
        friction = ViewConfiguration.getScrollFriction();
        out = new Object[1];
        decodeChars(new char[]{}, (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 5, out);
        descriptorTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127, null, null, new byte[]{}, out);
        accessTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(127 - (ViewConfiguration.getTapTimeout() >> 16), null, null, new byte[]{}, out);
        proxyTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(KeyEvent.getDeadChar(0, 0) + 127, null, null, new byte[]{}, out);
        parcelTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(126 - android.os.Process.getGidForName(""), null, null, new byte[]{-113, -113, -113}, out);
        transactTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeBytes(TextUtils.getOffsetBefore("", 0) + 127, null, null, new byte[]{}, out);
        binderTag = ((String) out[0]).intern();
        out = new Object[1];
        decodeChars(new char[]{}, AndroidCharacter.getMirror('0') - 45, out);
        notifyTag = ((String) out[0]).intern();
        int counter = stateA + 71;
        stateB = counter % 128;
        int parity = counter % 2;
    }
}
