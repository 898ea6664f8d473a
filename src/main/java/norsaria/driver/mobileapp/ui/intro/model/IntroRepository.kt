/*
 * Stores a fresh login. The shared LoginInfo is overwritten, and the order, driver-control and
 * order-company tables are emptied before the driver's company list is inserted.
 */
package norsaria.driver.mobileapp.ui.intro.model

import norsaria.driver.mobileapp.datastore.PreferencesService
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.WebAddress
import norsaria.driver.mobileapp.`object`.ObjCompanyList
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.retrofit.BaseRetrofitService
import norsaria.driver.mobileapp.room.dao.DriverControlDao
import norsaria.driver.mobileapp.room.dao.OrderCompanyDao
import norsaria.driver.mobileapp.room.dao.OrderDao
import norsaria.driver.mobileapp.room.entity.OrderCompanyEntity
import okhttp3.OkHttpClient

/** Keeps a new login: the shared LoginInfo, and the local tables started afresh for the driver. */
class IntroRepository(
    okHttpClient: OkHttpClient,
    preferencesService: PreferencesService,
    baseRetrofitService: BaseRetrofitService,
    webAddress: WebAddress,
    private val loginInfo: LoginInfo,
    private val orderDao: OrderDao,
    private val orderCompanyDao: OrderCompanyDao,
    private val driverControlDao: DriverControlDao
) {
    /**
     * The steps run one after another, and a throw stops the ones after it. Deleting before
     * inserting means companies from an earlier login never mix with or duplicate the new ones,
     * and an empty list leaves the table empty.
     */
    suspend fun saveLogin(info: ObjLoginInfoHttp, companies: List<ObjCompanyList.Item>) {
        loginInfo.setInfo(info)
        orderDao.deleteAll()
        driverControlDao.deleteAll()
        orderCompanyDao.deleteAll()
        // Each company keeps only its company_id, company_lev1_id and company_name.
        orderCompanyDao.insertAll(companies.map { OrderCompanyEntity(it.company_id, it.company_lev1_id, it.company_name) })
    }
}
