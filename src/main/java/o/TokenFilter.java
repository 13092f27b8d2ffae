/*
 * Combines the x and y coordinates of the state's drag event into one long.
 */
package o;

public final class TokenFilter {
    public static final long setIconSize(accessgetArgumentsDepth state) {
        return getHeartRateBpm.setIconSize(state.getDragEvent().getX(), state.getDragEvent().getY());
    }
}
