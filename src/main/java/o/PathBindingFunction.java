/*
 * Produces a PathBinding for a context by taking one from template.newInstance(), then calling its
 * onRouteNotFound with the stored name and that context before returning it.
 */
package o;

final class PathBindingFunction implements PathFunction {
    private final PathBinding template;
    private final String name;

    @Override
    public final PathBinding bind(PathContext context) {
        PathBinding create = this.template.newInstance();
        create.onRouteNotFound(this.name, context);
        return create;
    }

    public PathBindingFunction(PathBinding template, String name) {
        this.template = template;
        this.name = name;
    }
}
