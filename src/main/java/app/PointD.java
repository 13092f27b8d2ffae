/*
 * Pooled mutable 2D point of doubles. obtain takes an instance from a shared pool with capacity 64
 * and sets its coordinates, recycle hands it back, and the pool calls createInstance when it needs
 * new instances. A point must not be used after it is recycled, because obtain may give the same
 * instance out again.
 */
package app;

public class PointD extends InstancePool.PooledObject {
    private static InstancePool<PointD> pool = InstancePool.withCapacity(64, new PointD(0.0d, 0.0d));
    public double x;
    public double y;

    static {
        pool.setReplenishFraction(0.5f);
    }

    @Override
    protected InstancePool.PooledObject createInstance() {
        return new PointD(0.0d, 0.0d);
    }

    public static PointD obtain(double x, double y) {
        PointD result = pool.acquire();
        result.x = x;
        result.y = y;
        return result;
    }

    public static void recycle(PointD instance) {
        pool.release(instance);
    }

    private PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + this.x + ", y: " + this.y;
    }
}
