package com.lanridor.earthhero.data.store

import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository

import io.reactivex.Observable

/**
 * The same profile store as SharedPrefsUserInfoRepository (prefs "UserInformation", key
 * "MyObject") under its older name: every call hands on to the store the application initializes,
 * so saves made here reach that store's observers too.
 */
class UserInfoRepository private constructor() {

    private val store: SharedPrefsUserInfoRepository
        get() = SharedPrefsUserInfoRepository.instance()

    /**
     * Before any save the stored string is empty, and Gson returns null for empty input despite
     * the non-null return type.
     */
    fun get(): UserInformation {
        return store.get()
    }

    /**
     * Stores the sanitized copy, then pings observers so they reread from prefs.
     */
    fun save(userInformation: UserInformation) {
        store.save(userInformation)
    }

    fun observe(): Observable<UserInformation> {
        return store.observe()
    }

    fun clear() {
        store.clear()
    }

    companion object {

        private val instance = UserInfoRepository()

        @JvmStatic
        fun instance(): UserInfoRepository {
            return instance
        }

    }

}
