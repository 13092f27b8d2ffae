/*
 * Tracks the XML parsers of layout inflation in a stack of weak references, to tell whether a
 * newly started root-level parse came from an include tag. Each call at depth 1 pops finished or
 * collected parsers off the top of the stack and takes the top survivor as the parent. It then
 * pushes the new parser and reports an include when the parent sits on a start tag named include.
 * Because the references are weak, the tracker does not keep parsers from being garbage collected.
 */
package o;

import android.util.AttributeSet;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

class IncludeTracker {
    private final Deque<WeakReference<XmlPullParser>> stack = new ArrayDeque();

    // True when a root-level parser was started from an <include> tag of the previously active parser.
    boolean isInsideInclude(AttributeSet attrs) {
        // Only AttributeSet values that are also XmlPullParser instances can be tracked; anything
        // else counts as not included.
        if (!(attrs instanceof XmlPullParser)) {
            return false;
        }
        XmlPullParser parser = (XmlPullParser) attrs;
        boolean isInclude = false;
        // Only a parser at depth 1, positioned on its root element, is handled. Deeper calls
        // return false without touching the stack.
        if (parser.getDepth() != 1) {
            return false;
        }
        XmlPullParser parentParser = findActiveParser(this.stack);
        // The new parser is pushed even when no include is found, so it becomes the parent
        // candidate for later nested parses.
        this.stack.push(new WeakReference<>(parser));
        if (isIncludeTransition(parser, parentParser)) {
            isInclude = true;
        }
        return isInclude;
    }

    private static boolean isIncludeTransition(XmlPullParser xmlPullParser, XmlPullParser xmlPullParser2) {
        // No parent, or the same parser seen again, means there is no transition.
        if (xmlPullParser2 == null || xmlPullParser == xmlPullParser2) {
            return false;
        }
        try {
            // Event type 2 is XmlPullParser.START_TAG, so the parent must be positioned on the
            // opening include element.
            if (xmlPullParser2.getEventType() == 2) {
                return "include".equals(xmlPullParser2.getName());
            }
            return false;
        } catch (XmlPullParserException e) {
            return false;
        }
    }

    private static XmlPullParser findActiveParser(Deque<WeakReference<XmlPullParser>> deque) {
        while (!deque.isEmpty()) {
            // A cleared weak reference yields null, which isFinished treats as finished, so that
            // entry is popped and the next one is checked.
            XmlPullParser parser = deque.peek().get();
            if (!isFinished(parser)) {
                return parser;
            }
            deque.pop();
        }
        return null;
    }

    private static boolean isFinished(XmlPullParser xmlPullParser) {
        if (xmlPullParser == null) {
            return true;
        }
        try {
            // Types 3 and 1 are END_TAG and END_DOCUMENT. A parser that throws while reporting its
            // state is also treated as finished.
            if (xmlPullParser.getEventType() == 3 || xmlPullParser.getEventType() == 1) {
                return true;
            }
            return false;
        } catch (XmlPullParserException e) {
            return true;
        }
    }
}
