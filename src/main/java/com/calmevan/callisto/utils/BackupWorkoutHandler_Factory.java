/*
 * Builds BackupWorkoutHandler objects for dagger from four providers, for Diagnostics,
 * PacketBackupScheduler, WorkoutSummaryDao and UserRepository. The providers are stored untouched
 * at construction. Each get resolves all four, left to right, and hands them to newInstance, which
 * calls the handler's constructor, so every get returns a new handler.
 */
package com.calmevan.callisto.utils;

import javax.inject.Provider;

import core.Diagnostics;
import core.PacketBackupScheduler;
import core.UserRepository;
import o.WorkoutSummaryDao;
import dagger.internal.Factory;

public final class BackupWorkoutHandler_Factory implements Factory<BackupWorkoutHandler> {
  private final Provider<Diagnostics> diagnosticsProvider;

  private final Provider<PacketBackupScheduler> packetBackupSchedulerProvider;

  private final Provider<WorkoutSummaryDao> workoutSummaryDaoProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BackupWorkoutHandler_Factory(Provider<Diagnostics> diagnosticsProvider,
      Provider<PacketBackupScheduler> packetBackupSchedulerProvider,
      Provider<WorkoutSummaryDao> workoutSummaryDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.diagnosticsProvider = diagnosticsProvider;
    this.packetBackupSchedulerProvider = packetBackupSchedulerProvider;
    this.workoutSummaryDaoProvider = workoutSummaryDaoProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * If a provider throws, the ones after it in the argument list are not called; for example, a
   * failure from packetBackupSchedulerProvider means workoutSummaryDaoProvider and
   * userRepositoryProvider are never asked.
   */
  @Override
  public BackupWorkoutHandler get() {
    return newInstance(diagnosticsProvider.get(), packetBackupSchedulerProvider.get(), workoutSummaryDaoProvider.get(), userRepositoryProvider.get());
  }

  public static BackupWorkoutHandler_Factory create(Provider<Diagnostics> diagnosticsProvider,
      Provider<PacketBackupScheduler> packetBackupSchedulerProvider,
      Provider<WorkoutSummaryDao> workoutSummaryDaoProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BackupWorkoutHandler_Factory(diagnosticsProvider, packetBackupSchedulerProvider, workoutSummaryDaoProvider, userRepositoryProvider);
  }

  /**
   * Accepts ready instances instead of providers and passes them unchanged, in the same four
   * positions, to the constructor.
   */
  public static BackupWorkoutHandler newInstance(Diagnostics diagnostics,
      PacketBackupScheduler packetBackupScheduler, WorkoutSummaryDao workoutSummaryDao,
      UserRepository userRepository) {
    return new BackupWorkoutHandler(diagnostics, packetBackupScheduler, workoutSummaryDao, userRepository);
  }
}
