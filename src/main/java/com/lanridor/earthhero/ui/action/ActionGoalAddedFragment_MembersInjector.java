/*
 * Dagger members injector with a single dependency: it fills the reminderRepository field of
 * ActionGoalAddedFragment from one provider. injectMembers fetches a value on each call and passes
 * it to the static setter, which can also assign the field without an injector instance.
 */
package com.lanridor.earthhero.ui.action;

import com.lanridor.earthhero.data.store.ReminderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionGoalAddedFragment_MembersInjector implements MembersInjector<ActionGoalAddedFragment> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  public ActionGoalAddedFragment_MembersInjector(
      Provider<ReminderRepository> reminderRepositoryProvider) {
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  public static MembersInjector<ActionGoalAddedFragment> create(
      Provider<ReminderRepository> reminderRepositoryProvider) {
    return new ActionGoalAddedFragment_MembersInjector(reminderRepositoryProvider);
  }

  /**
   * Calls get once per fragment, so the binding of the provider decides whether fragments share
   * one repository.
   */
  @Override
  public void injectMembers(ActionGoalAddedFragment instance) {
    injectReminderRepository(instance, reminderRepositoryProvider.get());
  }

  public static void injectReminderRepository(ActionGoalAddedFragment instance,
      ReminderRepository reminderRepository) {
    instance.reminderRepository = reminderRepository;
  }
}
