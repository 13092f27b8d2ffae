/*
 * When run, posts an UpdateTask built from this object to the handler of source.owner.scheduler,
 * so the task receives source, first and second.
 */
package app;

final class PostUpdateRunnable
  implements Runnable
{
  final UpdateSource source;
  final long second;
  final long first;
  
  @Override
  public final void run()
  {
    source.owner.scheduler.handler().post(new UpdateTask(this));
  }
  
  PostUpdateRunnable(UpdateSource source, long first, long second)
  {
    this.source = source;
    this.first = first;
    this.second = second;
  }
}
