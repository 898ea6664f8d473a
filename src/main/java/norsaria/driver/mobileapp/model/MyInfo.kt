/*
 * Holds thirteen numbered head/body string pairs plus two more strings as a kotlinx.serialization
 * data class; every property is mutable and defaults to an empty string, so absent keys decode to
 * "".
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MyInfo (
    var head_0: String = "",
    var body_0: String = "",
    var head_1: String = "",
    var body_1: String = "",
    var head_2: String = "",
    var body_2: String = "",
    var head_3: String = "",
    var body_3: String = "",
    var head_4: String = "",
    var body_4: String = "",
    var head_5: String = "",
    var body_5: String = "",
    var head_6: String = "",
    var body_6: String = "",
    var head_7: String = "",
    var body_7: String = "",
    var head_8: String = "",
    var body_8: String = "",
    var head_9: String = "",
    var body_9: String = "",

    var head_10: String = "",
    var body_10: String = "",
    var head_11: String = "",
    var body_11: String = "",
    var head_12: String = "",
    var body_12: String = "",

    @SerialName("bohum_type_name") var bohumTypeName: String = "",
    @JvmField var license_url: String = "",
)
