/*
 * Hilt module in the app-wide singleton component that builds one ResourceContextService around
 * the application context, which stays valid for the life of the process.
 */
package norsaria.driver.mobileapp.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import norsaria.driver.mobileapp.resources.ResourceContextService
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ResourcesModule {
    @Provides
    @Singleton
    fun provideResourcesContext(@ApplicationContext context: Context): ResourceContextService = ResourceContextService(context)
}
