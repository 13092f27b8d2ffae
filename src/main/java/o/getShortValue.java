/*
 * Helpers for focus events in a node tree. dispatchEvent hands a node to its owner's focus owner.
 * findFocusState searches the node's own delegates and then its descendants for the first focus
 * target that is Active, ActiveParent or Captured. propagateFocus climbs the ancestors of a focus
 * target and hands each listener node the state findFocusState finds for it. Node kinds are tested
 * against bit masks that NodeKindMask builds from 1024 and 4096, and uproot stacks of initial
 * capacity 16 replace recursion during tree walks.
 */
package o;

import androidx.compose.ui.focus.FocusTargetNode;

public final class getShortValue {
    public static final void dispatchEvent(ProfileFragmentModule_ContributeCooldownProfileFragmentprofile_screen_release node) {
        // The node must have an owner; that owner's focus owner decides how the node's event is
        // delivered.
        NodeChainUtils.requireOwner((getAvailableLocales) node).getFocusOwner().findIgnoreUnknownProperties(node);
    }

    // Looks for an active, active-parent or captured focus target in this node and below it.
    public static final triggerShutdown findFocusState(ProfileFragmentModule_ContributeCooldownProfileFragmentprofile_screen_release node) {
        getAvailableLocales delegatableNode = (getAvailableLocales) node;
        int targetMask = NodeKindMask.ProtoBufTypeBuilder(1024);
        // Starts at the node itself, so its own delegates are checked before any child.
        validateCustomAction.findIgnoreUnknownProperties current = delegatableNode.SubSequence();
        // Created only on demand; it stays null while each delegate list has at most one match, so
        // the common case allocates nothing.
        uproot stack = null;
        while (current != null) {
            if (current instanceof FocusTargetNode) {
                AttributionDialogManager focusState = ((FocusTargetNode) current).getFocusState();
                switch (focusState) {
                    case Active:
                    case ActiveParent:
                    case Captured:
                        // Any of these three states ends the whole search at once; other states
                        // are passed over.
                        return (triggerShutdown) focusState;
                    default:
                        break;
                }
            } else if ((current.CombinedFuture() & targetMask) != 0 && (current instanceof resolveProxyClass)) {
                int count = 0;
                for (validateCustomAction.findIgnoreUnknownProperties delegate = ((resolveProxyClass) current).getFirstDelegate(); delegate != null; delegate = delegate.getChild()) {
                    if ((delegate.CombinedFuture() & targetMask) != 0) {
                        count++;
                        // The first match replaces current directly; from the second on, current
                        // and the new match are pushed and current is cleared. With delegates A, B
                        // and C all matching, current becomes A, then A and B are pushed, then C
                        // is pushed.
                        if (count == 1) {
                            current = delegate;
                        } else {
                            if (stack == null) {
                                stack = new uproot(new validateCustomAction.findIgnoreUnknownProperties[16], 0);
                            }
                            if (current != null) {
                                if (stack != null) {
                                    stack.findIgnoreUnknownProperties(current);
                                }
                                current = null;
                            }
                            if (stack != null) {
                                stack.findIgnoreUnknownProperties(delegate);
                            }
                        }
                    }
                }
                // With exactly one match, the loop continues on that delegate without using the
                // stack.
                if (count == 1) {
                    continue;
                }
            }
            // Takes the next pending node from the stack; the loop ends once this yields null.
            current = NodeChainUtils.BuiltInFictitiousFunctionClassFactory(stack);
        }
        // The descendant search needs an attached node; this check comes only after the node's own
        // delegates are scanned.
        if (!delegatableNode.SubSequence().hasFeature()) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        // Holds branch heads still to search, starting with the node's child or, when it has none,
        // whatever NodeChainUtils.ProtoBufTypeBuilder adds for the node.
        uproot branches = new uproot(new validateCustomAction.findIgnoreUnknownProperties[16], 0);
        validateCustomAction.findIgnoreUnknownProperties child = delegatableNode.SubSequence().getChild();
        if (child == null) {
            NodeChainUtils.ProtoBufTypeBuilder(branches, delegatableNode.SubSequence());
        } else {
            branches.findIgnoreUnknownProperties(child);
        }
        while (branches.getCertificatePinner()) {
            // Reads the entry on top of the stack at index size - 1.
            validateCustomAction.findIgnoreUnknownProperties branch = (validateCustomAction.findIgnoreUnknownProperties) branches.BuiltInFictitiousFunctionClassFactory(branches.getSize() - 1);
            // When the branch's LocationPuck3DCreator mask lacks the target bit, the branch is not
            // scanned and the entries NodeChainUtils.ProtoBufTypeBuilder adds for it are searched
            // instead.
            if ((branch.LocationPuck3DCreator() & targetMask) == 0) {
                NodeChainUtils.ProtoBufTypeBuilder(branches, branch);
                continue;
            }
            // Moves down the chain to its first node with the target bit; nodes below that one are
            // not searched from this branch.
            for (; branch != null; branch = branch.getChild()) {
                if ((branch.CombinedFuture() & targetMask) != 0) {
                    // Repeats the delegate walk of the self scan, with a separate stack created on
                    // demand for each branch.
                    uproot branchStack = null;
                    while (branch != null) {
                        if (branch instanceof FocusTargetNode) {
                            AttributionDialogManager focusState = ((FocusTargetNode) branch).getFocusState();
                            switch (focusState) {
                                case Active:
                                case ActiveParent:
                                case Captured:
                                    return (triggerShutdown) focusState;
                                default:
                                    break;
                            }
                        } else if ((branch.CombinedFuture() & targetMask) != 0 && (branch instanceof resolveProxyClass)) {
                            int count = 0;
                            for (validateCustomAction.findIgnoreUnknownProperties delegate = ((resolveProxyClass) branch).getFirstDelegate(); delegate != null; delegate = delegate.getChild()) {
                                if ((delegate.CombinedFuture() & targetMask) != 0) {
                                    count++;
                                    if (count == 1) {
                                        branch = delegate;
                                    } else {
                                        if (branchStack == null) {
                                            branchStack = new uproot(new validateCustomAction.findIgnoreUnknownProperties[16], 0);
                                        }
                                        if (branch != null) {
                                            if (branchStack != null) {
                                                branchStack.findIgnoreUnknownProperties(branch);
                                            }
                                            branch = null;
                                        }
                                        if (branchStack != null) {
                                            branchStack.findIgnoreUnknownProperties(delegate);
                                        }
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        branch = NodeChainUtils.BuiltInFictitiousFunctionClassFactory(branchStack);
                    }
                    // Only the first matching node of a chain is examined; the outer loop then
                    // takes the next branch.
                    break;
                }
            }
        }
        // No target in an Active, ActiveParent or Captured state was found, so the result is
        // Inactive.
        return (triggerShutdown) AttributionDialogManager.Inactive;
    }

    // Notifies the listener nodes above this target up to the next focus target.
    public static final void propagateFocus(FocusTargetNode focusTargetNode) {
        getAvailableLocales delegatableNode = (getAvailableLocales) focusTargetNode;
        // Combined with the target mask below, so a single test finds chains that hold listeners
        // or targets.
        int listenerMask = NodeKindMask.ProtoBufTypeBuilder(4096);
        int targetMask = NodeKindMask.ProtoBufTypeBuilder(1024);
        // Kept so the starting target can be told apart from targets above it.
        validateCustomAction.findIgnoreUnknownProperties self = delegatableNode.SubSequence();
        int combinedMask = listenerMask | targetMask;
        if (!delegatableNode.SubSequence().hasFeature()) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        validateCustomAction.findIgnoreUnknownProperties ancestor = delegatableNode.SubSequence();
        // The walk starts from the chain node found for this node and moves outward through
        // getFavicon.
        ChainNode chainNode = NodeChainUtils.setIconSize(delegatableNode);
        while (chainNode != null) {
            // Chain nodes whose LocationPuck3DCreator mask has neither bit are skipped entirely.
            if ((chainNode.getNodeChain().findIgnoreUnknownProperties().LocationPuck3DCreator() & combinedMask) != 0) {
                // Climbs through getCallingPid from the current ancestor within this chain.
                for (; ancestor != null; ancestor = ancestor.getCallingPid()) {
                    if ((ancestor.CombinedFuture() & combinedMask) != 0) {
                        // Stops at the first focus target other than the start, so listeners
                        // beyond it are not notified.
                        if (ancestor != self && (ancestor.CombinedFuture() & targetMask) != 0) {
                            return;
                        }
                        // The starting node itself is notified if it has the listener bit, since
                        // only other targets stop the walk.
                        if ((ancestor.CombinedFuture() & listenerMask) != 0) {
                            validateCustomAction.findIgnoreUnknownProperties current = ancestor;
                            uproot stack = null;
                            while (current != null) {
                                if (current instanceof ProfileFragmentModule_ContributeCooldownProfileFragmentprofile_screen_release) {
                                    ProfileFragmentModule_ContributeCooldownProfileFragmentprofile_screen_release listener = (ProfileFragmentModule_ContributeCooldownProfileFragmentprofile_screen_release) current;
                                    // Each listener receives the state searched from itself
                                    // downward, so one above several targets sees the first target
                                    // found in an active-like state.
                                    listener.findIgnoreUnknownProperties(findFocusState(listener));
                                } else if ((current.CombinedFuture() & listenerMask) != 0 && (current instanceof resolveProxyClass)) {
                                    // The same delegate expansion as in findFocusState, but
                                    // matched with the listener mask.
                                    int count = 0;
                                    for (validateCustomAction.findIgnoreUnknownProperties delegate = ((resolveProxyClass) current).getFirstDelegate(); delegate != null; delegate = delegate.getChild()) {
                                        if ((delegate.CombinedFuture() & listenerMask) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new uproot(new validateCustomAction.findIgnoreUnknownProperties[16], 0);
                                                }
                                                if (current != null) {
                                                    if (stack != null) {
                                                        stack.findIgnoreUnknownProperties(current);
                                                    }
                                                    current = null;
                                                }
                                                if (stack != null) {
                                                    stack.findIgnoreUnknownProperties(delegate);
                                                }
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = NodeChainUtils.BuiltInFictitiousFunctionClassFactory(stack);
                            }
                        }
                    }
                }
            }
            // Moves to the next chain node; if it or its chain is null, ancestor is cleared below.
            chainNode = chainNode.getFavicon();
            if (chainNode != null) {
                setMoveThresholdResource nodeChain = chainNode.getNodeChain();
                if (nodeChain != null) {
                    // Restarts the climb from the node that this chain's
                    // BuiltInFictitiousFunctionClassFactory returns.
                    ancestor = nodeChain.BuiltInFictitiousFunctionClassFactory();
                    continue;
                }
            }
            // With ancestor null the inner climb is skipped, and the loop keeps moving through
            // chain nodes until getFavicon returns null.
            ancestor = null;
        }
    }
}
