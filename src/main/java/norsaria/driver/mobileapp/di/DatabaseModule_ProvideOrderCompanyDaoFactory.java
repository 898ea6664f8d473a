/*
 * Supplies OrderCompanyDao through DatabaseModule.provideOrderCompanyDao, taking the database from
 * the injected provider on every get() and returning appDatabase.orderCompanyDao(). It is
 * unscoped, as the empty scope metadata records, and carries no qualifier, so it answers any plain
 * request for OrderCompanyDao.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao;

@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideOrderCompanyDaoFactory implements Factory<OrderCompanyDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideOrderCompanyDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OrderCompanyDao get() {
    return provideOrderCompanyDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideOrderCompanyDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideOrderCompanyDaoFactory(appDatabaseProvider);
  }

  public static OrderCompanyDao provideOrderCompanyDao(AppDatabase appDatabase) {
    // The static form lets callers that already hold an AppDatabase get the DAO without a
    // provider; a null result fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideOrderCompanyDao(appDatabase));
  }
}
