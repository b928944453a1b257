/*
 * A Room entity that stores one searched title id per row, keyed by that id.
 */
package com.lanridor.earthhero.data.store.search

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UserSearch(@PrimaryKey var titleID: Int)
