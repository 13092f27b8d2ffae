/*
 * Abstract base with three package-private hooks: resolve a resource, check a preload request, and
 * apply a model.
 */
package app;

abstract class PermissionChecker {
    abstract Resolution resolve(Object resource);

    abstract boolean check(PreloadRequest preloadRequest);

    abstract void apply(Object model);
}
