/*
 * Gives a CommunityFragment its GroupInfoRepository: injectMembers takes one from the stored
 * provider and hands it to the static setter, which assigns the fragment's field.
 */
package com.lanridor.earthhero.ui.community;

import com.lanridor.earthhero.data.groupinfo.GroupInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  /**
   * Set in the constructor and asked once for a repository on each injectMembers call.
   */
  private final Provider<GroupInfoRepository> groupInfoRepositoryProvider;

  public CommunityFragment_MembersInjector(
      Provider<GroupInfoRepository> groupInfoRepositoryProvider) {
    this.groupInfoRepositoryProvider = groupInfoRepositoryProvider;
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<GroupInfoRepository> groupInfoRepositoryProvider) {
    return new CommunityFragment_MembersInjector(groupInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // A null fragment is not checked; the setter's field write throws NullPointerException.
    injectGroupInfoRepository(instance, groupInfoRepositoryProvider.get());
  }

  /**
   * Usable without a provider; the target field stays non-private because this class writes it.
   */
  public static void injectGroupInfoRepository(CommunityFragment instance,
      GroupInfoRepository groupInfoRepository) {
    instance.groupInfoRepository = groupInfoRepository;
  }
}
