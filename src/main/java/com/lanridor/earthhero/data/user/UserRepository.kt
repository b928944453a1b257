/*
 * Reads and writes one user's profile document at Users/{uid}/UserProfile/{uid} in Firestore, with
 * the uid fixed from the signed-in user when the repository is built. Reads go through a cold flow
 * that emits the parsed profile once, and name saves are debounced through a Job that each call
 * replaces.
 */
package com.lanridor.earthhero.data.user

import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.feature.firestore.FirestoreMapParsing
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The repository that manage the user data using Firestore.
 */
class UserRepository(
    firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance(),
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance(),
    private val firestoreMapParser: FirestoreMapParsing = FirestoreMapParsing,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * The non-null assertion throws during construction if no user is signed in.
     */
    private val uid = firebaseAuth.currentUser!!.uid
    private var saveNameJob = Job()

    /**
     * Cold flow: each collector starts its own Firestore read.
     */
    val userInformation: Flow<UserInformation?> = userInformation(uid)

    fun userInformation(uid: String): Flow<UserInformation?> = flow {
        try {
            val userInformationData =
                firestore.collection("Users")
                    .document(uid)
                    .collection("UserProfile")
                    .document(uid)
                    .get()
                    .await()

            val userInfo =
                userInformationData.data?.let { firestoreMapParser.parseFirestoreProfileData(it) }

            // Emits null when the document has no data, for example when it does not exist.
            emit(userInfo)
        } catch (e: Exception) {
            // On any failure the error is logged and the flow completes without emitting.
            Timber.e(e)
        }
    }.flowOn(dispatcher)

    /**
     * Saves the user name after a short delay; a newer call cancels a pending save.
     */
    suspend fun saveName(name: String) {
        // Calls at 0 s and 1 s cancel the first wait, so only the second name is written, at about
        // 4 s.
        saveNameJob.cancel()
        // A new Job is needed because a cancelled Job would cancel this block at once.
        saveNameJob = Job()
        withContext(dispatcher + saveNameJob) {
            delay(3000L)
            ensureActive()
            firestore.collection("Users")
                .document(uid)
                .collection("UserProfile")
                .document(uid)
                .update("userName", name)
                .await()
        }
    }
}
