/*
 * Fills a MyEmissionsFragment's reminderRepository and lineChartViewHandler fields from Dagger
 * providers captured at construction. injectMembers pulls one value from each provider, repository
 * first, and passes it to a static setter that assigns the field directly. The fields must
 * therefore be visible within this package.
 */
package com.lanridor.earthhero.ui.dashboard.emissions;

import com.lanridor.earthhero.data.store.ReminderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyEmissionsFragment_MembersInjector implements MembersInjector<MyEmissionsFragment> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<LineChartViewHandler> lineChartViewHandlerProvider;

  public MyEmissionsFragment_MembersInjector(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<LineChartViewHandler> lineChartViewHandlerProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    this.lineChartViewHandlerProvider = lineChartViewHandlerProvider;
  }

  public static MembersInjector<MyEmissionsFragment> create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<LineChartViewHandler> lineChartViewHandlerProvider) {
    return new MyEmissionsFragment_MembersInjector(reminderRepositoryProvider, lineChartViewHandlerProvider);
  }

  @Override
  public void injectMembers(MyEmissionsFragment instance) {
    // Values are requested at injection time, so the providers are only touched when a fragment is
    // actually injected.
    injectReminderRepository(instance, reminderRepositoryProvider.get());
    injectLineChartViewHandler(instance, lineChartViewHandlerProvider.get());
  }

  public static void injectReminderRepository(MyEmissionsFragment instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }

  /**
   * Can be called without a provider to set just this field on an existing fragment.
   */
  public static void injectLineChartViewHandler(MyEmissionsFragment instance,
      LineChartViewHandler lineChartViewHandler) {
    instance.lineChartViewHandler = lineChartViewHandler;
  }
}
