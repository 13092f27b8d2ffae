/*
 * Decorates another pipeline factory. Each pipeline that factory creates is wrapped in a
 * WrappedPipeline together with the hook, and create returns that wrapper.
 */
package app

class WrappingPipelineFactory(
    private val properties: Pipeline.Factory,
    private val adapter: PipelineHook,
) : Pipeline.Factory {
    override fun create(builder: Pipeline.Request):
        Pipeline =
        createWrapped(builder) as Pipeline

    fun createWrapped(builder: Pipeline.Request):
        WrappedPipeline = WrappedPipeline(properties.create(builder), adapter)
}
