/*
 * A Room DAO for the search history table.
 */
package com.lanridor.earthhero.data.store.search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface UserSearchDao {

    @Query("SELECT * FROM UserSearch")
    fun getAllUsers(): Flow<List<UserSearch>>

    /**
     * REPLACE makes a repeated titleID overwrite its row instead of failing, so each id appears
     * once.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserSearch)


}
