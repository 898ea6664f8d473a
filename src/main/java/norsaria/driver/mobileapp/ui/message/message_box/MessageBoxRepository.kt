/*
 * Message box repository constructed from a RetrofitService; it declares no members.
 */
package norsaria.driver.mobileapp.ui.message.message_box

import norsaria.driver.mobileapp.retrofit.RetrofitService

class MessageBoxRepository(retrofitService: RetrofitService)
