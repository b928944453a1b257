/*
 * Caches group information in one state flow keyed by group id and hands out per-group flows from
 * it. get loads an id from the remote source only the first time it is asked for, and it caches a
 * null result as well, so that read is not retried. create and update write remotely and then put
 * the returned object into the cache, so any flow from get for that id emits it. Every cache
 * change builds a new map instead of changing the current one, so the state flow gets a new value.
 */
package com.lanridor.earthhero.data.groupinfo

import com.lanridor.earthhero.feature.firestore.FirestoreTasks
import com.lanridor.earthhero.util.DetailedDateTimeMilliSince1970
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class GroupInfoRepository(
    private val remoteDataSource: GroupInfoRemoteDataSource,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * A null value means the read failed or found no document. The presence of the key, not a
     * non-null value, marks an id as loaded.
     */
    private val groupInfoListFlow = MutableStateFlow<HashMap<String, GroupInformation?>>(hashMapOf())

    suspend fun get(groupID: String): Flow<GroupInformation?> {
        return withContext(dispatcher) {
            // Two callers asking for the same uncached id at once can both read remotely, and the
            // later put wins.
            if (!groupInfoListFlow.value.containsKey(groupID)) {
                val groupInformation : GroupInformation? = remoteDataSource.get(groupID)
                // it's a way to update flow, to make sure the update is atomic.
                // use update{} is also fine.
                do {
                    // compareAndSet fails if another coroutine replaced the map in the meantime.
                    // The loop then rebuilds from the newer map, so that change is kept.
                    val preValue = groupInfoListFlow.value
                    val nextValue = HashMap(preValue).apply {
                        put(groupID, groupInformation)
                    }
                } while (!groupInfoListFlow.compareAndSet(preValue, nextValue))
            }
            // Emits only when this group's entry changes.
            groupInfoListFlow.map { it[groupID] }.distinctUntilChanged()
        }
    }


    suspend fun create(groupName: String, groupDescription: String, groupCoverImageIndex: Long) : GroupInformation {
        return withContext(dispatcher) {
            // The creating user becomes the only member and the only admin.
            val loggedInUserId = FirestoreTasks.getCurrentUserId()
            val remoteCreated =
                remoteDataSource.create(
                    GroupInformation(
                        groupName = groupName,
                        groupDescription = groupDescription,
                        groupCoverImageIndex = groupCoverImageIndex,
                        groupMembers = mutableListOf(loggedInUserId),
                        groupAdminIDs = mutableListOf(loggedInUserId),
                        groupCreatedTiming = DetailedDateTimeMilliSince1970.getDetailedDateTimeMilliSince1970()
                    )
                )
            // The id is freshly reserved, so this adds an entry rather than replacing one.
            groupInfoListFlow.update {
                val preValue = it
                val nextValue = HashMap(preValue).apply {
                    put(remoteCreated.groupId, remoteCreated)
                }
                nextValue
            }
            remoteCreated
        }
    }

    
    suspend fun update(groupID: String, groupName: String, groupDescription: String, groupCoverImageIndex: Long) : GroupInformation? {
        return withContext(dispatcher) {
            // Ids never loaded through get or created here return null without any remote call.
            if (!groupInfoListFlow.value.containsKey(groupID)) {
                return@withContext null
            }
            // A cached null (a failed read) returns null too. A copy is edited, so the cached object
            // stays as last emitted and collectors of get see the change.
            val groupInformation : GroupInformation = groupInfoListFlow.value[groupID]?.copy() ?: return@withContext null
            groupInformation.groupName = groupName
            groupInformation.groupDescription = groupDescription
            groupInformation.groupCoverImageIndex = groupCoverImageIndex
            // The whole cached object, with the three new fields, is written back. Any field
            // changed remotely since it was cached is replaced by the cached value.
            val updated = remoteDataSource.update(groupInformation)
            // Replacing the entry makes flows from get emit the updated object, unless it equals
            // the cached one.
            groupInfoListFlow.update {
                val preValue = it
                val nextValue = HashMap(preValue).apply {
                    put(updated.groupId, updated)
                }
                nextValue
            }
            return@withContext updated
        }
    }
}
