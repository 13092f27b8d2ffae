/*
 * Abstract ShimmerShape subtype with public enabled, index and timestamp fields; its
 * accessgetALLcp override runs the parent's version first, then resets them to false, 0 and 0.
 */
package o;

public abstract class setOnGroupClickListener extends ShimmerShape {
    public boolean enabled;
    public int index;
    public long timestamp;

    public abstract void buildTransitiondefault();

    public interface Configurer<S extends setOnGroupClickListener> {
        void configure(S target);
    }

    @Override // o.ShimmerShape
    public void accessgetALLcp() {
        super.accessgetALLcp();
        this.timestamp = 0L;
        this.index = 0;
        this.enabled = false;
    }
}
