/*
 * Supplies OrderDao: get() fetches the AppDatabase from its provider and hands it to
 * DatabaseModule.provideOrderDao, which returns appDatabase.orderDao(). Being unscoped, the
 * binding is resolved again for each consumer, and the shared Singleton database is what keeps all
 * OrderDao uses on the same data.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.OrderDao;

@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideOrderDaoFactory implements Factory<OrderDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideOrderDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public OrderDao get() {
    // The database is pulled here, at call time, so creating the factory does not build the
    // database.
    return provideOrderDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideOrderDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideOrderDaoFactory(appDatabaseProvider);
  }

  public static OrderDao provideOrderDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideOrderDao(appDatabase));
  }
}
