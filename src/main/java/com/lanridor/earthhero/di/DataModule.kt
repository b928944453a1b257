/*
 * Supplies the app-wide data repositories to Hilt's singleton component, so each provider below
 * runs at most once and every injection point shares its result. Most repositories are built with
 * no arguments. UserMetaRepository takes Firestore and the SharedPreferences bound in HiltModule,
 * and GroupInfoRepository is built on the GroupInfoRemoteDataSource provided here.
 */
package com.lanridor.earthhero.di

import android.app.Application
import android.content.SharedPreferences
import com.lanridor.earthhero.data.deeplink.DeepLinkRepository
import com.lanridor.earthhero.data.groupinfo.GroupInfoRemoteDataSource
import com.lanridor.earthhero.data.groupinfo.GroupInfoRepository
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository
import com.lanridor.earthhero.data.user.UserRepository
import com.lanridor.earthhero.data.usermeta.UserMetaRepository
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataModule {

    /**
     * Returns the object from the repository's own instance() accessor instead of constructing
     * one, so Hilt hands out that object.
     */
    @Provides
    @Singleton
    internal fun provideSharedPrefsUserInfoRepository(): SharedPrefsUserInfoRepository {
        return SharedPrefsUserInfoRepository.instance()
    }

    @Provides
    @Singleton
    internal fun provideUserMetaRepository(
        firestore: FirebaseFirestore,
        sharedPreferences: SharedPreferences,
    ): UserMetaRepository {
        return UserMetaRepository(firestore, sharedPreferences)
    }

    /**
     * Dagger resolves the remote data source from the provider further down; the order of
     * declarations in the module does not matter.
     */
    @Provides
    @Singleton
    fun provideGroupInfoRepository(
        app: Application,
        remoteDataSource: GroupInfoRemoteDataSource
    ): GroupInfoRepository {
        return GroupInfoRepository(remoteDataSource)
    }

    @Provides
    @Singleton
    fun provideGroupInfoRemoteDataSource(): GroupInfoRemoteDataSource {
        return GroupInfoRemoteDataSource()
    }

    @Singleton
    @Provides
    internal fun provideUserInfoRepository(): UserRepository {
        return UserRepository()
    }

    @Singleton
    @Provides
    internal fun provideDeepLinkRepository(): DeepLinkRepository {
        return DeepLinkRepository()
    }
}
