/*
 * Builds a sizing description for one axis of a LayoutWidget and applies it. The description can
 * be a fixed size, wrap content, match parent, or match constraint with spacing, a limit and a
 * weight. The static factories and chained setters fill in mode, size, spacing and maxValue. apply
 * then reads modeSet to choose between the match-constraint path and the plain path, and calls the
 * widget setters for the horizontal axis (n == 0) or the vertical one.
 */
package o;

public class AppLink {
    /**
     * Sentinels compared by identity against mode. apply reacts to WRAP_MARK, MATCH_MARK and
     * CONSTRAINT_MARK. Any other non-null mode, PLACEHOLDER included, sets no behaviour on the
     * plain path.
     */
    public static final Object PLACEHOLDER = new Object();
    public static final Object WRAP_MARK = new Object();
    public static final Object SPARE_MARK = new Object();
    public static final Object MATCH_MARK = new Object();
    public static final Object CONSTRAINT_MARK = new Object();
    public static final Object RESERVE_MARK = new Object();
    private final int defaultMarker;
    /**
     * Optional widget name; apply copies it only when it is non-null.
     */
    String text;
    /**
     * Holds a sentinel or null. Null means a fixed size taken from size.
     */
    Object mode;
    /**
     * When true, apply takes the match-constraint path and passes spacing, maxValue and weight to
     * the widget together.
     */
    boolean modeSet;
    /**
     * A value of -2 comes from setWrapSpacing; the plain path forwards spacing only when it is
     * above zero.
     */
    int spacing = 0;
    /**
     * Integer.MAX_VALUE means no limit; the plain path forwards maxValue only when it is below
     * that.
     */
    int maxValue = Integer.MAX_VALUE;
    float weight = 1.0f;
    int size = 0;

    private AppLink(Object object) {
        defaultMarker = -2;
        spacing = 0;
        maxValue = Integer.MAX_VALUE;
        weight = 1.0f;
        size = 0;
        text = null;
        modeSet = false;
        mode = object;
    }

    private AppLink() {
        defaultMarker = -2;
        spacing = 0;
        maxValue = Integer.MAX_VALUE;
        weight = 1.0f;
        size = 0;
        text = null;
        mode = WRAP_MARK;
        modeSet = false;
    }

    /**
     * An Integer argument becomes a fixed size: setMode(48) stores size 48 and clears mode to
     * null, so apply chooses FIXED. Any other object is kept as the mode and size is left
     * untouched.
     */
    public AppLink setMode(Object object) {
        mode = object;
        if (mode instanceof Integer) {
            size = (Integer)mode;
            mode = null;
        }
        return this;
    }

    /**
     * Starts from WRAP_MARK, then withMode replaces the mode and sets modeSet. As a result apply
     * takes the match-constraint path whatever the argument is.
     */
    public static AppLink ofMode(Object object) {
        AppLink appLink = new AppLink();
        appLink.withMode(object);
        return appLink;
    }

    public static AppLink ofWrap() {
        return new AppLink(WRAP_MARK);
    }

    /**
     * setSize immediately replaces PLACEHOLDER with null, giving a fixed size of n.
     */
    public static AppLink ofSize(int n) {
        AppLink appLink = new AppLink(PLACEHOLDER);
        appLink.setSize(n);
        return appLink;
    }

    /**
     * Behaves like ofSize for Integer arguments; any other object becomes the mode, with modeSet
     * left false.
     */
    public static AppLink ofValue(Object object) {
        AppLink appLink = new AppLink(PLACEHOLDER);
        appLink.setMode(object);
        return appLink;
    }

    public AppLink withMode(Object object) {
        mode = object;
        modeSet = true;
        return this;
    }

    /**
     * Only WRAP_MARK has an effect, storing -2; any other argument leaves spacing unchanged.
     */
    public AppLink setWrapSpacing(Object object) {
        if (object == WRAP_MARK) {
            spacing = -2;
        }
        return this;
    }

    /**
     * A negative n is ignored, so spacing keeps its previous value.
     */
    public AppLink setSpacing(int n) {
        if (n >= 0) {
            spacing = n;
        }
        return this;
    }

