/*
 * Reads, creates and overwrites group documents in the Firestore "Groups" collection. get runs on
 * the given dispatcher, waits for the read, and turns a missing document or any error into null.
 * create and update start a whole-document set and return the written object at once, without
 * waiting for the write to finish.
 */
package com.lanridor.earthhero.data.groupinfo

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class GroupInfoRemoteDataSource(
    private val fireStore: FirebaseFirestore = Firebase.firestore,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun get(
        groupId: String,
     ): GroupInformation? {
        return withContext(dispatcher) {
            try {
                val task =
                    fireStore.collection("Groups").document(groupId)
                        .get()
                val taskResult = task.await()
                // toObject gives null when the document does not exist, so an unknown id also
                // yields null.
                val groupInfo = taskResult.toObject(GroupInformation::class.java)
                groupInfo
            } catch (e: Exception) {
                Timber.d(e, "Error reading group info")
                null
            }
        }
    }

    fun create(groupInfo: GroupInformation): GroupInformation {
        // Reserve a new document ID for the group
        groupInfo.groupId = fireStore.collection("Groups").document().id



        // The reserved id was just stored in the caller's groupInfo, so this reference points to
        // that new document. The copy below carries the same id.
        val documentReference = fireStore.collection("Groups").document(groupInfo.groupId)
        Timber.d("Creating group info with ID ${documentReference.id}")
        val groupInfoCopy = groupInfo.copy(groupId = documentReference.id)
        // set replaces every field of the document, and its task is not awaited.
        documentReference.set(groupInfoCopy)
        return groupInfoCopy
    }

    fun update(groupInfo: GroupInformation): GroupInformation {
        val documentReference = fireStore.collection("Groups").document(groupInfo.groupId)
        Timber.d("Updating group info with ID ${documentReference.id}")
        val groupInfoCopy = groupInfo.copy(groupId = documentReference.id)
        // Like create, this overwrites the whole document with the given object.
        documentReference.set(groupInfoCopy)
        return groupInfoCopy
    }

    
}
