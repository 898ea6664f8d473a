/*
 * Supplies CardPayDao by taking the AppDatabase from its provider on each get() and calling
 * DatabaseModule.provideCardPayDao, which returns appDatabase.cardPayDao(). The empty scope
 * metadata marks the binding unscoped, so the component calls get() for every injection, while the
 * database behind the provider is the singleton from provideDatabase.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.CardPayDao;

@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideCardPayDaoFactory implements Factory<CardPayDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideCardPayDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CardPayDao get() {
    return provideCardPayDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideCardPayDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideCardPayDaoFactory(appDatabaseProvider);
  }

  public static CardPayDao provideCardPayDao(AppDatabase appDatabase) {
    // A null DAO from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCardPayDao(appDatabase));
  }
}
