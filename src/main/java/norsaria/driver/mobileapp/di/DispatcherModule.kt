/*
 * Binds the three coroutine dispatchers as CoroutineContext values, told apart by the
 * IoDispatcher, MainDispatcher and DefaultDispatcher qualifiers. The bindings are unscoped, but
 * each returns the same Dispatchers object every time.
 */
package norsaria.driver.mobileapp.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {
    @Provides
    @IoDispatcher
    fun provideIoContext(): CoroutineContext = Dispatchers.IO

    @Provides
    @MainDispatcher
    fun provideMainContext(): CoroutineContext = Dispatchers.Main

    @Provides
    @DefaultDispatcher
    fun provideDefaultContext(): CoroutineContext = Dispatchers.Default
}
