/*
 * Has no body and no properties. The seven constructor values are plain parameters rather than val
 * or var, so instances keep none of the network, preferences, login, database or sound services
 * they are given.
 */
package norsaria.driver.mobileapp.ui.route.model

import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.retrofit.RetrofitService
import norsaria.driver.mobileapp.room.dao.LocateDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.sound.SoundPlay

class MapRouteRepository(
    retrofitService: RetrofitService,
    preferencesService: PreferencesService,
    loginInfo: LoginInfo,
    orderDao: OrderDao,
    locateDao: LocateDao,
    orderCompanyDao: OrderCompanyDao,
    soundPlay: SoundPlay
)
