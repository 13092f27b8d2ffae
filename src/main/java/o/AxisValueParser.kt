/*
 * Walks an XML resource parser node by node, handing each node and a running depth to one shared
 * builder. It then returns the builder's result paired with the given maxPoint.
 */
package o

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import org.xmlpull.v1.XmlPullParserException

@Throws(XmlPullParserException::class)
public fun parseAxisValues(
	theme: Resources.Theme?,
	res: Resources,
	parser: XmlResourceParser,
	maxPoint: Int
): ParsedXml.Result {
	val attrs = Xml.asAttributeSet(parser)

	val type = XmlParserState(parser)

	val savedValueSetBuilder = XmlParsing.createBuilder(type, res, theme, attrs)

	var depth = 0

	while (!XmlParsing.isAtEnd(parser)) {
		// Each call returns the depth value that is passed into the next call.
		depth = XmlParsing.parseNode(type, res, attrs, theme, savedValueSetBuilder, depth)

		parser.next()
	}

	return ParsedXml.Result(
		savedValueSetBuilder.cancelAll(),
		maxPoint
	)
}
