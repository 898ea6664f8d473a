package norsaria.driver.mobileapp.di

import javax.inject.Qualifier

/** The coroutine context for blocking work (disk, network). */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher

/** The coroutine context of the main thread. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher

/** The coroutine context for computation. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
