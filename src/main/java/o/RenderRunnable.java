/*
 * Runnable that, when run, passes its stored RenderTarget to the static RenderTarget.render. The
 * target is fixed at construction but public, so any code can read which instance run() will
 * render.
 */
package o;

public final class RenderRunnable implements Runnable {
    private static int seed = 1;
    private static int state;
    public final RenderTarget target;

    public RenderRunnable(RenderTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        int i = state + 119;
        seed = i % 128;
        boolean z = i % 2 != 0;
        RenderTarget renderTarget = this.target;
        if (z) {
            RenderTarget.render(renderTarget);
        } else {
            RenderTarget.render(renderTarget);
            int i2 = 61 / 0;
        }
        int i3 = seed + 67;
        state = i3 % 128;
        boolean z2 = i3 % 2 != 0;
        if (z2) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
