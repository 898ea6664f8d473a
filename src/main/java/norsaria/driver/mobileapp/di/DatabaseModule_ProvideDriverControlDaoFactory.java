/*
 * Supplies DriverControlDao for injection: get() pulls the AppDatabase from the wrapped provider
 * and passes it to DatabaseModule.provideDriverControlDao, which asks the database for its
 * driverControlDao(). No scope is recorded, so each injection runs this path again; sharing comes
 * only from the single database instance the provider hands back.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.DriverControlDao;

@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideDriverControlDaoFactory implements Factory<DriverControlDao> {
  // Provider of the Singleton-scoped database from provideDatabase; it is asked once per get().
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideDriverControlDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DriverControlDao get() {
    return provideDriverControlDao(appDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideDriverControlDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideDriverControlDaoFactory(appDatabaseProvider);
  }

  public static DriverControlDao provideDriverControlDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDriverControlDao(appDatabase));
  }
}
