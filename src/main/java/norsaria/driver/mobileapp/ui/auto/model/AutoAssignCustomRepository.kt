/*
 * Takes preferences, the locate DAO and login info as plain constructor parameters, and declares
 * no members.
 */
package norsaria.driver.mobileapp.ui.auto.model

import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.room.dao.LocateDao

class AutoAssignCustomRepository(preferencesService: PreferencesService, locateDao: LocateDao, loginInfo: LoginInfo)
