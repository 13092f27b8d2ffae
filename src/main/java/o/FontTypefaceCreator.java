/*
 * Builds Android Typefaces from font descriptions using the Font and FontFamily builder APIs, and
 * overrides the two stream-based TypefaceCreator hooks so that they throw. Both list-based
 * creators load each font in turn, skip any entry that cannot be read, and gather the rest into
 * one FontFamily. They then ask findBestFont which member lies closest to the requested style,
 * scoring with styleDistance. The Typeface is built over the whole family with that member's
 * style. An exception outside the per-font loop yields null, and so does a list in which no font
 * loaded.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import o.FontContract.FontInfo;
import o.FontResourceSpec.FontFamilyFiles;
import o.FontResourceSpec.FontFile;

import java.io.IOException;
import java.io.InputStream;

public class FontTypefaceCreator extends TypefaceCreator {
    @Override
    protected FontInfo findFontInfo(FontInfo[] families, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected Typeface createFromInputStream(Context context, InputStream is) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal,
                                       FontInfo[] families, int style) {
        // Each font Uri is opened read-only through the ContentResolver, with cancellationSignal
        // passed so the open can be cancelled; the descriptor is closed when each iteration's try
        // block ends.
        ContentResolver resolver = context.getContentResolver();
        try {
            // Stays null until the first font loads, because FontFamily.Builder takes its first
            // font in the constructor; every later font is added to it with addFont.
            FontFamily.Builder builder = null;
            for (FontInfo font : families) {
                try (ParcelFileDescriptor fd = resolver.openFileDescriptor(font.getUri(), "r",
                        cancellationSignal)) {
                    // A null descriptor skips only this entry, and the remaining entries are still
                    // tried.
                    if (fd == null) {
                        continue;
                    }
                    Font f = new Font.Builder(fd)
                            .setWeight(font.getWeight())
                            .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.getTtcIndex())
                            .build();

                    if (builder == null) {
                        builder = new FontFamily.Builder(f);
                    } else {
                        builder.addFont(f);
                    }
                } catch (IOException e) {
                    // Blindly skipping missing files.
                }
            }
            // A null builder means no entry produced a font, for example an empty families array
            // or every file missing, so null is returned rather than building an empty family.
            if (builder == null) {
                return null;
            }

            FontFamily family = builder.build();
            Font best = findBestFont(family, style);
            return new Typeface.CustomFallbackBuilder(family).setStyle(best.getStyle()).build();
        } catch (Exception e) {

            return null;
        }
    }

    /**
     * Scores how far two styles differ: whole hundreds of weight difference, plus 2 when the
     * slants differ, so a lower score is closer. For 700 upright against 400 italic the score is
     * 300/100 + 2 = 5, and because of integer division 450 against 400 scores 0.
     */
    private static int styleDistance(FontStyle a, FontStyle b) {
        return Math.abs(a.getWeight() - b.getWeight()) / 100
                + (a.getSlant() == b.getSlant() ? 0 : 2);
    }

    /**
     * Maps Typeface.BOLD to weight 700 and anything else to 400, and Typeface.ITALIC to italic
     * slant, then scans the family for the lowest styleDistance. The strict less-than keeps the
     * earliest font on ties, and reading index 0 works because both callers build a family only
     * after at least one font was added.
     */
    private Font findBestFont(FontFamily family, int style) {
        final int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
        final boolean italic = (style & Typeface.ITALIC) != 0;
        final FontStyle required = new FontStyle(weight, italic ? FontStyle.FONT_SLANT_ITALIC
                : FontStyle.FONT_SLANT_UPRIGHT);

        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(required, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); i++) {
            Font candidate = family.getFont(i);
            int score = styleDistance(required, candidate.getStyle());
            if (score < bestScore) {
                bestFont = candidate;
                bestScore = score;
            }
        }

        return bestFont;
    }

    @Override
    public Typeface createFromFontFamilyFiles(Context context, FontFamilyFiles fontFamilyFiles, Resources resources,
                                              int style) {
        try {
            FontFamily.Builder builder = null;
            // Follows the same flow as createFromFontInfo, but each Font is loaded from a resource
            // id and also takes the entry's variation settings; an IOException drops only that
            // entry.
            for (FontFile font : fontFamilyFiles.getEntries()) {
                try {
                    Font f = new Font.Builder(resources, font.getResourceId())
                            .setWeight(font.getWeight())
                            .setSlant(font.isItalic() ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(font.getTtcIndex())
                            .setFontVariationSettings(font.getVariationSettings())
                            .build();

                    if (builder == null) {
                        builder = new FontFamily.Builder(f);
                    } else {
                        builder.addFont(f);
                    }
                } catch (IOException e) {
                    // Blindly skipping missing files.
                }
            }
            if (builder == null) {
                return null;
            }

            FontFamily family = builder.build();
            Font best = findBestFont(family, style);

            return new Typeface.CustomFallbackBuilder(family).setStyle(best.getStyle()).build();
        } catch (Exception e) {

            return null;
        }
    }

    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources,
                                                int id, String path, int style) {
        try {
            // The path and style arguments are not used: the single font is wrapped in a
            // one-member family, and the Typeface takes the style that the built Font reports.
            Font font = new Font.Builder(resources, id).build();
            FontFamily dummy = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(dummy).setStyle(font.getStyle()).build();
        } catch (Exception e) {

            return null;
        }
    }
}
