/*
 * Applies user actions to the stored profile in the given order, each applyAction result feeding
 * the next, then saves the result locally, starts the Firestore save and returns the result.
 */
package com.lanridor.earthhero.data.store

import com.lanridor.earthhero.data.model.UserAction
import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.feature.calculator.applyAction
import com.lanridor.earthhero.feature.firestore.FirestoreTasks

fun updateUserInfo(vararg actions: UserAction): UserInformation {

    // This throws if SharedPrefsUserInfoRepository.initialize has not run yet.
    val userInfoRepository = SharedPrefsUserInfoRepository.instance()
    var newInfo = userInfoRepository.get()

    for (action in actions) {
        newInfo = applyAction(newInfo, action)
    }

    userInfoRepository.save(newInfo)

    FirestoreTasks.saveCurrentUserInformation()


    return newInfo
}
