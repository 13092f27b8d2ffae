/*
 * Models one attachment point of a Widget for constraint-style layout. An anchor of a given Type
 * links to a target anchor with a margin and an optional gone margin. connect and reset keep the
 * target's dependents set in step, so links can be followed in both directions. Each anchor also
 * holds a resolved position, which counts only after setResolvedValue, and a variable object that
 * resetVariable creates on first use.
 */
package app;

import java.util.ArrayList;
import java.util.HashSet;

import o.ViewGroupCompat$Api18Impl;
import o.ViewKt$doOnDetach$1;

public class Anchor
{
    public enum Type
    {
        NONE,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM,
        BASELINE,
        CENTER,
        CENTER_X,
        CENTER_Y;
    }
    
    public final Type type;
    /**
     * Anchors whose target is this one. It stays null while there are none, is created by connect,
     * and is set back to null when reset removes the last entry.
     */
    private HashSet<Anchor> dependents;
    public int margin;
    ViewGroupCompat$Api18Impl variable;
    private boolean resolved;
    private int resolvedValue;
    public final Widget owner;
    /**
     * Integer.MIN_VALUE means no gone margin is set, so getMargin falls back to margin.
     */
    int goneMargin;
    public Anchor target;
    
    public Anchor(final Widget owner, final Type type) {
        this.dependents = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.owner = owner;
        this.type = type;
    }
    
    /**
     * Hands the owner widget of each dependent to WidgetGrouping.findDependents with the same
     * orientation and groups. It does nothing when no anchor depends on this one.
     */
    public void findDependents(final int orientation, final ArrayList<ViewKt$doOnDetach$1> groups, final ViewKt$doOnDetach$1 group) {
        if (this.dependents == null) {
            return;
        }
        for (final Anchor dependent : this.dependents) {
            WidgetGrouping.findDependents(dependent.owner, orientation, groups, group);
        }
    }
    
    public HashSet<Anchor> getDependents() {
        return this.dependents;
    }
    
    public boolean hasDependents() {
        return this.dependents != null && this.dependents.size() > 0;
    }
    
    /**
     * Reports whether any anchor attached here also has its opposite side connected, for example a
     * LEFT dependent whose widget's RIGHT is linked as well.
     */
    public boolean hasDependentWithConnectedOpposite() {
        if (this.dependents == null) {
            return false;
        }
        for (final Anchor dependent : this.dependents) {
            if (dependent.getOpposite().isConnected()) {
                return true;
            }
        }
        return false;
    }
    
    public void setResolvedValue(final int resolvedValue) {
        this.resolvedValue = resolvedValue;
        this.resolved = true;
    }
    
    /**
     * Returns 0 while unresolved, so callers need hasResolvedValue to tell a real position of 0
     * from no position.
     */
    public int getResolvedValue() {
        if (!this.resolved) {
            return 0;
        }
        return this.resolvedValue;
    }
    
    public void resetResolvedValue() {
        this.resolved = false;
        this.resolvedValue = 0;
    }
    
    public boolean hasResolvedValue() {
        return this.resolved;
    }
    
    public ViewGroupCompat$Api18Impl getVariable() {
        return this.variable;
    }
    
    /**
     * The first call creates an UNRESTRICTED variable. Later calls keep the same object and call
     * valueOf on it. The cache argument is not read.
     */
    public void resetVariable(final VariableCache cache) {
        if (this.variable == null) {
            this.variable = new ViewGroupCompat$Api18Impl(ViewGroupCompat$Api18Impl.valueOf.UNRESTRICTED, null);
            return;
        }
        this.variable.valueOf();
    }
    
    public Widget getOwner() {
        return this.owner;
    }
    
    public Type getType() {
        return this.type;
    }
    
    /**
     * The value depends on visibility. Example: with margin 16 and goneMargin 4, a target whose
     * owner has visibility 8 gives 4. If goneMargin is unset, it gives 16. If this anchor's own
     * owner has visibility 8, it gives 0.
     */
    public int getMargin() {
        if (this.owner.getVisibility() == 8) {
            return 0;
        }
        if (this.goneMargin != Integer.MIN_VALUE && this.target != null && this.target.owner.getVisibility() == 8) {
            return this.goneMargin;
        }
        return this.margin;
    }
    
