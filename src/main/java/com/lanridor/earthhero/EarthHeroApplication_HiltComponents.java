/*
 * Defines the Dagger component tree behind the app's Hilt injection: a singleton root and nested
 * subcomponents for activity-retained, activity, ViewModel, fragment, view, view-with-fragment and
 * service lifetimes. Each child is reached from its parent through a builder module that names it
 * in `subcomponents` and binds its Builder to Hilt's builder interface, so Hilt's component
 * managers can ask the parent's entry point for that interface. The chain is SingletonC to
 * ActivityRetainedC and ServiceC, ActivityRetainedC to ActivityC and ViewModelC, ActivityC to
 * FragmentC and ViewC, and FragmentC to ViewWithFragmentC.
 */
package com.lanridor.earthhero;

import com.lanridor.earthhero.di.DataModule;
import com.lanridor.earthhero.di.FirebaseModule;
import com.lanridor.earthhero.di.HiltModule;
import com.lanridor.earthhero.ui.action.ActionCompleteFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.action.ActionDetailFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.action.ActionGoalAddedFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.action.ActionRefineBottomSheetDialogFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.action.ConfirmCancelActionDialogFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.action.ConfirmResetActionDialogFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.action.refine.Action161RefineFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.action.refine.Action40RefineFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.action.refine.Action56RefineFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.action.refine.Action8RefineFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.action.refine.Action9RefineFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.browse.search.SearchFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.common.receiver.AlarmBroadcastReceiver_GeneratedInjector;
import com.lanridor.earthhero.ui.community.CommunityFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.community.climate_groups.ClimateGroupDetailFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.community.group.create.AddUserNameFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.community.group.create.AddUserNameViewModel_HiltModules;
import com.lanridor.earthhero.ui.community.group.create.CreateGroupFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.community.group.create.CreateGroupViewModel_HiltModules;
import com.lanridor.earthhero.ui.community.group.dashboard.GroupDashboardFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.community.group.dashboard.GroupDashboardViewModel_HiltModules;
import com.lanridor.earthhero.ui.community.group.dashboard.GroupMembersFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.dashboard.FragmentMyProgressActivity_GeneratedInjector;
import com.lanridor.earthhero.ui.dashboard.HomeFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewModel_HiltModules;
import com.lanridor.earthhero.ui.dashboard.settings.AccountSettingsFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.dashboard.settings.AccountSettingsViewModel_HiltModules;
import com.lanridor.earthhero.ui.earth_month_challenge.ChallengeStartFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.intro.FinalIntroMessageActivity_GeneratedInjector;
import com.lanridor.earthhero.ui.intro.FirstTimeLoginQuestionsActivity_GeneratedInjector;
import com.lanridor.earthhero.ui.intro.MainActivity_GeneratedInjector;
import com.lanridor.earthhero.ui.intro.PasswordLinkLoginActivity_GeneratedInjector;
import com.lanridor.earthhero.ui.intro.PasswordLoginActivity_GeneratedInjector;
import com.lanridor.earthhero.ui.intro.PasswordOptionsActivity_GeneratedInjector;
import com.lanridor.earthhero.ui.intro.ShowIntroCarbonProfileResultsActivity_GeneratedInjector;
import com.lanridor.earthhero.ui.intro.WelcomeActivity_GeneratedInjector;
import com.lanridor.earthhero.ui.intro.di.MainActivityModule;
import com.lanridor.earthhero.ui.refine.RefineAirFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.refine.RefineEnergyFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.refine.RefineFoodFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.refine.RefineHomeFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.refine.RefineOffsetsFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.refine.RefineStuffFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.refine.RefineVehicleFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.refine.RefineWasteFragment_GeneratedInjector;
import com.lanridor.earthhero.ui.target.SetTargetFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules; nothing reads or writes state
 * on it.
 */
public final class EarthHeroApplication_HiltComponents {
  /**
   * Private so the holder can never be instantiated; every useful type is a static nested member.
   */
  private EarthHeroApplication_HiltComponents() {
  }

