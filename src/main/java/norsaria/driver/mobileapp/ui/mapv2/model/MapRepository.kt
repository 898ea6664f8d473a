/*
 * Takes the Retrofit service, preferences service and login info as plain constructor parameters,
 * none of them kept as properties.
 */
package norsaria.driver.mobileapp.ui.mapv2.model

import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.retrofit.RetrofitService

class MapRepository(retrofitService: RetrofitService, preferencesService: PreferencesService, loginInfo: LoginInfo)