    /**
     * Acts only on a link already in match-constraint mode. It sets mode to WRAP_MARK, which is
     * match mode 1 in apply, and lifts maxValue back to no limit. modeSet stays true.
     */
    public AppLink resetMode(Object object) {
        if (object == WRAP_MARK && modeSet) {
            mode = WRAP_MARK;
            maxValue = Integer.MAX_VALUE;
        }
        return this;
    }

    /**
     * The guard tests the current maxValue, not n, so n is stored whenever the current value is
     * non-negative.
     */
    public AppLink setMaxValue(int n) {
        if (maxValue >= 0) {
            maxValue = n;
        }
        return this;
    }

    int getSize() {
        return size;
    }

    /**
     * Clearing mode selects FIXED in apply while modeSet is false; if modeSet is true, a null mode
     * gives match mode 0.
     */
    public AppLink setSize(int n) {
        mode = null;
        size = n;
        return this;
    }

    // n == 0 configures the horizontal axis, any other value the vertical one.
    public void apply(ChainStyle chainStyle, LayoutWidget widget, int n) {
        if (text != null) {
            widget.setName(text);
        }
        // Match mode is 1 for WRAP_MARK, 2 for CONSTRAINT_MARK and 0 otherwise. For example,
        // ofMode(CONSTRAINT_MARK) applied with n == 0 gives MATCH_CONSTRAINT and
        // setHorizontalMatchConstraint(2, 0, Integer.MAX_VALUE, 1.0f).
        int matchMode = 0;
        if (n == 0) {
            if (modeSet) {
                widget.setHorizontalBehaviour(LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT);
                if (mode == WRAP_MARK) {
                    matchMode = 1;
                } else if (mode == CONSTRAINT_MARK) {
                    matchMode = 2;
                }
                widget.setHorizontalMatchConstraint(matchMode, spacing, maxValue, weight);
            } else {
                // Default values (spacing 0, maxValue Integer.MAX_VALUE) are not pushed to the
                // widget, so whatever the widget already holds is kept.
                if (spacing > 0) {
                    widget.setHorizontalSpacing(spacing);
                }
                if (maxValue < Integer.MAX_VALUE) {
                    widget.setHorizontalMaxValue(maxValue);
                }
                // A non-null mode other than WRAP_MARK or MATCH_MARK leaves this axis's behaviour
                // as it was.
                if (mode == WRAP_MARK) {
                    widget.setHorizontalBehaviour(LayoutWidget.SizeBehaviour.WRAP_CONTENT);
                } else if (mode == MATCH_MARK) {
                    widget.setHorizontalBehaviour(LayoutWidget.SizeBehaviour.MATCH_PARENT);
                } else if (mode == null) {
                    widget.setHorizontalBehaviour(LayoutWidget.SizeBehaviour.FIXED);
                    widget.setHorizontalSize(size);
                }
            }
        } else if (modeSet) {
            // The vertical axis mirrors the horizontal logic above, using the vertical setters.
            widget.setVerticalBehaviour(LayoutWidget.SizeBehaviour.MATCH_CONSTRAINT);
            if (mode == WRAP_MARK) {
                matchMode = 1;
            } else if (mode == CONSTRAINT_MARK) {
                matchMode = 2;
            }
            widget.setVerticalMatchConstraint(matchMode, spacing, maxValue, weight);
        } else {
            if (spacing > 0) {
                widget.setVerticalSpacing(spacing);
            }
            if (maxValue < Integer.MAX_VALUE) {
                widget.setVerticalMaxValue(maxValue);
            }
            if (mode == WRAP_MARK) {
                widget.setVerticalBehaviour(LayoutWidget.SizeBehaviour.WRAP_CONTENT);
            } else if (mode == MATCH_MARK) {
                widget.setVerticalBehaviour(LayoutWidget.SizeBehaviour.MATCH_PARENT);
            } else if (mode == null) {
                widget.setVerticalBehaviour(LayoutWidget.SizeBehaviour.FIXED);
                widget.setVerticalSize(size);
            }
        }
    }
}
