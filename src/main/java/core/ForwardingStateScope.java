/*
 * A StateScope that forwards most queries and operations to its parent, or to the global scope
 * when no parent was given. These are the id, id set, lock state, change recording, refresh and
 * nesting. Its own state is a resume handler, merged once in the constructor from the supplied
 * handler and the parent's (or the global scope's) handler. It also keeps flags that steer nesting
 * and disposal. Changing the id or id set, and attaching or detaching nested scopes, are always
 * rejected. Each of these calls ScopeErrors.unsupported and then throws
 * KotlinNothingValueException.
 */
package core;

import kotlin.jvm.functions.Function1;

public final class ForwardingStateScope extends StateScope {
    private Function1<Object, kotlin.Unit> transitionCallback;
    private final StateScope parent;
    private final boolean immediate;
    private final boolean propagateCancel;
    private final Function1<Object, kotlin.Unit> resumeHandler;
    private final StateScope selfRef;

    @Override // core.StateScope
    public void attachNested(StateScope scope) {
        rejectOther(scope);
    }

    @Override // core.StateScope
    public void detachNested(StateScope scope) {
        rejectParent(scope);
    }

    public ForwardingStateScope(StateScope parent, Function1<Object, kotlin.Unit> handler, boolean immediate, boolean propagateCancel) {
        // The base id 0 and default id set are not what callers see, because getId and getIdSet
        // are overridden to read from the resolved parent.
        super(0, ScopeIdSet.Companion.defaultSet(), null);
        this.parent = parent;
        this.immediate = immediate;
        this.propagateCancel = propagateCancel;
        // Without a parent handler, fall back to the global scope's handler.
        Function1<Object, kotlin.Unit> parentHandler;
        // The assignment inside the condition picks the parent's handler only when a parent exists
        // and its handler is non-null; either null falls through to the global scope's handler.
        if (parent == null || (parentHandler = parent.getResumeHandler()) == null) {
            parentHandler = ((GlobalStateScope) StateScopes.globalScopeRef().get()).getResumeHandler();
        }
        // The immediate flag is passed to the merge as well as stored for use in nest.
        this.resumeHandler = StateScopes.mergeHandlers(handler, parentHandler, immediate);
        this.selfRef = this;
    }

    /**
     * Every forwarding method goes through here, so a null parent means the global scope, looked
     * up again on each call rather than cached.
     */
    private final StateScope resolveParent() {
        StateScope parentScope = this.parent;
        return parentScope == null ? (StateScope) StateScopes.globalScopeRef().get() : parentScope;
    }

    @Override // core.StateScope
    public void dispose() {
        setDisposed(true);
        // Disposal reaches the parent only when propagateCancel is set and a parent was given; the
        // global fallback is never disposed from here.
        if (this.propagateCancel) {
            StateScope parentScope = this.parent;
            if (parentScope != null) {
                parentScope.dispose();
            }
        }
    }

    @Override // core.StateScope
    public int getId() {
        return resolveParent().getId();
    }

    @Override // core.StateScope
    public void setId(int unused) {
        ScopeErrors.unsupported();
        throw new kotlin.KotlinNothingValueException();
    }

    @Override // core.StateScope
    public ScopeIdSet getIdSet() {
        return resolveParent().getIdSet();
    }

    @Override // core.StateScope
    public void setIdSet(ScopeIdSet newValue) {
        ScopeErrors.unsupported();
        throw new kotlin.KotlinNothingValueException();
    }

    @Override // core.StateScope
    public boolean isLocked() {
        return resolveParent().isLocked();
    }

    @Override // core.StateScope
    public void recordChange(TrackedState state) {
        resolveParent().recordChange(state);
    }

    @Override // core.StateScope
    public StateScope nest(Function1<Object, kotlin.Unit> handler) {
        // Combines the new handler with this scope's own merged resume handler, so nested scopes
        // still see the handlers gathered at construction.
        final Function1 mergedHandler = StateScopes.access$6000(handler, getResumeHandler(), false, 4, null);
        // When immediate, the parent nests directly with the merged handler; otherwise the parent
        // nests with no handler and the result is wrapped with the merged handler.
        if (this.immediate) {
            return resolveParent().nest(mergedHandler);
        }
        return StateScopes.wrapScope(resolveParent().nest((Function1) null), mergedHandler, true);
    }

    @Override // core.StateScope
    public void refresh() {
        resolveParent().refresh();
    }

    /**
     * Reached through detachNested; the Void return type never completes, because the method
     * always throws.
     */
    public Void rejectParent(StateScope scope) {
        ScopeErrors.unsupported();
        throw new kotlin.KotlinNothingValueException();
    }

    /**
     * Reached through attachNested and, like rejectParent, always throws.
     */
    public Void rejectOther(StateScope scope) {
        ScopeErrors.unsupported();
        throw new kotlin.KotlinNothingValueException();
    }

    @Override // core.StateScope
    public Function1<Object, kotlin.Unit> getTransitionCallback() {
        return this.transitionCallback;
    }

    @Override // core.StateScope
    public Function1<Object, kotlin.Unit> getResumeHandler() {
        return this.resumeHandler;
    }
}