    public Anchor getTarget() {
        return this.target;
    }
    
    /**
     * Removes this anchor from its target's dependents before clearing target. Once target is
     * cleared, that link could no longer be found.
     */
    public void reset() {
        if (this.target != null && this.target.dependents != null) {
            this.target.dependents.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.margin = 0;
        this.goneMargin = Integer.MIN_VALUE;
        this.resolved = false;
        this.resolvedValue = 0;
    }
    
    /**
     * A null target acts as a disconnect and returns true. Otherwise, force skips the
     * isConnectionAllowed check; without force, a refused pairing returns false and leaves the
     * anchor's state unchanged.
     */
    public boolean connect(final Anchor target, final int margin, final int goneMargin, final boolean force) {
        if (target == null) {
            this.reset();
            return true;
        }
        if (!force && !this.isConnectionAllowed(target)) {
            return false;
        }
        this.target = target;
        if (this.target.dependents == null) {
            this.target.dependents = new HashSet<Anchor>();
        }
        if (this.target.dependents != null) {
            this.target.dependents.add(this);
        }
        this.margin = margin;
        this.goneMargin = goneMargin;
        return true;
    }
    
    public boolean connect(final Anchor anchor, final int margin) {
        return this.connect(anchor, margin, Integer.MIN_VALUE, false);
    }
    
    public boolean isConnected() {
        return this.target != null;
    }
    
    /**
     * The same type always pairs, except that BASELINE needs both owners to have a baseline. For
     * example, LEFT can attach to a GuideWidget's CENTER_X but not to a plain widget's CENTER_X.
     * CENTER_X, CENTER_Y and NONE accept only their own type.
     */
    public boolean isConnectionAllowed(final Anchor anchor) {
        if (anchor == null) {
            return false;
        }
        final Type targetType = anchor.getType();
        if (targetType == this.type) {
            return this.type != Type.BASELINE || (anchor.getOwner().hasBaseline() && this.getOwner().hasBaseline());
        }
        switch (this.type) {
            default: {
                throw new AssertionError((Object)this.type.name());
            }
            case BOTTOM:
            case TOP: {
                final boolean b = targetType == Type.TOP || targetType == Type.BOTTOM;
                if (anchor.getOwner() instanceof GuideWidget) {
                    if (!b && targetType != Type.CENTER_Y) {
                        return false;
                    }
                    return true;
                }
                else {
                    if (b) {
                        return true;
                    }
                    return false;
                }
            }
            case LEFT:
            case RIGHT: {
                final boolean b2 = targetType == Type.LEFT || targetType == Type.RIGHT;
                if (anchor.getOwner() instanceof GuideWidget) {
                    if (!b2 && targetType != Type.CENTER_X) {
                        return false;
                    }
                    return true;
                }
                else {
                    if (b2) {
                        return true;
                    }
                    return false;
                }
            }
            // BASELINE may attach to any vertical or center type, but not to LEFT or RIGHT.
            case BASELINE: {
                return targetType != Type.LEFT && targetType != Type.RIGHT;
            }
            case CENTER: {
                return targetType != Type.BASELINE && targetType != Type.CENTER_X && targetType != Type.CENTER_Y;
            }
            case CENTER_X:
            case CENTER_Y:
            case NONE: {
                return false;
            }
        }
    }
    
    /**
     * This call is ignored on an unconnected anchor, so a gone margin only applies after connect.
     */
    public void setGoneMargin(final int goneMargin) {
        if (this.isConnected()) {
            this.goneMargin = goneMargin;
        }
    }
    
    @Override
    public String toString() {
        return this.owner.getName() + ":" + this.type.toString();
    }
    
    /**
     * Gives the anchor on the other side of the same widget on that axis. Center, baseline and
     * NONE types have no opposite and return null.
     */
    public final Anchor getOpposite() {
        switch (this.type) {
            default: {
                throw new AssertionError((Object)this.type.name());
            }
            case BOTTOM: {
                return this.owner.top;
            }
            case TOP: {
                return this.owner.bottom;
            }
            case RIGHT: {
                return this.owner.left;
            }
            case LEFT: {
                return this.owner.right;
            }
            case CENTER_Y:
            case CENTER_X:
            case CENTER:
            case BASELINE:
            case NONE: {
                return null;
            }
        }
    }
}
