package o

/**
 * The owner of threads made by [newExecutor]; looked up from a thread with [threadOwner].
 */
interface ThreadOwner
