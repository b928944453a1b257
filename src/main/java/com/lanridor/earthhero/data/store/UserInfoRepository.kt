/*
 * Keeps one UserInformation as a JSON string under a single key in private SharedPreferences, and
 * pushes a Unit signal through a relay after every save or clear. observe() turns each signal into
 * a fresh get() and drops results equal to the previous one. initialize must run before any call
 * to instance(), because instance() force-unwraps the stored reference. The relay starts empty, so
 * observers receive nothing until the first save or clear in the process.
 */
package com.lanridor.earthhero.data.store

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import androidx.core.content.edit

import com.lanridor.earthhero.data.model.UserInformation
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable

class UserInfoRepository private constructor(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val notifier: BehaviorRelay<Unit> = BehaviorRelay.create()

    /**
     * Before any save or after clear the stored string is empty, and Gson returns null for empty
     * input, so a new default profile is returned.
     */
    fun get(): UserInformation {
        val string = prefs.getString(KEY_USER_INFO, "")
        return gson.fromJson(string, UserInformation::class.java) ?: UserInformation()
    }

    fun save(userInformation: UserInformation) {
        prefs.edit {
            putString(KEY_USER_INFO, gson.toJson(userInformation.sanitize()))
        }
        // SharedPreferences edits update the in-memory copy right away, so the get() triggered by
        // this signal already reads the new JSON.
        notifier.accept(Unit)
    }

    fun observe(): Observable<UserInformation> {
        // Equality for distinctUntilChanged comes from UserInformation's equals, so a save that
        // yields an equal profile emits nothing.
        return notifier.map { get() }
            .distinctUntilChanged()
    }

    fun clear() {
        prefs.edit {
            remove(KEY_USER_INFO)
        }
        notifier.accept(Unit)
    }

    companion object {

        /**
         * The stored data lives under this key string; changing it leaves previously saved
         * profiles unreadable through get().
         */
        private const val KEY_USER_INFO = "MyObject"

        private var instance: UserInfoRepository? = null

        @JvmStatic
        fun initialize(application: Application) {
            this.instance = UserInfoRepository(application)
        }

        @JvmStatic
        fun instance(): UserInfoRepository {
            return instance!!
        }

    }

}
