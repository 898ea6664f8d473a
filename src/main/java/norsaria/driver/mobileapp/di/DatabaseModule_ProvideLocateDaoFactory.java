/*
 * Supplies LocateDao by resolving AppDatabase through the stored provider and delegating to
 * DatabaseModule.provideLocateDao, which calls appDatabase.locateDao(). The binding carries no
 * scope, so the factory keeps nothing between calls and each injected LocateDao is fetched anew
 * from the one shared database.
 */
package norsaria.driver.mobileapp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import norsaria.driver.mobileapp.room.AppDatabase;
import norsaria.driver.mobileapp.room.dao.LocateDao;

@ScopeMetadata
@QualifierMetadata({})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_ProvideLocateDaoFactory implements Factory<LocateDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLocateDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public LocateDao get() {
    return provideLocateDao(appDatabaseProvider.get());
  }

  // Each call wraps the given provider in a new factory; the provider is not resolved until get()
  // runs.
  public static DatabaseModule_ProvideLocateDaoFactory create(
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLocateDaoFactory(appDatabaseProvider);
  }

  public static LocateDao provideLocateDao(AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLocateDao(appDatabase));
  }
}
