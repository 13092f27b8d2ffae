/*
 * Inflates a color state from theme XML. The parser is also read as an attribute set,
 * XmlColorParser reads the root into a builder, and then each following item is parsed until the
 * end of the document. The built result is wrapped together with the caller's
 * changingConfigurations value.
 */
package o;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ThemeXmlInflater {
	public static final ColorStateCache.ColorStateHolder inflate(
		Resources.Theme theme,
		Resources resources,
		XmlResourceParser parser,
		int     changingConfigurations) throws XmlPullParserException {
		try {
			XmlPullParser pullParser = parser;
			AttributeSet attributes = Xml.asAttributeSet(pullParser);
			ParserContext context = new ParserContext(pullParser, 0, 2, null);
			ColorState.Builder builder = XmlColorParser.parseRoot(context, resources, theme, attributes);
			int depth = 0;
			// The depth returned by each parseItem is passed to the next call, so nesting carries
			// across iterations. parser.next() advances after every item, which is what lets the
			// loop reach the end of the document.
			while (!XmlColorParser.isEndDocument(pullParser)) {
				depth = XmlColorParser.parseItem(context, resources, attributes, theme, builder, depth);
				parser.next();
			}

			return new ColorStateCache.ColorStateHolder(builder.build(), changingConfigurations);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions such as IOException from the parser without declaring them.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
