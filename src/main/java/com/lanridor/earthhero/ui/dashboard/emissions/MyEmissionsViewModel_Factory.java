/*
 * Builds MyEmissionsViewModel instances for Dagger from a SharedPrefsUserInfoRepository and an
 * EmissionsChartEntriesCalculator. The constructor only stores the two providers. get() pulls one
 * value from each and passes both to newInstance. newInstance calls the view model's constructor
 * in that same argument order, and can also be used directly with ready-made arguments.
 */
package com.lanridor.earthhero.ui.dashboard.emissions;

import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyEmissionsViewModel_Factory implements Factory<MyEmissionsViewModel> {
  private final Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider;

  private final Provider<EmissionsChartEntriesCalculator> emissionsChartEntriesCalculatorProvider;

  public MyEmissionsViewModel_Factory(Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider,
      Provider<EmissionsChartEntriesCalculator> emissionsChartEntriesCalculatorProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.emissionsChartEntriesCalculatorProvider = emissionsChartEntriesCalculatorProvider;
  }

  @Override
  public MyEmissionsViewModel get() {
    // Every call builds a new view model, and the providers are read here rather than in the
    // constructor.
    return newInstance(userInfoRepositoryProvider.get(), emissionsChartEntriesCalculatorProvider.get());
  }

  public static MyEmissionsViewModel_Factory create(
      Provider<SharedPrefsUserInfoRepository> userInfoRepositoryProvider,
      Provider<EmissionsChartEntriesCalculator> emissionsChartEntriesCalculatorProvider) {
    return new MyEmissionsViewModel_Factory(userInfoRepositoryProvider, emissionsChartEntriesCalculatorProvider);
  }

  public static MyEmissionsViewModel newInstance(SharedPrefsUserInfoRepository userInfoRepository,
      EmissionsChartEntriesCalculator emissionsChartEntriesCalculator) {
    return new MyEmissionsViewModel(userInfoRepository, emissionsChartEntriesCalculator);
  }
}