  /**
   * Lists no modules, so it offers only what it inherits from FragmentC and the components above
   * it. It is reached only through ViewWithFragmentCBuilderModule, which FragmentC installs.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Extending ViewWithFragmentComponentBuilder lets ViewComponentManager build this component
     * through FragmentC's ViewWithFragmentComponentBuilderEntryPoint without knowing this concrete
     * type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each `_GeneratedInjector` interface contributes an inject method for one fragment class, so a
   * fragment is injected here only if its injector appears in this list.
   * DefaultViewModelFactories.FragmentEntryPoint supplies the ViewModel factory that fragments
   * use. Installing ViewWithFragmentCBuilderModule is what lets views hosted inside a fragment get
   * their own child component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ActionCompleteFragment_GeneratedInjector, ActionDetailFragment_GeneratedInjector, ActionGoalAddedFragment_GeneratedInjector, ActionRefineBottomSheetDialogFragment_GeneratedInjector, ConfirmCancelActionDialogFragment_GeneratedInjector, ConfirmResetActionDialogFragment_GeneratedInjector, Action161RefineFragment_GeneratedInjector, Action40RefineFragment_GeneratedInjector, Action56RefineFragment_GeneratedInjector, Action8RefineFragment_GeneratedInjector, Action9RefineFragment_GeneratedInjector, SearchFragment_GeneratedInjector, CommunityFragment_GeneratedInjector, ClimateGroupDetailFragment_GeneratedInjector, AddUserNameFragment_GeneratedInjector, CreateGroupFragment_GeneratedInjector, GroupDashboardFragment_GeneratedInjector, GroupMembersFragment_GeneratedInjector, HomeFragment_GeneratedInjector, MyEmissionsFragment_GeneratedInjector, AccountSettingsFragment_GeneratedInjector, ChallengeStartFragment_GeneratedInjector, RefineAirFragment_GeneratedInjector, RefineEnergyFragment_GeneratedInjector, RefineFoodFragment_GeneratedInjector, RefineHomeFragment_GeneratedInjector, RefineOffsetsFragment_GeneratedInjector, RefineStuffFragment_GeneratedInjector, RefineVehicleFragment_GeneratedInjector, RefineWasteFragment_GeneratedInjector, SetTargetFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Bound to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs, so
    // each fragment component is built as a child of its activity's component.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Covers views attached to an activity without a fragment. Like ViewWithFragmentC it has no
   * modules of its own and relies on bindings from ActivityC and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ActivityC exposes ViewComponentBuilderEntryPoint, which is how ViewComponentManager reaches
     * this builder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each ViewModel appears here with its BindsModule and in ActivityRetainedC with its KeyModule;
   * the same five ViewModels are listed in both places. BindsModule contributes the ViewModel
   * binding that HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes. A ViewModel added to
   * only one of the two lists would not be created by Hilt's factory.
   */
  @Subcomponent(
      modules = {
          AccountSettingsViewModel_HiltModules.BindsModule.class,
          AddUserNameViewModel_HiltModules.BindsModule.class,
          CreateGroupViewModel_HiltModules.BindsModule.class,
          GroupDashboardViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MyEmissionsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule is installed on ActivityRetainedC, so a ViewModel component is a
    // child of the retained component, not of an activity, and cannot use activity-scoped
    // bindings.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs the builder modules for its two children, FragmentC and ViewC, plus Hilt's activity
   * modules and the app's MainActivityModule. The nine activity injectors give members-injection
   * for those activities. ActivityEntryPoint and ActivityCreatorEntryPoint let Hilt build
   * ViewModel factories for an activity. FragmentComponentBuilderEntryPoint and
   * ViewComponentBuilderEntryPoint let the component managers create child components from an
   * activity's component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          MainActivityModule.class
      }
  )
  public abstract static class ActivityC implements FragmentMyProgressActivity_GeneratedInjector, FinalIntroMessageActivity_GeneratedInjector, FirstTimeLoginQuestionsActivity_GeneratedInjector, MainActivity_GeneratedInjector, PasswordLinkLoginActivity_GeneratedInjector, PasswordLoginActivity_GeneratedInjector, PasswordOptionsActivity_GeneratedInjector, ShowIntroCarbonProfileResultsActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityComponentManager requests this through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint, so every activity component is created beneath a
    // retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between the singleton and activity levels, so its bindings are shared by an activity's
   * components and its ViewModels. The KeyModule of each ViewModel pairs with that ViewModel's
   * BindsModule in ViewModelC. ActivityCBuilderModule and ViewModelCBuilderModule make both
   * ActivityC and ViewModelC its children. The LifecycleModule supplies the retained lifecycle
   * that ActivityRetainedLifecycleEntryPoint exposes.
   */
  @Subcomponent(
      modules = {
          AccountSettingsViewModel_HiltModules.KeyModule.class,
          AddUserNameViewModel_HiltModules.KeyModule.class,
          CreateGroupViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          GroupDashboardViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MyEmissionsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Obtained from SingletonC through ActivityRetainedComponentBuilderEntryPoint; the retained
    // component manager holds the built instance.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Lists no injectors or modules, so a service gets only singleton bindings through this
   * component.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager reaches this builder through ServiceComponentBuilderEntryPoint on
     * SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          FirebaseModule.class,
          HiltModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  public abstract static class SingletonC implements EarthHeroApplication_GeneratedInjector, AlarmBroadcastReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Declaring the subcomponent here makes Dagger supply ViewWithFragmentC.Builder to any component
   * that installs this module; FragmentC installs it.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, which places fragment components beneath the activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager obtain FragmentComponentBuilder from the activity component
     * without knowing the concrete builder type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, making ViewC a sibling of FragmentC under the activity.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Satisfies the ViewComponentBuilder requested through ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so ViewModels outlive the individual activity components.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Provides the ViewModelComponentBuilder that Hilt's ViewModel factory uses to create one
     * ViewModelC per ViewModel it builds.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC; this link is the only path from the retained level down to
   * activities.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Returned through ActivityComponentBuilderEntryPoint when an activity's component is first
     * requested.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, linking the root to the retained level.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposed by SingletonC's ActivityRetainedComponentBuilderEntryPoint for the retained
     * component manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, so service components are direct children of the root and skip the
   * retained and activity levels.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Lets ServiceComponentManager request ServiceComponentBuilder from the root and build a
     * ServiceC.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
