/*
 * Reads a nested structure from a chooseDropTarget reader and returns the last findReferenceChild
 * built from it, or null. readChildren scans the outer level: names whose test against nestedTag
 * gives a non-zero result are skipped with skipName and onTransact. For a zero result it loops
 * over inner items between cancelAll() and values(), calling readChild for each. readChild,
 * bracketed by cancel() and valueOf(), builds a child from name 1 through
 * setSpanGroupIndexCacheEnabled.parseValue, but only after name 0 has read zero from
 * asInterface().
 */
package o;

import java.io.IOException;

class addChildDrawingOrderCallback
{
    private static final chooseDropTarget.cancelAll itemTag;
    private static final chooseDropTarget.cancelAll nestedTag;
    
    static {
        nestedTag = ((chooseDropTarget.cancelAll)null).cancelAll("");
        itemTag = ((chooseDropTarget.cancelAll)null).cancelAll("", "");
    }
    
    static findReferenceChild readChildren(final chooseDropTarget chooseDropTarget, final fill fill) throws IOException {
        // Each non-null result overwrites the previous one, so only the last item that yields a
        // child is returned, and null is returned if none does.
        findReferenceChild child = null;
        while (chooseDropTarget.hasNext()) {
            if (chooseDropTarget.cancel(addChildDrawingOrderCallback.nestedTag) != 0) {
                chooseDropTarget.skipName();
                chooseDropTarget.onTransact();
            }
            else {
                chooseDropTarget.cancelAll();
                while (chooseDropTarget.hasNext()) {
                    final findReferenceChild child2 = readChild(chooseDropTarget, fill);
                    if (child2 != null) {
                        child = child2;
                    }
                }
                chooseDropTarget.values();
            }
        }
        return child;
    }
    
    private static findReferenceChild readChild(final chooseDropTarget chooseDropTarget, final fill fill) throws IOException {
        chooseDropTarget.cancel();
        findReferenceChild findReferenceChild = null;
    restart:
        while (true) {
            // true once name 0 has read a zero; a non-zero value starts over
            boolean typeMatches = false;
            while (chooseDropTarget.hasNext()) {
                final int nameIndex = chooseDropTarget.cancel(addChildDrawingOrderCallback.itemTag);
                if (nameIndex != 0) {
                    if (nameIndex != 1) {
                        chooseDropTarget.skipName();
                        chooseDropTarget.onTransact();
                    }
                    else {
                        if (!typeMatches) {
                            // Name 1 is skipped unless a zero for name 0 came first, so order
                            // matters: if name 1 comes before name 0, no child is built from it.
                            chooseDropTarget.onTransact();
                            continue;
                        }
                        findReferenceChild = new findReferenceChild(setSpanGroupIndexCacheEnabled.parseValue(chooseDropTarget, fill));
                    }
                }
                else {
                    if (chooseDropTarget.asInterface() != 0) {
                        // Restarting resets typeMatches to false and continues reading from the
                        // current position; a child built before the restart is kept.
                        continue restart;
                    }
                    typeMatches = true;
                }
            }
            // Reached once hasNext() is false, so the labelled loop only repeats through continue
            // restart.
            chooseDropTarget.valueOf();
            return findReferenceChild;
        }
    }
}
