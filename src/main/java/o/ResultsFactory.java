/*
 * Supplies a ResultsHolder by resolving the source at once and handing the schedule and key
 * providers, wrapped as Lazy by ToEmptyObjectSerializer.valueOf, to the module's
 * provideResultsHolder.
 */
package o;

import com.calmevan.schedule.digital.schedulescreen.dagger.PendingInviteModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ResultsFactory implements Factory {
  private Provider<ProgramsSource> source;
  
  private Provider<ScheduleRepository> scheduleRepository;
  
  private Provider<KeyRepository> keyRepository;
  
  @Override
  public Object get() {
    return createResults();
  }
  
  public ResultsHolder createResults() {
    return newResults(this.source.get(), ToEmptyObjectSerializer.valueOf(this.scheduleRepository), ToEmptyObjectSerializer.valueOf(this.keyRepository));
  }
  
  public static ResultsHolder newResults(ProgramsSource paramProgramsSource, Lazy<ScheduleRepository> paramLazy, Lazy<KeyRepository> paramLazy1) {
    // The module's result passes through ArrayType.values before it is returned.
    return ArrayType.values(PendingInviteModule.INSTANCE.provideResultsHolder(paramProgramsSource, paramLazy, paramLazy1));
  }
}
