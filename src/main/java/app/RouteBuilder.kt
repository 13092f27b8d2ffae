/*
 * Builds a graph node. The base node comes from NodeBuilder using the GraphHandler looked up in
 * the registry. buildGraph then adds the collected child nodes and sets either a start route or a
 * start id.
 */
package app

public open class RouteBuilder(
    navigator: ProviderRegistry,
    route: String,
    objectDir: String?
) : NodeBuilder(navigator.lookup(GraphHandler::class.java), objectDir) {

    /**
     * A value of zero means no start id when buildGraph validates.
     */
    private var startId: Int = 0
    private val nodes = mutableListOf<Node>()
    private val provider = navigator
    /**
     * Nullable so buildGraph can fall back to startId when no route is present.
     */
    private var route: String? = route

    public override fun build(): Node {
        return buildGraph()
    }

    public fun addNode(node: Node) {
        nodes.add(node)
    }

    public open fun buildGraph(): GraphNode {
        return (super.build() as GraphNode).apply {
            addNodes(this@RouteBuilder.nodes)
            // Throws only when there is no route and startId is zero. The message depends on
            // whether the inherited path is set.
            if (this@RouteBuilder.startId == 0 && this@RouteBuilder.route == null) {
                if (this@RouteBuilder.path != null) {
                    throw IllegalStateException("You must set a start destination route")
                } else {
                    throw IllegalStateException("You must set a start destination id")
                }
            }
            // When both a route and a start id exist, the route is used and startId is ignored.
            this@RouteBuilder.route?.let { setStartRoute(it) } ?: setStartId(this@RouteBuilder.startId)
        }
    }

    public fun getProvider(): ProviderRegistry {
        return this.provider
    }
}
