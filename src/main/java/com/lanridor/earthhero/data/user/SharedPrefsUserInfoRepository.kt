/*
 * Keeps the user's profile as one Gson JSON string in a private SharedPreferences file and exposes
 * it as a process-wide singleton. initialize must run before instance, which otherwise throws
 * NullPointerException. Every save or clear pushes a signal into a relay, and observe turns each
 * signal into a fresh read, dropping reads equal to the previous one.
 */
package com.lanridor.earthhero.data.user

import android.app.Application
import android.content.Context
import com.lanridor.earthhero.data.model.UserInformation
import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

class SharedPrefsUserInfoRepository private constructor(context: Context) {

    companion object {

        private var instance: SharedPrefsUserInfoRepository? = null

        private const val KEY_USER_INFO = "MyObject"

        @JvmStatic
        fun initialize(application: Application) {
            // Calling this again replaces the existing singleton.
            this.instance = SharedPrefsUserInfoRepository(application)
        }

        @JvmStatic
        fun instance(): SharedPrefsUserInfoRepository {
            return this.instance!!
        }
    }

    private val prefs = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val notifier = BehaviorRelay.create<Unit>()

    fun get(): UserInformation {
        val json = prefs.getString(KEY_USER_INFO, "")
        // Gson reads nothing saved (say, after clear) as null, which becomes a new default profile.
        return gson.fromJson(json, UserInformation::class.java) ?: UserInformation()
    }

    fun save(userInformation: UserInformation) {
        val editor = prefs.edit()
        // The copy returned by sanitize is what gets stored.
        editor.putString(KEY_USER_INFO, gson.toJson(userInformation.sanitize()))
        editor.apply()
        notifier.accept(Unit)
    }

    fun observe(): Observable<UserInformation> {
        // The relay starts empty, so observe emits nothing until the first save or clear. A later
        // subscriber gets the latest signal replayed and reads the current data.
        return notifier
            .map { this.get() }
            .distinctUntilChanged()
    }

    fun clear() {
        val editor = prefs.edit()
        editor.remove(KEY_USER_INFO)
        editor.apply()
        // Notifying after clear makes observers call get, which then finds no stored data and
        // gives the default profile.
        notifier.accept(Unit)
    }

}
