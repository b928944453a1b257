/*
 * Declares the one method that supplies an AlarmBroadcastReceiver's dependencies.
 */
package com.lanridor.earthhero.ui.common.receiver;

public interface AlarmBroadcastReceiver_GeneratedInjector {
  void injectAlarmBroadcastReceiver(AlarmBroadcastReceiver alarmBroadcastReceiver);
}
