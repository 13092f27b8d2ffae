/*
 * A mutable scope that forwards reads, recording, counting and flushing to a previous scope, or to
 * the default scope when none was given, while keeping its own merged observers. The constructor
 * merges the given primary and secondary observers with the delegate's observers. openNested and
 * openNestedMutable merge again with this scope's observers before opening on the delegate.
 * Setting the id, scope set or entries is refused through ScopeErrors.reportUnsupported followed
 * by a throw, and so is attaching or detaching nested scopes. When releasePreviousOnRelease is
 * set, release also releases the previous scope.
 */
package app;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingMutableScope extends MutableScope {
    /**
     * When false, nested scopes are opened on the delegate without this scope's observer, which is
     * attached through a wrapper instead. The same flag is passed to the primary observer merge in
     * the constructor.
     */
    private final boolean combineWithParent;
    /**
     * openNestedMutable's non-combining branch passes true here, so releasing the wrapper it
     * returns also releases the nested scope inside it.
     */
    private final boolean releasePreviousOnRelease;
    /**
     * May be null, in which case currentDelegate substitutes the default scope.
     */
    private final MutableScope previousScope;

    public Void rejectDetach(Scope scope) {
        ScopeErrors.reportUnsupported();
        // The throw gives the Void return type an ending path even if reportUnsupported returns.
        throw new KotlinNothingValueException();
    }

    @Override
    public void detachNested(Scope scope) {
        rejectDetach(scope);
    }

    @Override
    public void attachNested(Scope scope) {
        rejectAttach(scope);
    }

    public DelegatingMutableScope(MutableScope previousScope, Function1<Object, Unit> primary, Function1<Object, Unit> secondary, boolean combineWithParent, boolean releasePreviousOnRelease) {
        // The base class gets id 0 and an empty scope set, but getId and getScopeSet read from the
        // delegate, so callers of those getters see the delegate's values instead.
        super(0, ScopeSet.Companion.empty(), resolveFunction(previousScope, primary, combineWithParent), resolveSecondFunction(previousScope, secondary));
        this.previousScope = previousScope;
        this.combineWithParent = combineWithParent;
        this.releasePreviousOnRelease = releasePreviousOnRelease;
    }

    // Merges the given observer with the previous scope's, or with the default scope's when there is none.
    private static final Function1 resolveFunction(MutableScope previousScope, Function1<Object, Unit> primary, boolean combineWithParent) {
        Function1<Object, Unit> parentObserver;
        // The fallback also happens when a previous scope exists but has no primary observer. The
        // cast assumes the default reference holds a DefaultMutableScope.
        if (previousScope == null || (parentObserver = previousScope.primaryObserver()) == null) {
            parentObserver = ((DefaultMutableScope) ScopeFunctions.defaultScopeReference().get()).primaryObserver();
        }
        return ScopeFunctions.mergeObservers(primary, parentObserver, combineWithParent);
    }

    /**
     * Same fallback as resolveFunction, applied to the secondary observer, which is merged without
     * a combine flag.
     */
    private static final Function1 resolveSecondFunction(MutableScope previousScope, Function1<Object, Unit> secondary) {
        Function1<Object, Unit> parentObserver;
        if (previousScope == null || (parentObserver = previousScope.secondaryObserver()) == null) {
            parentObserver = ((DefaultMutableScope) ScopeFunctions.defaultScopeReference().get()).secondaryObserver();
        }
        return ScopeFunctions.mergeObserverPair(secondary, parentObserver);
    }

    // Falls back to the default scope when there is no previous one.
    private final MutableScope currentDelegate() {
        MutableScope previous = this.previousScope;
        // The default reference is read again on every call, so a scope with no previous one
        // follows whatever that reference holds at the time.
        return previous == null ? (MutableScope) ScopeFunctions.defaultScopeReference().get() : previous;
    }

    @Override
    public void release() {
        // Marks this scope released first, then releases the previous scope only if the flag is
        // set and one exists.
        setReleased(true);
        if (this.releasePreviousOnRelease) {
            MutableScope previous = this.previousScope;
            if (previous != null) {
                previous.release();
            }
        }
    }

    @Override
    public int getId() {
        return currentDelegate().getId();
    }

    @Override
    public void setId(int id) {
        ScopeErrors.reportUnsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public ScopeSet getScopeSet() {
        return currentDelegate().getScopeSet();
    }

    @Override
    public void setScopeSet(ScopeSet scopeSet) {
        ScopeErrors.reportUnsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public EntrySet<StateEntry> getEntries() {
        return currentDelegate().getEntries();
    }

    @Override
    public void setEntries(EntrySet<StateEntry> entries) {
        ScopeErrors.reportUnsupported();
        throw new KotlinNothingValueException();
    }

    @Override
    public int getCount() {
        return currentDelegate().getCount();
    }

    @Override
    public void setCount(int count) {
        // Unlike the other setters, setCount is not refused but writes through to the delegate.
        currentDelegate().setCount(count);
    }

    @Override
    public boolean isReadOnly() {
        return currentDelegate().isReadOnly();
    }

    @Override
    public ScopeOwner getOwner() {
        return currentDelegate().getOwner();
    }

    @Override
    public void record(StateEntry entry) {
        currentDelegate().record(entry);
    }

    @Override
    public Scope openNested(Function1<Object, Unit> observer) {
        // Combines the caller's observer with this scope's own primary observer before either
        // branch below.
        Function1 mergedObserver = ScopeFunctions.access$6000(observer, primaryObserver(), false, 4, null);
        if (!this.combineWithParent) {
            // Not combining: the delegate opens its nested scope with no observer, and wrapScope
            // attaches the merged observer around it.
            return ScopeFunctions.wrapScope(currentDelegate().openNested(null), mergedObserver, true);
        }
        return currentDelegate().openNested(mergedObserver);
    }

    @Override
    public MutableScope openNestedMutable(Function1<Object, Unit> primary, Function1<Object, Unit> secondary) {
        Function1 mergedPrimary = ScopeFunctions.access$6000(primary, primaryObserver(), false, 4, null);
        Function1 mergedSecondary = ScopeFunctions.mergeObserverPair(secondary, secondaryObserver());
        if (!this.combineWithParent) {
            // Not combining: the delegate's nested mutable scope gets only the merged secondary
            // observer. A new wrapper with combineWithParent false and releasePreviousOnRelease
            // true carries the merged primary, so releasing the wrapper releases that nested scope
            // too.
            return new DelegatingMutableScope(currentDelegate().openNestedMutable(null, mergedSecondary), mergedPrimary, mergedSecondary, false, true);
        }
        // Combining: both merged observers go straight to the delegate.
        return currentDelegate().openNestedMutable(mergedPrimary, mergedSecondary);
    }

    @Override
    public void flush() {
        currentDelegate().flush();
    }

    public Void rejectAttach(Scope scope) {
        ScopeErrors.reportUnsupported();
        throw new KotlinNothingValueException();
    }
}
