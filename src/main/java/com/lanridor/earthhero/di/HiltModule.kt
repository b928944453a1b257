/*
 * Binds the reminder scheduling objects and the general SharedPreferences file for the singleton
 * component. AlarmSchedulerManager is created once from the Application. Each ReminderRepository
 * gets that shared manager plus a private "Reminders" preferences file.
 */
package com.lanridor.earthhero.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.lanridor.earthhero.data.store.ReminderRepository
import com.lanridor.earthhero.ui.common.reminder.AlarmSchedulerManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class HiltModule {

    @Provides
    @Singleton
    fun provideAlarmSchedulerManager(app: Application): AlarmSchedulerManager {
        return AlarmSchedulerManager(app)
    }

    /**
     * This provider has no scope, so every injection creates a new ReminderRepository. All of them
     * still share the singleton AlarmSchedulerManager and the same named preferences file.
     */
    @Provides
    fun provideReminderRepository(
        app: Application,
        alarmSchedulerManager: AlarmSchedulerManager
    ): ReminderRepository {
        return ReminderRepository(
            alarmSchedulerManager = alarmSchedulerManager,
            prefs = app.getSharedPreferences("Reminders", Context.MODE_PRIVATE)
        )
    }

    /**
     * This "shared-prefs" file is the SharedPreferences that DataModule passes to
     * UserMetaRepository.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(app: Application): SharedPreferences {
        return app.getSharedPreferences("shared-prefs", Context.MODE_PRIVATE)
    }
}
