/*
 * Implements card operations by storing a RoundedBackground as the host's background and reading
 * radius, elevation padding and color back from it, while the live elevation stays on the host's
 * View. setMaxElevation, onCompatPaddingChanged and onPreventCornerOverlapChanged all push the
 * padding state into the background and then recompute the host's shadow padding.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardViewBaseImpl implements CardViewOperations {
    @Override
    public void initialize(CardHost host, Context context, ColorStateList colorStateList, float f, float f2, float f3) {
        RoundedBackground background = new RoundedBackground(colorStateList, f);
        host.setCardBackground(background);
        View cardView = host.getCardView();
        // Android takes a view's outline from its background by default, so clipping to it keeps
        // content inside the rounded corners.
        cardView.setClipToOutline(true);
        cardView.setElevation(f2);
        // This must follow setCardBackground, because getCard casts whatever background the host
        // currently holds.
        setMaxElevation(host, f3);
    }

    @Override
    public void setRadius(CardHost host, float f) {
        getCard(host).setRadius(f);
    }

    @Override
    public void setMaxElevation(CardHost host, float f) {
        getCard(host).setElevationPadding(f, host.usesCompatPadding(), host.preventsCornerOverlap());
        updatePadding(host);
    }

    @Override
    public float getMaxElevation(CardHost host) {
        return getCard(host).getElevationPadding();
    }

    @Override
    public float getMinWidth(CardHost host) {
        // Two radii fit both rounded corners, so radius 8 gives a minimum of 16.
        return getRadius(host) * 2.0f;
    }

    @Override
    public float getMinHeight(CardHost host) {
        return getRadius(host) * 2.0f;
    }

    @Override
    public float getRadius(CardHost host) {
        return getCard(host).getRadius();
    }

    @Override
    public void setElevation(CardHost host, float f) {
        host.getCardView().setElevation(f);
    }

    @Override
    public float getElevation(CardHost host) {
        return host.getCardView().getElevation();
    }

    @Override
    public void updatePadding(CardHost host) {
        // Without compat padding no room is reserved for the shadow at all.
        if (!host.usesCompatPadding()) {
            host.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float elevation = getMaxElevation(host);
        float radius = getRadius(host);
        // Rounding up means a computed 4.2 becomes 5, so the reserved padding never falls short of
        // the shadow.
        int horizontalPadding = (int) Math.ceil(ShadowPadding.horizontal(elevation, radius, host.preventsCornerOverlap()));
        int verticalPadding = (int) Math.ceil(ShadowPadding.vertical(elevation, radius, host.preventsCornerOverlap()));
        host.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    @Override
    public void onCompatPaddingChanged(CardHost host) {
        // Reapplying the current max elevation feeds the changed host flags into the background
        // and recomputes padding.
        setMaxElevation(host, getMaxElevation(host));
    }

    @Override
    public void onPreventCornerOverlapChanged(CardHost host) {
        setMaxElevation(host, getMaxElevation(host));
    }

    @Override
    public void setBackgroundColor(CardHost host, ColorStateList colorStateList) {
        getCard(host).setColor(colorStateList);
    }

    @Override
    public ColorStateList getBackgroundColor(CardHost host) {
        return getCard(host).getColor();
    }

    /**
     * Only valid after initialize; any other background type causes a ClassCastException.
     */
    private RoundedBackground getCard(CardHost host) {
        return (RoundedBackground) host.getCardBackground();
    }

    /**
     * No static setup is needed here.
     */
    @Override
    public void initStatic() {
    }
}
