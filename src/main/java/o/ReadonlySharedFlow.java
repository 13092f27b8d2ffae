/*
 * Builds a readable label for a media track from its format fields, using localized string
 * resources. The track is first sorted into a kind: kind 2 is described by role, resolution and
 * bitrate, kind 1 by language, channel layout and bitrate, and anything else by language alone.
 * Each helper returns an empty string when its field is unset, and joinNonEmpty merges the
 * non-empty parts through a list-format resource. When every part is empty, the generic
 * unknown-track text is returned instead. Some resource strings carry a "(%)" prefix and pass
 * through decodeString before use.
 */
package o;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class ReadonlySharedFlow implements KProperty2ImplGetter {
    private final Resources resources;

    public ReadonlySharedFlow(Resources resources) {
        this.resources = CountingMemoryCacheEntry.ProtoBufTypeBuilder(resources);
    }

    /**
     * An empty combined label falls back to exo_track_unknown, so the result is never empty.
     */
    @Override
    public String findIgnoreUnknownProperties(skipCommasAndWhitespace Format) {
        int type = resolveType(Format);
        String str;
        if (type == 2) {
            str = joinNonEmpty(roleText(Format), resolutionText(Format), bitrateText(Format));
        } else if (type == 1) {
            str = joinNonEmpty(languageText(Format), channelText(Format), bitrateText(Format));
        } else {
            str = languageText(Format);
        }
        if (str.length() != 0) {
            return str;
        }
        return this.resources.getString(onResuming.ChannelKtcollect1.exo_track_unknown);
    }

    private String resolutionText(skipCommasAndWhitespace Format) {
        // A value of -1 in either dimension marks it as unknown, and then no resolution text is
        // produced.
        int width = Format.getDefaultLineOffsetTransition;
        int height = Format.scheduleImpl;
        return (width == -1 || height == -1) ? "" : this.resources.getString(onResuming.ChannelKtcollect1.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height));
    }

    private String bitrateText(skipCommasAndWhitespace Format) {
        // The bitrate is converted to megabits for the format argument; for example, 1500000
        // becomes 1.5f. A value of -1 gives empty text.
        int i = Format.BuiltInFictitiousFunctionClassFactory;
        return i == -1 ? "" : this.resources.getString(onResuming.ChannelKtcollect1.exo_track_bitrate, Float.valueOf(i / 1000000.0f));
    }

    private String channelText(skipCommasAndWhitespace Format) {
        // Channel counts map as follows: 1 gives mono, 2 gives stereo, 6 or 7 give 5.1, and 8
        // gives 7.1. Any other count of 1 or more, such as 3 or 10, gives generic surround. Counts
        // below 1 give empty text.
        int i = Format.setIconSize;
        if (i == -1 || i < 1) {
            return "";
        }
        if (i != 1) {
            if (i != 2) {
                if (i != 6 && i != 7) {
                    if (i != 8) {
                        return this.resources.getString(onResuming.ChannelKtcollect1.exo_track_surround);
                    }
                    return this.resources.getString(onResuming.ChannelKtcollect1.exo_track_surround_7_point_1);
                }
                return this.resources.getString(onResuming.ChannelKtcollect1.exo_track_surround_5_point_1);
            }
            return this.resources.getString(onResuming.ChannelKtcollect1.exo_track_stereo);
        }
        return this.resources.getString(onResuming.ChannelKtcollect1.exo_track_mono);
    }

    private String languageText(skipCommasAndWhitespace Format) {
        // The label field is used only when both the language name and the role text are empty.
        String joinNonEmpty = joinNonEmpty(localeName(Format), roleText(Format));
        return TextUtils.isEmpty(joinNonEmpty) ? labelText(Format) : joinNonEmpty;
    }

    private String labelText(skipCommasAndWhitespace Format) {
        return TextUtils.isEmpty(Format.LocationPuck3DCreator) ? "" : Format.LocationPuck3DCreator;
    }

    private String localeName(skipCommasAndWhitespace Format) {
        String str = Format.printStackTrace;
        if (TextUtils.isEmpty(str) || "".equals(str)) {
            return "";
        }
        // If the compared value is at least 21, the string is parsed as a language tag. Otherwise
        // it is passed whole to the Locale constructor.
        Locale locale = MediaBrowserCompatMediaBrowserImplBase3.getCertificatePinner >= 21 ? Locale.forLanguageTag(str) : new Locale(str);
        Locale displayLocale = MediaBrowserCompatMediaBrowserImplBase3.setIconSize();
        String displayName = locale.getDisplayName(displayLocale);
        if (TextUtils.isEmpty(displayName)) {
            return "";
        }
        try {
            // The first code point is uppercased in the display locale, so a surrogate pair is
            // treated as one character; for example, "français" becomes "Français".
            int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
            return displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale) + displayName.substring(offsetByCodePoints);
        } catch (IndexOutOfBoundsException unused) {
            return displayName;
        }
    }

    private String roleText(skipCommasAndWhitespace Format) {
        int i = 2 % 2;
        int i2 = counterB + 11;
        counterA = i2 % 128;
        String joinNonEmpty;
        if (i2 % 2 == 0 ? (Format.A & 3) != 0 : (Format.A & 2) != 0) {
            joinNonEmpty = this.resources.getString(onResuming.ChannelKtcollect1.exo_track_role_alternate);
        } else {
            int i3 = counterA + 61;
            counterB = i3 % 128;
            int i4 = i3 % 2;
            joinNonEmpty = "";
        }
        // Each role bit adds its own text, so a format with several bits set gets several roles
        // joined in order: alternate, supplementary, commentary, then captions.
        if ((Format.A & 4) != 0) {
            joinNonEmpty = joinNonEmpty(joinNonEmpty, this.resources.getString(onResuming.ChannelKtcollect1.exo_track_role_supplementary));
        }
        int i5 = Format.A;
        if ((i5 & 8) != 0) {
            int i6 = counterB + 17;
            counterA = i6 % 128;
            int i7 = i6 % 2;
            joinNonEmpty = joinNonEmpty(joinNonEmpty, this.resources.getString(onResuming.ChannelKtcollect1.exo_track_role_commentary));
        }
        // 1088 is 64 plus 1024, so either bit adds the closed-captions text. Only this resource is
        // run through decodeIfEncoded.
        if ((Format.A & 1088) != 0) {
            int i8 = counterA + 97;
            counterB = i8 % 128;
            int i9 = i8 % 2;
            joinNonEmpty = joinNonEmpty(joinNonEmpty, decodeIfEncoded(this.resources.getString(onResuming.ChannelKtcollect1.exo_track_role_closed_captions)));
        }
        return joinNonEmpty;
    }

    // Strings starting with "(%)" are stored encoded
    private String decodeIfEncoded(String str) {
        // Only strings with the three-character prefix are altered. The prefix is cut off before
        // decoding, and the decoded text is interned. Other strings are returned unchanged.
        if (str.startsWith("(%)")) {
            int i = counterB + 41;
            counterA = i % 128;
            Object[] objArr = new Object[1];
            if (i % 2 == 0) {
                decodeString(str.substring(3), objArr);
                String decoded = ((String) objArr[0]).intern();
                int i2 = 45 / 0;
                return decoded;
            }
            decodeString(str.substring(3), objArr);
            return ((String) objArr[0]).intern();
        }
        return str;
    }

    /**
     * Empty entries are skipped. The first non-empty entry is taken as it is, and each later one
     * is folded in through the exo_item_list format with the text built so far; for example,
     * ("English", "", "Alternate") yields that format applied to "English" and "Alternate". Every
     * element must be non-null, because length() is called on each one.
     */
    private String joinNonEmpty(String... strArr) {
        int i = 0;
        String str = "";
        while (true) {
            int length = strArr.length;
            if (i < length) {
                String str2 = strArr[i];
                if (str2.length() > 0) {
                    if (TextUtils.isEmpty(str)) {
                        str = str2;
                    } else {
                        str = this.resources.getString(onResuming.ChannelKtcollect1.exo_item_list, str, str2);
                    }
                }
                i++;
            } else {
                return str;
            }
        }
    }

    private static int resolveType(skipCommasAndWhitespace Format) {
        // A kind found from the setCollection field wins. A result of -1 means that lookup could
        // not decide, and the checks below then run.
        int trackType = readerToMap.ProtoBufTypeBuilder(Format.setCollection);
        if (trackType != -1) {
            return trackType;
        }
        if (readerToMap.getPurchaseDetailsMap(Format.getCertificatePinner) != null) {
            return 2;
        }
        if ((String) readerToMap.setIconSize(new Object[]{Format.getCertificatePinner}, 1873298956, -1873298954,
                (int) System.currentTimeMillis()) != null) {
            return 1;
        }
        // With no width or height, the result is 1 if either setIconSize or clearIsEncore is set,
        // and -1 if both are unset. If any dimension is set, the result is 2.
        if (Format.getDefaultLineOffsetTransition == -1 && Format.scheduleImpl == -1) {
            return (Format.setIconSize == -1 && Format.clearIsEncore == -1) ? -1 : 1;
        }
        return 2;
    }

    // Counters driving the opaque branch conditions
    private static int counterA = 1;
    private static int counterB = 0;

    /**
     * Shared by every decodeString call, so changing it changes every prefixed resource string
     * that gets decoded.
     */
    private static byte xorKey = (byte) 68;

    // Base64-decodes, then reverses the bytes and XORs them with xorKey
    private void decodeString(String str, Object[] objArr) {
        byte[] b = Base64.decode(str, 0);
        byte[] result = new byte[b.length];
        for (int i = 0; i < b.length; i++) {
            result[i] = (byte) (b[b.length - i - 1] ^ xorKey);
        }
        // The result goes back to the caller through slot 0 of the array, which decodeIfEncoded
        // reads right after the call.
        objArr[0] = new String(result, StandardCharsets.UTF_8);
    }
}
