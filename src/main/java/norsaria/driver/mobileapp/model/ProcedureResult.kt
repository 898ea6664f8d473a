package norsaria.driver.mobileapp.model

import kotlinx.serialization.Serializable

/** The answer of a server procedure: ret_cd 1 is success, ret_msg a message for the driver. */
@Serializable
data class ProcedureResult(
    val ret_cd: Int = 0,
    val ret_msg: String = "",
    val ret_key: Long = 0L,
    val ret_val: Long = 0L,
    val ret_flag: Int = 0,
    val ret_str: String = ""
)
