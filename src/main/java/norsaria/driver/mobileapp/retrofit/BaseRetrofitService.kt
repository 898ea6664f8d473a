package norsaria.driver.mobileapp.retrofit

/** The dispatch server's requests made before the driver has logged in. */
interface BaseRetrofitService
