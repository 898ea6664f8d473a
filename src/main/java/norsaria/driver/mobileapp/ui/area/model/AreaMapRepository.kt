/*
 * Repository of the area map screen; it takes the app's Retrofit service as a plain constructor
 * parameter.
 */
package norsaria.driver.mobileapp.ui.area.model

import norsaria.driver.mobileapp.retrofit.RetrofitService

class AreaMapRepository(retrofitService: RetrofitService)
