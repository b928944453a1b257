/*
 * Defines a Room database whose only table holds UserSearch rows, and hands out one lazily built
 * instance per process.
 */
package com.lanridor.earthhero.data.store.search

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [UserSearch::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract val searchDao: UserSearchDao
}

private lateinit var INSTANCE: AppDatabase

fun getDatabase(context: Context): AppDatabase {
    // Locking on the class keeps concurrent first calls from building two databases.
    synchronized(AppDatabase::class.java) {
        if (!::INSTANCE.isInitialized) {
            // When the schema version changes, the tables are dropped and rebuilt instead of
            // migrated.
            INSTANCE = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "my_database")
                .fallbackToDestructiveMigration().build()
        }
    }
    return INSTANCE
}
