/*
 * Declares how ViewModel-level objects are built: two Retrofit service interfaces pointed at the
 * configured base address, and the feature repositories that combine those services with
 * preferences, login data, Room DAOs and sound playback. Installed in ViewModelComponent, these
 * bindings can only be injected into ViewModels and the objects they construct. The repositories
 * are ViewModelScoped, so one ViewModel reuses a single instance of each, while the two API
 * services carry no scope and are rebuilt for every injection point. Each function is reached
 * through a matching RepositoryModule_* factory class that supplies the resolved arguments and
 * rejects a null result.
 */
package norsaria.driver.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.WebAddress
import norsaria.driver.mobileapp.retrofit.BaseRetrofitService
import norsaria.driver.mobileapp.retrofit.FileRetrofitService
import norsaria.driver.mobileapp.retrofit.KoshaService
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.CardPayDao
import norsaria.driver.mobileapp.room.dao.DriverControlDao
import norsaria.driver.mobileapp.room.dao.LocateDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.sound.SoundPlay
import norsaria.driver.mobileapp.ui.area.model.AreaMapRepository
import norsaria.driver.mobileapp.ui.assign.model.AssignRepository
import norsaria.driver.mobileapp.ui.auto.model.AutoAssignCustomRepository
import norsaria.driver.mobileapp.ui.card.CardPayRepository
import norsaria.driver.mobileapp.ui.intro.model.IntroRepository
import norsaria.driver.mobileapp.ui.main.model.MainRepository
import norsaria.driver.mobileapp.ui.mapv2.model.MapRepository
import norsaria.driver.mobileapp.ui.message.chat.ChatRepository
import norsaria.driver.mobileapp.ui.message.message_box.MessageBoxRepository
import norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository
import norsaria.driver.mobileapp.ui.route.model.MapRouteRepository
import norsaria.driver.mobileapp.ui.setting.SettingRepository
import norsaria.driver.mobileapp.ui.sign.model.SignatureRepository
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {
    /**
     * Builds a Retrofit from the shared builder, then copies it with newBuilder() so the base URL
     * is replaced on the copy and the injected builder is left untouched. The injected builder
     * must already have a base URL, since build() fails without one, and webAddress.baseUrl must
     * be a valid HTTP URL whose path ends in '/', or baseUrl throws IllegalArgumentException.
     * Example: builder set to address A and webAddress.baseUrl set to B, so relative endpoint
     * paths of RetrofitService resolve against B.
     */
    @Provides
    fun provideBaseApiService(webAddress: WebAddress, retrofitBuilder: Retrofit.Builder): RetrofitService =
        retrofitBuilder.build().newBuilder().baseUrl(webAddress.baseUrl).build().create(RetrofitService::class.java)

    /**
     * Same copy-and-rebase chain as provideBaseApiService but creates FileRetrofitService; without
     * a scope, every injection builds its own Retrofit instance and service proxy.
     */
    @Provides
    fun provideFileApiService(webAddress: WebAddress, retrofitBuilder: Retrofit.Builder): FileRetrofitService =
        retrofitBuilder.build().newBuilder().baseUrl(webAddress.baseUrl).build().create(FileRetrofitService::class.java)

    @Provides
    @ViewModelScoped
    fun provideAreaMapRepository(retrofitService: RetrofitService): AreaMapRepository = AreaMapRepository(retrofitService)

    @Provides
    @ViewModelScoped
    fun provideAssignRepository(retrofitService: RetrofitService, preferencesService: PreferencesService, orderDao: OrderDao): AssignRepository =
        AssignRepository(retrofitService, preferencesService, orderDao)

    /**
     * Takes no network service at all; this repository works only from preferences, the location
     * DAO and login data.
     */
    @Provides
    @ViewModelScoped
    fun autoAssignCustomRepository(preferencesService: PreferencesService, locateDao: LocateDao, loginInfo: LoginInfo): AutoAssignCustomRepository =
        AutoAssignCustomRepository(preferencesService, locateDao, loginInfo)

    @Provides
    @ViewModelScoped
    fun provideCardPayRepository(
        loginInfo: LoginInfo,
        retrofitService: RetrofitService,
        preferencesService: PreferencesService,
        cardPayDao: CardPayDao
    ): CardPayRepository = CardPayRepository(loginInfo, retrofitService, preferencesService, cardPayDao)

    @Provides
    @ViewModelScoped
    fun chatRepository(retrofitService: RetrofitService): ChatRepository = ChatRepository(retrofitService)

    /**
     * The only repository here given the OkHttpClient and BaseRetrofitService directly; it does
     * not receive the RetrofitService rebased in provideBaseApiService.
     */
    @Provides
    @ViewModelScoped
    fun introRepository(
        okHttpClient: OkHttpClient,
        preferencesService: PreferencesService,
        baseRetrofitService: BaseRetrofitService,
        webAddress: WebAddress,
        loginInfo: LoginInfo,
        orderDao: OrderDao,
        orderCompanyDao: OrderCompanyDao,
        driverControlDao: DriverControlDao
    ): IntroRepository =
        IntroRepository(okHttpClient, preferencesService, baseRetrofitService, webAddress, loginInfo, orderDao, orderCompanyDao, driverControlDao)

    /**
     * RetrofitService is unscoped, so this repository and MapRouteRepository in the same ViewModel
     * each get a separately built service instance.
     */
    @Provides
    @ViewModelScoped
    fun mainRepository(
        retrofitService: RetrofitService,
        preferenceService: PreferencesService,
        loginInfo: LoginInfo,
        orderDao: OrderDao,
        locateDao: LocateDao,
        orderCompanyDao: OrderCompanyDao,
        cardPayDao: CardPayDao,
        soundPlay: SoundPlay
    ): MainRepository = MainRepository(retrofitService, preferenceService, loginInfo, orderDao, locateDao, orderCompanyDao, cardPayDao, soundPlay)

    @Provides
    @ViewModelScoped
    fun mapRouteRepository(
        retrofitService: RetrofitService,
        preferencesService: PreferencesService,
        loginInfo: LoginInfo,
        orderDao: OrderDao,
        locateDao: LocateDao,
        orderCompanyDao: OrderCompanyDao,
        soundPlay: SoundPlay
    ): MapRouteRepository = MapRouteRepository(retrofitService, preferencesService, loginInfo, orderDao, locateDao, orderCompanyDao, soundPlay)

    @Provides
    @ViewModelScoped
    fun provideMapRepository(retrofitService: RetrofitService, preferencesService: PreferencesService, loginInfo: LoginInfo): MapRepository =
        MapRepository(retrofitService, preferencesService, loginInfo)

    @Provides
    @ViewModelScoped
    fun messageBoxRepository(retrofitService: RetrofitService): MessageBoxRepository = MessageBoxRepository(retrofitService)

    /**
     * Talks to KoshaService rather than either service built in this module.
     */
    @Provides
    @ViewModelScoped
    fun provideRecommendationVideoRepository(loginInfo: LoginInfo, koshaService: KoshaService): RecommendationVideoRepository =
        RecommendationVideoRepository(loginInfo, koshaService)

    @Provides
    @ViewModelScoped
    fun settingRepository(retrofitService: RetrofitService, loginInfo: LoginInfo): SettingRepository = SettingRepository(retrofitService, loginInfo)

    /**
     * Needs both rebased services, so one injection here triggers two Retrofit builds.
     */
    @Provides
    @ViewModelScoped
    fun provideSignatureRepository(
        retrofitService: RetrofitService,
        fileRetrofitService: FileRetrofitService,
        preferencesService: PreferencesService
    ): SignatureRepository = SignatureRepository(retrofitService, fileRetrofitService, preferencesService)
}
