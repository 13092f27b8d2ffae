/*
 * Walks the chain reached through getCallingPid() and getFavicon(), looking for the first
 * FocusTargetNode among nodes and delegates whose masks share a bit with kindSet. Whole levels are
 * skipped when their combined mask misses kindSet. The labelled break stops all three loops at the
 * first hit. That hit only decides whether [block] runs: a hit reporting the same
 * OverwritingInputMerger() value as the receiver ends the call with null. Otherwise the receiver's
 * own non-null value gets a code derived from [direction] together with [block].
 */
package o

import androidx.compose.ui.focus.FocusTargetNode

/**
 * Finds the nearest focus target among the ancestors of this node and, unless it shares this node's
 * beyond-bounds layout, runs [block] in that layout in the layout direction matching [direction].
 */
fun <T> FocusTargetNode.searchBeyondBounds(
    direction: Int,
    block: (getMapListenerDelegate.BuiltInFictitiousFunctionClassFactory) -> T?
): T? {
    val head = this as getAvailableLocales
    // Every mask test below ANDs against this one value, so changing it changes which levels and
    // nodes are visited.
    val kindSet = d3.ProtoBufTypeBuilder(1024)
    // Checked before any traversal: when hasFeature() is false nothing is searched and [block]
    // never runs.
    if (!head.SubSequence().hasFeature()) {
        throw IllegalStateException("visitAncestors called on an unattached node".toString())
    }
    // Start of the inner walk for the first level only; later levels restart from their own
    // R().BuiltInFictitiousFunctionClassFactory() at the bottom of the outer loop.
    var currentNode: validateCustomAction.findIgnoreUnknownProperties? = head.SubSequence().getCallingPid()
    var layoutNode: c3? = aa.setIconSize(head)
    var found: FocusTargetNode? = null
    search@ while (layoutNode != null) {
        // A level whose aggregate mask has no bit of kindSet is skipped whole, without visiting
        // any of its nodes.
        if ((layoutNode.R().findIgnoreUnknownProperties().LocationPuck3DCreator() and kindSet) != 0) {
            while (currentNode != null) {
                // Nodes whose own mask misses kindSet are stepped past by the getCallingPid()
                // advance below.
                if ((currentNode.CombinedFuture() and kindSet) != 0) {
                    var current: validateCustomAction.findIgnoreUnknownProperties? = currentNode
                    var stack: uproot<validateCustomAction.findIgnoreUnknownProperties>? = null
                    while (current != null) {
                        // The first target reached ends the whole search, so later levels are
                        // never examined even if they hold targets.
                        if (current is FocusTargetNode) {
                            found = current
                            break@search
                        }
                        // Delegating nodes: descend into the matching delegates, stacking extra branches
                        if ((current.CombinedFuture() and kindSet) != 0 && current is resolveProxyClass) {
                            // Walks the delegate chain and counts matches. Example: delegates A
                            // (match), B (no), C (match): at count 1 A becomes current; at count 2
                            // A and then C are pushed and current is cleared.
                            var delegate: validateCustomAction.findIgnoreUnknownProperties? = current.sum_GBYM_sE_2()
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.CombinedFuture() and kindSet) != 0) {
                                    count++
                                    if (count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            // Created lazily, only at a second matching delegate,
                                            // with room for 16 entries starting at index 0.
                                            stack = uproot(arrayOfNulls<validateCustomAction.findIgnoreUnknownProperties>(16), 0)
                                        }
                                        // The first match moves onto the stack only once; current
                                        // is null afterwards, so each later match is just pushed.
                                        if (current != null) {
                                            stack?.findIgnoreUnknownProperties(current)
                                            current = null
                                        }
                                        stack?.findIgnoreUnknownProperties(delegate)
                                    }
                                }
                                delegate = delegate.ClassifierNamePolicySHORT()
                            }
                            // A single match is followed directly, without touching the stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Reached for non-delegating nodes and for delegating nodes with zero or
                        // several matches; the stack may still be null here, and a null result
                        // ends the search under currentNode.
                        current = aa.BuiltInFictitiousFunctionClassFactory(stack)
                    }
                }
                // Advances along the level only after this node's delegate search ended without a
                // target.
                currentNode = currentNode.getCallingPid()
            }
        }
        // A null next level ends the outer loop with found still null.
        layoutNode = layoutNode.getFavicon()
        currentNode = layoutNode?.R()?.BuiltInFictitiousFunctionClassFactory()
    }
    // When no target was found, execution goes on to the layout call.
    if (found != null && found.OverwritingInputMerger() == OverwritingInputMerger()) {
        return null
    }
    var result: T? = null
    // When the receiver's value is null, [block] is not run and null is returned.
    val layout = OverwritingInputMerger()
    if (layout != null) {
        val layoutIn: Int
        // The checks run in order and the first match picks the code; a direction matching none of
        // the six throws instead of returning null.
        if (getCustomData.accessgetALLcp(direction, getCustomData.findIgnoreUnknownProperties.OverwritingInputMerger()))
            layoutIn = getMapListenerDelegate.setIconSize.accessgetALLcp.accessgetALLcp()
        else if (getCustomData.accessgetALLcp(direction, getCustomData.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory()))
            layoutIn = getMapListenerDelegate.setIconSize.accessgetALLcp.setIconSize()
        else if (getCustomData.accessgetALLcp(direction, getCustomData.findIgnoreUnknownProperties.accessgetALLcp()))
            layoutIn = getMapListenerDelegate.setIconSize.accessgetALLcp.ProtoBufTypeBuilder()
        else if (getCustomData.accessgetALLcp(direction, getCustomData.findIgnoreUnknownProperties.getCertificatePinner()))
            layoutIn = getMapListenerDelegate.setIconSize.accessgetALLcp.buildTransitiondefault()
        else if (getCustomData.accessgetALLcp(direction, getCustomData.findIgnoreUnknownProperties.findIgnoreUnknownProperties()))
            layoutIn = getMapListenerDelegate.setIconSize.accessgetALLcp.findIgnoreUnknownProperties()
        else if (getCustomData.accessgetALLcp(direction, getCustomData.findIgnoreUnknownProperties.buildTransitiondefault()))
            layoutIn = getMapListenerDelegate.setIconSize.accessgetALLcp.BuiltInFictitiousFunctionClassFactory()
        else
            throw IllegalStateException("Unsupported direction for beyond bounds layout".toString())
        // Whatever this call returns becomes the function's result.
        result = layout.findIgnoreUnknownProperties(layoutIn, block)
    }
    return result
}
