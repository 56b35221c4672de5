package com.obvavik;

import com.obvavik.di.AppModule;
import com.obvavik.di.NetworkModule;
import com.obvavik.ui.activities.AddBankActivity_GeneratedInjector;
import com.obvavik.ui.activities.AddFundActivity_GeneratedInjector;
import com.obvavik.ui.activities.BankDetailsActivity_GeneratedInjector;
import com.obvavik.ui.activities.ChartActivity_GeneratedInjector;
import com.obvavik.ui.activities.ChartsActivity_GeneratedInjector;
import com.obvavik.ui.activities.ChatActivity_GeneratedInjector;
import com.obvavik.ui.activities.DepositFundHistoryActivity_GeneratedInjector;
import com.obvavik.ui.activities.FundRequestActivity_GeneratedInjector;
import com.obvavik.ui.activities.GameRateActivity_GeneratedInjector;
import com.obvavik.ui.activities.GameResultActivity_GeneratedInjector;
import com.obvavik.ui.activities.GeneratePinActivity_GeneratedInjector;
import com.obvavik.ui.activities.HowToPayActivity_GeneratedInjector;
import com.obvavik.ui.activities.LanguageSetting_GeneratedInjector;
import com.obvavik.ui.activities.LoginActivity_GeneratedInjector;
import com.obvavik.ui.activities.MPinLoginActivity_GeneratedInjector;
import com.obvavik.ui.activities.MainActivity_GeneratedInjector;
import com.obvavik.ui.activities.MpinRegistrationActivity_GeneratedInjector;
import com.obvavik.ui.activities.NotificationActivity_GeneratedInjector;
import com.obvavik.ui.activities.OtpVerificationActivity_GeneratedInjector;
import com.obvavik.ui.activities.PersonalDetailsActivity_GeneratedInjector;
import com.obvavik.ui.activities.SettingsActivity_GeneratedInjector;
import com.obvavik.ui.activities.SplashActivity_GeneratedInjector;
import com.obvavik.ui.activities.StarlineBidHistoryActivity_GeneratedInjector;
import com.obvavik.ui.activities.StarlineGamesActivity_GeneratedInjector;
import com.obvavik.ui.activities.TermAndConditionActivity_GeneratedInjector;
import com.obvavik.ui.activities.TransactionHistoryActivity_GeneratedInjector;
import com.obvavik.ui.activities.UserIdeaActivity_GeneratedInjector;
import com.obvavik.ui.activities.WithdrawFundActivity_GeneratedInjector;
import com.obvavik.ui.activities.WithdrawFundHistoryActivity_GeneratedInjector;
import com.obvavik.ui.activities.choice_pana_spdp.ChoicePanaSPDPActivity_GeneratedInjector;
import com.obvavik.ui.activities.digit_based_jodi.DigitBasedJodiActivity_GeneratedInjector;
import com.obvavik.ui.activities.double_pana.DoublePanaActivity_GeneratedInjector;
import com.obvavik.ui.activities.double_pana_bulk.DoublePanaBulkActivity_GeneratedInjector;
import com.obvavik.ui.activities.dp_motor.DPMotorActivity_GeneratedInjector;
import com.obvavik.ui.activities.full_sangam_digit.FullSangamActivity_GeneratedInjector;
import com.obvavik.ui.activities.group_jodi.GroupJodiActivity_GeneratedInjector;
import com.obvavik.ui.activities.half_sangam_digit.HalfSangamDigitActivity_GeneratedInjector;
import com.obvavik.ui.activities.half_sangamb_digit.HalfSangamBDigitActivity_GeneratedInjector;
import com.obvavik.ui.activities.jodi_digit_bulk.JodiDigitBulkActivity_GeneratedInjector;
import com.obvavik.ui.activities.jodi_digits.JodiDigitActivity_GeneratedInjector;
import com.obvavik.ui.activities.odd_even.OddEvenActivity_GeneratedInjector;
import com.obvavik.ui.activities.panel_group.PanelGroupActivity_GeneratedInjector;
import com.obvavik.ui.activities.red_bracket.RedBracketActivity_GeneratedInjector;
import com.obvavik.ui.activities.single_digit.SingleDigitActivity_GeneratedInjector;
import com.obvavik.ui.activities.single_digit.SingleDigitNewActivity_GeneratedInjector;
import com.obvavik.ui.activities.single_digit_bulk.SingleDigitBulkActivity_GeneratedInjector;
import com.obvavik.ui.activities.single_pana.SinglePanaActivity_GeneratedInjector;
import com.obvavik.ui.activities.single_pana_bulk.SinglePanaBulkActivity_GeneratedInjector;
import com.obvavik.ui.activities.sp_dp_tp.SPDPTPActivity_GeneratedInjector;
import com.obvavik.ui.activities.sp_motor.SP_MotorActivity_GeneratedInjector;
import com.obvavik.ui.activities.triple_pana.TriplePanaActivity_GeneratedInjector;
import com.obvavik.ui.activities.triple_pana_bulk.TriplePanaBulkActivity_GeneratedInjector;
import com.obvavik.ui.activities.two_digit_panel.TwoDigitPanelActivity_GeneratedInjector;
import com.obvavik.ui.activities.voice_call.VoiceCallActivity_GeneratedInjector;
import com.obvavik.ui.bottom_sheet.BottomSheetFragment_GeneratedInjector;
import com.obvavik.ui.bottom_sheet.RatingSheetFragment_GeneratedInjector;
import com.obvavik.ui.fragment.ChartFragment_GeneratedInjector;
import com.obvavik.ui.fragment.FundsFragment_GeneratedInjector;
import com.obvavik.ui.fragment.GameRateMarketFragment_GeneratedInjector;
import com.obvavik.ui.fragment.HomeFragment_GeneratedInjector;
import com.obvavik.ui.fragment.MatkaFragment_GeneratedInjector;
import com.obvavik.ui.fragment.MyBidsFragment_GeneratedInjector;
import com.obvavik.ui.fragment.PassbookFragment_GeneratedInjector;
import com.obvavik.ui.fragment.SupportFragment_GeneratedInjector;
import com.obvavik.ui.viewmodel.BankAuthViewModel_HiltModules;
import com.obvavik.ui.viewmodel.ChatViewModel_HiltModules;
import com.obvavik.ui.viewmodel.MainViewModel_HiltModules;
import com.obvavik.ui.viewmodel.VerifyMobileSendOtpViewModel_HiltModules;
import com.obvavik.ui.viewmodel.WalletViewModel_HiltModules;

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
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The Hilt component tree: SingletonC, then ActivityRetainedC and ServiceC, then ActivityC and
 * ViewModelC, then FragmentC and ViewC, then ViewWithFragmentC. A child sees every binding of its
 * ancestors, never the reverse.
 */
