/*
 * Builds Typeface objects with the API 29 font classes. Fonts come from content-provider URIs,
 * from resource family entries, or from one resource font, and are gathered into a FontFamily that
 * Typeface.CustomFallbackBuilder wraps. For the multi-font paths, bestFont picks the family member
 * closest to the requested style bits, and that member's style becomes the typeface style. The
 * base strategy's FontInfo-picking and stream hooks always throw here, so callers must use the
 * create methods. Exceptions during loading end in a null result instead of propagating.
 */
package app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class Api29FontLoader extends FontLoaderStrategy {
    // Weight difference in hundreds, plus a penalty of 2 for a different slant.
    private static int styleDistance(FontStyle wanted, FontStyle actual) {
        // Example: wanted 700 upright against actual 400 italic gives 2 + 300/100 = 5; the integer
        // division means 650 against 400 counts as 2.
        return (wanted.getSlant() == actual.getSlant() ? 0 : 2) + (Math.abs(wanted.getWeight() - actual.getWeight()) / 100);
    }

    /**
     * Bit 1 of style selects weight 700 (else 400) and bit 2 selects slant 1 (else 0). The scan
     * starts from font 0 and replaces it only on a strictly smaller distance, so ties go to the
     * earlier font. With style 3 and members [400 upright, 700 upright, 400 italic], the distances
     * are 5, 2 and 3, so the 700 upright font wins.
     */
    private Font bestFont(FontFamily fontFamily, int style) {
        int weight = (style & 1) != 0 ? 700 : 400;
        int slant = (style & 2) != 0 ? 1 : 0;
        FontStyle fontStyle = new FontStyle(weight, slant);
        Font font = fontFamily.getFont(0);
        int styleDistance = styleDistance(fontStyle, font.getStyle());
        for (int index = 1; index < fontFamily.getSize(); index++) {
            Font candidate = fontFamily.getFont(index);
            int candidateDistance = styleDistance(fontStyle, candidate.getStyle());
            if (candidateDistance < styleDistance) {
                font = candidate;
                styleDistance = candidateDistance;
            }
        }
        return font;
    }

    @Override
    protected FontProviderResult.FontInfo findBestInfo(FontProviderResult.FontInfo[] fonts, int style) {
        // Always throws a RuntimeException; FontInfo entries reach this class only through
        // createFromFontInfo.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected Typeface createFromInputStream(Context context, InputStream inputStream) {
        // Always throws a RuntimeException; this class reads no raw stream and loads from
        // descriptors or resources instead.
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal,
            FontProviderResult.FontInfo[] fonts, int style) {
        // Each URI is opened read-only with the caller's cancellation signal. A cancelled signal
        // makes the open throw OperationCanceledException, which the outer catch turns into null.
        ContentResolver contentResolver = context.getContentResolver();
        try {
            int length = fonts.length;
            FontFamily.Builder builder = null;
            for (int index = 0; index < length; index++) {
                FontProviderResult.FontInfo info = fonts[index];
                try {
                    ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(info.getUri(), "r", cancellationSignal);
                    // A provider that returns no descriptor for this URI just skips the entry.
                    if (descriptor == null) {
                        if (descriptor == null) {
                            continue;
                        }
                    } else {
                        try {
                            Font font = new Font.Builder(descriptor).setWeight(info.getWeight())
                                    .setSlant(info.isItalic() ? 1 : 0)
                                    .setTtcIndex(info.getTtcIndex()).build();
                            // The first loaded font seeds the FontFamily.Builder, because that
                            // builder needs one font at construction; later fonts are added to it.
                            if (builder == null) {
                                builder = new FontFamily.Builder(font);
                            } else {
                                builder.addFont(font);
                            }
                        } catch (Throwable e) {
                            // The descriptor is closed before the failure is rethrown, and a close
                            // failure is kept as a suppressed exception. An IOException then skips
                            // this font at the inner catch, and other exceptions end the whole
                            // call with null.
                            if (descriptor != null) {
                                try {
                                    descriptor.close();
                                } catch (Throwable closeError) {
                                    e.addSuppressed(closeError);
                                }
                            }
                            throw e;
                        }
                        if (descriptor == null) {
                            continue;
                        }
                    }
                    // Each descriptor is closed once its Font is built, so none stays open across
                    // loop iterations.
                    descriptor.close();
                } catch (java.io.IOException e) {}
            }
            // A null builder means no URI produced a font, for example an empty array or every
            // open failing, and the method returns null.
            if (builder != null) {
                FontFamily family = builder.build();
                // The typeface's style comes from the closest member of the family just built, not
                // straight from the requested bits.
                return new Typeface.CustomFallbackBuilder(family).setStyle(bestFont(family, style).getStyle()).build();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Works like createFromFontInfo but builds each Font from a resource id and also applies the
     * entry's variation settings. An entry that throws IOException is skipped, no usable entry
     * gives null, and any other exception leaves typeface null.
     */
    @Override
    public Typeface createFromResourceEntry(Context context, FontResourceEntries.FamilyEntry familyEntry,
            Resources resources, int style) {
        Typeface typeface = null;
        try {
            FontResourceEntries.FileEntry[] entries = familyEntry.getEntries();
            int length = entries.length;
            FontFamily.Builder builder = null;
            for (int index = 0; index < length; index++) {
                FontResourceEntries.FileEntry entry = entries[index];
                try {
                    Font font = new Font.Builder(resources, entry.getResourceId())
                            .setWeight(entry.getWeight())
                            .setSlant(entry.isItalic() ? 1 : 0)
                            .setTtcIndex(entry.getTtcIndex())
                            .setFontVariationSettings(entry.getVariationSettings()).build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (java.io.IOException e) {}
            }
            if (builder == null) {
                return null;
            }
            FontFamily build = builder.build();
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(build);
            typeface = customFallbackBuilder.setStyle(bestFont(build, style).getStyle()).build();
        } catch (Exception e) {}
        return typeface;
    }

    /**
     * The path and style arguments are unused; the style comes from whatever weight and slant the
     * Font builder reports for the resource.
     */
    @Override
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int id, String path, int style) {
        try {
            Font build = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(build).build();
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(family);
            return customFallbackBuilder.setStyle(build.getStyle()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
