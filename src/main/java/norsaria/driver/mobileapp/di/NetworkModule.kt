/*
 * Builds the networking stack shared across the app. One OkHttpClient with fixed timeouts and a
 * login-key interceptor feeds a single Retrofit.Builder whose base URL comes from WebAddress; that
 * builder yields the Retrofit behind BaseRetrofitService and, copied with the Kosha URL, a second
 * Retrofit for KoshaService on the same client and JSON converter. The socket factories stand
 * apart as plain singletons.
 */
package norsaria.driver.mobileapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.appmain.AppSkin
import norsaria.driver.mobileapp.model.WebAddress
import norsaria.driver.mobileapp.model.modelJson
import norsaria.driver.mobileapp.retrofit.BaseRetrofitService
import norsaria.driver.mobileapp.retrofit.KoshaService
import norsaria.driver.mobileapp.socket.RealSocketFactory
import norsaria.driver.mobileapp.socket.SyncSocketFactory
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Takes its context from AppSkin.appContext rather than the injected application context, so
     * it depends on whatever AppSkin holds when first called.
     */
    @Provides
    @Singleton
    fun provideApiInfo(): WebAddress = WebAddress(AppSkin.appContext)

    /** Each request carries the logged-in driver's key, as AppCore's requests do. */
    @Provides
    @Singleton
    fun provideOkHttpClient(@ApplicationContext context: Context): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val key = AppCore.getInstance()?.appDoc?.loginKey.orEmpty()
            // The key is read per request, so a later login applies at once; if AppCore or its key
            // is absent, the header goes out with an empty value.
            chain.proceed(chain.request().newBuilder().header("X-Login-Key", key).build())
        }
        .build()

    /**
     * Calls provideApiInfo directly, so the base URL comes from a fresh WebAddress, not the
     * graph's singleton one.
     */
    @Provides
    @Singleton
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(provideApiInfo().baseUrl)
        .addConverterFactory(modelJson.asConverterFactory("application/json; charset=UTF-8".toMediaType()))

    @Provides
    @Singleton
    fun provideRetrofit(builder: Retrofit.Builder): Retrofit = builder.build()

    @Provides
    @Singleton
    fun provideBaseApiService(retrofit: Retrofit): BaseRetrofitService = retrofit.create(BaseRetrofitService::class.java)

    /**
     * newBuilder copies the built Retrofit, so only the copy's base URL changes and the shared
     * builder keeps its own.
     */
    @Provides
    @Singleton
    fun provideKoshaRetrofit(builder: Retrofit.Builder): Retrofit =
        builder.build().newBuilder().baseUrl(provideApiInfo().koshaUrl).build()

    @Provides
    @Singleton
    fun provideKoshaApiService(koshaRetrofit: Retrofit): KoshaService = koshaRetrofit.create(KoshaService::class.java)

    @Provides
    @Singleton
    fun provideSyncSocketFactory(): SyncSocketFactory = SyncSocketFactory()

    @Provides
    @Singleton
    fun provideRealSocketFactory(): RealSocketFactory = RealSocketFactory()
}