public final class AppGlobal_HiltComponents {
  /**
   * Only groups the nested component types; not meant to be instantiated.
   */
  private AppGlobal_HiltComponents() {
  }

  /**
   * Child of FragmentC through ViewWithFragmentCBuilderModule, so views created inside a fragment
   * see fragment, activity and app bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements
      ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound below as ViewWithFragmentComponentBuilder, the generic type the view component manager
     * requests.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC. A fragment can be injected only if its injector interface is listed here.
   * Installing ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, which matches the
   * builder entry point it exposes.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
  public abstract static class FragmentC implements
      BottomSheetFragment_GeneratedInjector,
      RatingSheetFragment_GeneratedInjector,
      ChartFragment_GeneratedInjector,
      FundsFragment_GeneratedInjector,
      GameRateMarketFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MatkaFragment_GeneratedInjector,
      MyBidsFragment_GeneratedInjector,
      PassbookFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Reached by the fragment component manager through ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, for views attached straight to an activity; it cannot see fragment
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements
      ViewComponent, GeneratedComponent {
    /**
     * Bound below as ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC, so ViewModels can use retained bindings but not activity ones.
   * Each BindsModule here must have the matching KeyModule in ActivityRetainedC; the key set
   * decides whether the Hilt factory handles that ViewModel class.
   */
  @Subcomponent(
      modules = {
          BankAuthViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          VerifyMobileSendOtpViewModel_HiltModules.BindsModule.class,
          WalletViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory uses this, through ViewModelComponentBuilder, to build one component
    // per ViewModel.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. The two builder modules make FragmentC and ViewC its children. The
   * entry points let the component managers fetch those builders and the default ViewModel
   * factories from an activity.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements
      AddBankActivity_GeneratedInjector,
      AddFundActivity_GeneratedInjector,
      BankDetailsActivity_GeneratedInjector,
      ChartActivity_GeneratedInjector,
      ChartsActivity_GeneratedInjector,
      ChatActivity_GeneratedInjector,
      DepositFundHistoryActivity_GeneratedInjector,
      FundRequestActivity_GeneratedInjector,
      GameRateActivity_GeneratedInjector,
      GameResultActivity_GeneratedInjector,
      GeneratePinActivity_GeneratedInjector,
      HowToPayActivity_GeneratedInjector,
      LanguageSetting_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MPinLoginActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      MpinRegistrationActivity_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      OtpVerificationActivity_GeneratedInjector,
      PersonalDetailsActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      StarlineBidHistoryActivity_GeneratedInjector,
      StarlineGamesActivity_GeneratedInjector,
      TermAndConditionActivity_GeneratedInjector,
      TransactionHistoryActivity_GeneratedInjector,
      UserIdeaActivity_GeneratedInjector,
      WithdrawFundActivity_GeneratedInjector,
      WithdrawFundHistoryActivity_GeneratedInjector,
      ChoicePanaSPDPActivity_GeneratedInjector,
      DigitBasedJodiActivity_GeneratedInjector,
      DoublePanaActivity_GeneratedInjector,
      DoublePanaBulkActivity_GeneratedInjector,
      DPMotorActivity_GeneratedInjector,
      FullSangamActivity_GeneratedInjector,
      GroupJodiActivity_GeneratedInjector,
      HalfSangamDigitActivity_GeneratedInjector,
      HalfSangamBDigitActivity_GeneratedInjector,
      JodiDigitBulkActivity_GeneratedInjector,
      JodiDigitActivity_GeneratedInjector,
      OddEvenActivity_GeneratedInjector,
      PanelGroupActivity_GeneratedInjector,
      RedBracketActivity_GeneratedInjector,
      SingleDigitActivity_GeneratedInjector,
      SingleDigitNewActivity_GeneratedInjector,
      SingleDigitBulkActivity_GeneratedInjector,
      SinglePanaActivity_GeneratedInjector,
      SinglePanaBulkActivity_GeneratedInjector,
      SPDPTPActivity_GeneratedInjector,
      SP_MotorActivity_GeneratedInjector,
      TriplePanaActivity_GeneratedInjector,
      TriplePanaBulkActivity_GeneratedInjector,
      TwoDigitPanelActivity_GeneratedInjector,
      VoiceCallActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Obtained through ActivityRetainedC's ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC; it survives configuration changes, so anything scoped here is shared by
   * successive ActivityC instances of one activity. It holds the ViewModel KeyModules, which must
   * stay in step with the BindsModules in ViewModelC.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BankAuthViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          VerifyMobileSendOtpViewModel_HiltModules.KeyModule.class,
          WalletViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      // ActivityComponentBuilder entry point.
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Requested from SingletonC through the retained-component builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, apart from the activity branch; services see only app-wide bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements
      ServiceComponent, GeneratedComponent {
    /**
     * Requested through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements
      AppGlobal_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {}

  /**
   * Declaring the subcomponent here and installing this module in FragmentC is what places
   * ViewWithFragmentC under FragmentC; moving the module moves the child.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes the concrete builder under Hilt's generic builder type, which is the only type the
     * managers look up.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * Lets requests for FragmentComponentBuilder resolve to FragmentC's builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, which makes ViewC its child.
   */
  @dagger.Module(subcomponents = ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Lets requests for ViewComponentBuilder resolve to ViewC's builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ViewModelC its child.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * Lets requests for ViewModelComponentBuilder resolve to ViewModelC's builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Lets requests for ActivityComponentBuilder resolve to ActivityC's builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC its child.
   */
  @dagger.Module(subcomponents = ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Lets requests for ActivityRetainedComponentBuilder resolve to ActivityRetainedC's builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ServiceC its child.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Lets requests for ServiceComponentBuilder resolve to ServiceC's builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
