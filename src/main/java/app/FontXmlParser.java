/*
 * Reads a font-family XML resource into one of two results: a list of local font files, or a
 * request to fetch fonts from a provider. parse finds the first start tag and hands it to
 * parseFamilyContents. That method reads the family attributes through a TypedArray. If authority,
 * package and query are all present it builds a FontProviderResult; otherwise it walks the child
 * font elements through parseFont. skipElement and readCertificates serve both paths, and each
 * TypedArray is recycled once its values are read.
 */
package app;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontXmlParser {
    /**
     * Result for a family given as local font elements; holds the array it is given, in document
     * order.
     */
    public static final class FontFamilyResult implements FontResult {
        private final FontFile[] fonts;

        public FontFamilyResult(FontFile[] fontFileArr) {
            this.fonts = fontFileArr;
        }

        public FontFile[] getFonts() {
            return this.fonts;
        }
    }

    /**
     * Result for a family served by a font provider; parseFamilyContents fills in a strategy of 1
     * and a timeout of 500 when the XML omits them.
     */
    public static final class FontProviderResult implements FontResult {
        private final FontProviderRequest request;
        private final int fetchStrategy;
        private final int fetchTimeout;
        private final String systemFontFamily;

        public FontProviderResult(FontProviderRequest request, int fetchStrategy, int fetchTimeout, String systemFontFamily) {
            this.request = request;
            this.fetchStrategy = fetchStrategy;
            this.fetchTimeout = fetchTimeout;
            this.systemFontFamily = systemFontFamily;
        }

        public FontProviderRequest getRequest() {
            return this.request;
        }

        public int getFetchStrategy() {
            return this.fetchStrategy;
        }

        public int getFetchTimeout() {
            return this.fetchTimeout;
        }

        public String getSystemFontFamily() {
            return this.systemFontFamily;
        }
    }

    public interface FontResult {
    }

    static class TypedArrayHelper {
        static int getType(TypedArray typedArray, int index) {
            return typedArray.getType(index);
        }
    }

    /**
     * Attributes of one font element; resourceId is 0 when the font attribute holds no resource
     * reference.
     */
    public static final class FontFile {
        private final String fileName;
        private final boolean italic;
        private final int resourceId;
        private final int ttcIndex;
        private final String variationSettings;
        private final int weight;

        public FontFile(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        public String getFileName() {
            return this.fileName;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }

        public String getVariationSettings() {
            return this.variationSettings;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public int getResourceId() {
            return this.resourceId;
        }
    }

    public static FontResult parse(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        // Advances until the first start tag (2) or the end of the document (1); reaching the end
        // first means there is no element to parse.
        do {
            type = parser.next();
            if (type == 2) {
                break;
            }
        } while (type != 1);
        if (type != 2) {
            throw new XmlPullParserException("No start tag found");
        }
        return parseFontFamilyTag(parser, resources);
    }

    private static FontResult parseFontFamilyTag(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        // require throws XmlPullParserException unless the current event is a start tag named
        // font-family, so any other root element fails here.
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return parseFamilyContents(parser, resources);
        }
        skipElement(parser);
        return null;
    }

    private static FontResult parseFamilyContents(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), CoreResources.Styleable.FontFamily);
        String authority = array.getString(CoreResources.Styleable.FontFamily_fontProviderAuthority);
        String providerPackage = array.getString(CoreResources.Styleable.FontFamily_fontProviderPackage);
        String query = array.getString(CoreResources.Styleable.FontFamily_fontProviderQuery);
        int cerResId = array.getResourceId(CoreResources.Styleable.FontFamily_fontProviderCerts, 0);
        int strategy = array.getInteger(CoreResources.Styleable.FontFamily_fontProviderFetchStrategy, 1);
        int timeoutMs = array.getInteger(CoreResources.Styleable.FontFamily_fontProviderFetchTimeout, 500);
        String systemFontFamily = array.getString(CoreResources.Styleable.FontFamily_fontProviderSystemFontFamily);
        array.recycle();
        // Provider mode needs all three of authority, package and query; if any one is missing,
        // for example a family with only an authority, the code reads local font children instead.
        if (authority == null || providerPackage == null || query == null) {
            List<FontFile> fonts = new ArrayList<>();
            // Stops at the family's own end tag. parseFont or skipElement consumes each child
            // element through its end tag, so the next end tag seen here belongs to the family.
            // Text events are passed over.
            while (parser.next() != 3) {
                if (parser.getEventType() != 2) {
                } else if (parser.getName().equals("font")) {
                    fonts.add(parseFont(parser, resources));
                } else {
                    skipElement(parser);
                }
            }
            // A family with no font children gives null rather than an empty result;
            // <font-family><other/></font-family> returns null.
            if (fonts.isEmpty()) {
                return null;
            }
            return new FontFamilyResult((FontFile[]) fonts.toArray(new FontFile[0]));
        }
        // A provider family's contents are not read; the parser is moved to the family's end tag.
        while (parser.next() != 3) {
            skipElement(parser);
        }
        // Certificates are decoded only in this branch; a certs id of 0 gives an empty list.
        return new FontProviderResult(new FontProviderRequest(authority, providerPackage, query, readCertificates(resources, cerResId)), strategy, timeoutMs, systemFontFamily);
    }

    private static int getType(TypedArray a, int index) {
        return TypedArrayHelper.getType(a, index);
    }

    /**
     * Returns one inner list per certificate set, each entry a decoded certificate. An array whose
     * items reference two string arrays gives two inner lists. An array of plain strings gives one
     * list read from the same id.
     */
    public static List<List<byte[]>> readCertificates(Resources resources, int certificatesId) {
        if (certificatesId == 0) {
            return Collections.emptyList();
        }
        TypedArray array = resources.obtainTypedArray(certificatesId);
        // The finally block recycles the array on every path, including the early empty return.
        try {
            if (array.length() == 0) {
                return Collections.emptyList();
            }
            List<List<byte[]>> result = new ArrayList<>();
            // A reference as first item means the array lists several certificate arrays.
            if (getType(array, 0) == 1) {
                for (int i = 0; i < array.length(); i++) {
                    int itemId = array.getResourceId(i, 0);
                    if (itemId != 0) {
                        result.add(decodeCertificates(resources.getStringArray(itemId)));
                    }
                }
            } else {
                result.add(decodeCertificates(resources.getStringArray(certificatesId)));
            }
            return result;
        } finally {
            array.recycle();
        }
    }

    private static List<byte[]> decodeCertificates(String[] certificates) {
        List<byte[]> result = new ArrayList<>();
        for (String certificate : certificates) {
            // Flag 0 is Base64.DEFAULT; a string that is not valid Base64 makes decode throw
            // IllegalArgumentException, which reaches the caller.
            result.add(Base64.decode(certificate, 0));
        }
        return result;
    }

    /**
     * Called with the parser on a font start tag; returns with it on the matching end tag.
     */
    private static FontFile parseFont(XmlPullParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        TypedArray array = resources.obtainAttributes(Xml.asAttributeSet(parser), CoreResources.Styleable.FontFamilyFont);
        // Each property uses the app-namespace attribute when present and otherwise the android
        // one. With neither set, weight is 400, italic is false (only a style value of 1 gives
        // true) and ttcIndex is 0.
        int weight = array.getInt(array.hasValue(CoreResources.Styleable.FontFamilyFont_fontWeight) ? CoreResources.Styleable.FontFamilyFont_fontWeight : CoreResources.Styleable.FontFamilyFont_android_fontWeight, 400);
        boolean italic = 1 == array.getInt(array.hasValue(CoreResources.Styleable.FontFamilyFont_fontStyle) ? CoreResources.Styleable.FontFamilyFont_fontStyle : CoreResources.Styleable.FontFamilyFont_android_fontStyle, 0);
        int ttcIndexId = array.hasValue(CoreResources.Styleable.FontFamilyFont_ttcIndex) ? CoreResources.Styleable.FontFamilyFont_ttcIndex : CoreResources.Styleable.FontFamilyFont_android_ttcIndex;
        String variationSettings = array.getString(array.hasValue(CoreResources.Styleable.FontFamilyFont_fontVariationSettings) ? CoreResources.Styleable.FontFamilyFont_fontVariationSettings : CoreResources.Styleable.FontFamilyFont_android_fontVariationSettings);
        int ttcIndex = array.getInt(ttcIndexId, 0);
        if (array.hasValue(CoreResources.Styleable.FontFamilyFont_font)) {
            type = CoreResources.Styleable.FontFamilyFont_font;
        } else {
            type = CoreResources.Styleable.FontFamilyFont_android_font;
        }
        // type here holds the attribute index chosen for the font, not an event type.
        int resourceId = array.getResourceId(type, 0);
        String filename = array.getString(type);
        array.recycle();
        // Any elements nested inside a font are discarded.
        while (parser.next() != 3) {
            skipElement(parser);
        }
        return new FontFile(filename, weight, italic, variationSettings, ttcIndex, resourceId);
    }

    // Skips to the end tag of the current element, following nested tags.
    private static void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Starts at 1 because the parser is on the element's start tag. For <a><b/></a> read from
        // <a>: b's start makes 2, b's end makes 1, a's end makes 0, and the method returns with
        // the parser on a's end tag.
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next == 2) {
                depth++;
            } else if (next == 3) {
                depth--;
            }
        }
    }
}
