/*
 * Supplies a ProgramsHolder by resolving the programs source at once and handing the two other
 * providers, wrapped as Lazy by ToEmptyObjectSerializer.valueOf, to the module's
 * provideProgramsHolder.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.BrowseProgramsFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ProgramsModuleFactory implements Factory {
  private Provider<ProgramsSource> programsSource;
  
  private Provider<ProgramsApi> programsApi;
  
  private Provider<ProgramsRepository> programsRepository;
  
  @Override
  public Object get() {
    return createHolder();
  }
  
  public ProgramsHolder createHolder() {
    return newHolder(this.programsSource.get(), ToEmptyObjectSerializer.valueOf(this.programsApi), ToEmptyObjectSerializer.valueOf(this.programsRepository));
  }
  
  public static ProgramsHolder newHolder(ProgramsSource paramProgramsSource, Lazy<ProgramsApi> paramLazy, Lazy<ProgramsRepository> paramLazy1) {
    // The module's result passes through ArrayType.values before it is returned.
    return ArrayType.values(BrowseProgramsFragmentModule.INSTANCE.provideProgramsHolder(paramProgramsSource, paramLazy, paramLazy1));
  }
}
