/*
 * Wraps the search DAO: inserts run on the IO dispatcher, and reads return a Room Flow that emits
 * the full list again whenever the table changes.
 */
package com.lanridor.earthhero.data.store.search

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class SearchRepository(private val database: AppDatabase) {

    suspend fun insertUser(userSearch: UserSearch) {
        withContext(Dispatchers.IO) {
            database.searchDao.insertUser(userSearch)
        }
    }

    fun getAllHistoryUser(): Flow<List<UserSearch>> {
        return database.searchDao.getAllUsers()
    }

}
