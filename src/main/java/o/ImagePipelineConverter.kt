package o

interface ImagePipelineConverter {
    fun convert(postprocessedItem: PostprocessedItem): Transformer

    fun getAppNodeIndex(): Int

    fun header(request: SourceImageRef.Params.Request): HeaderBinder

    fun request(fetchFailure: FetchFailure): RequestOutcome
}
