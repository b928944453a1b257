/*
 * Hands an AlarmBroadcastReceiver its AlarmSchedulerManager: injectMembers asks the stored
 * provider for one and passes it to the static setter, which writes the receiver's field.
 */
package com.lanridor.earthhero.ui.common.receiver;

import com.lanridor.earthhero.ui.common.reminder.AlarmSchedulerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmBroadcastReceiver_MembersInjector implements MembersInjector<AlarmBroadcastReceiver> {
  /**
   * Set once in the constructor; injectMembers calls its get once per receiver it fills.
   */
  private final Provider<AlarmSchedulerManager> alarmSchedulerManagerProvider;

  public AlarmBroadcastReceiver_MembersInjector(
      Provider<AlarmSchedulerManager> alarmSchedulerManagerProvider) {
    this.alarmSchedulerManagerProvider = alarmSchedulerManagerProvider;
  }

  public static MembersInjector<AlarmBroadcastReceiver> create(
      Provider<AlarmSchedulerManager> alarmSchedulerManagerProvider) {
    return new AlarmBroadcastReceiver_MembersInjector(alarmSchedulerManagerProvider);
  }

  @Override
  public void injectMembers(AlarmBroadcastReceiver instance) {
    // The receiver is not null-checked; a null instance makes the setter throw
    // NullPointerException.
    injectAlarmSchedulerManager(instance, alarmSchedulerManagerProvider.get());
  }

  /**
   * Can be called directly with any manager, no provider needed; the receiver's field must be
   * non-private because this class assigns it.
   */
  public static void injectAlarmSchedulerManager(AlarmBroadcastReceiver instance,
      AlarmSchedulerManager alarmSchedulerManager) {
    instance.alarmSchedulerManager = alarmSchedulerManager;
  }
}
