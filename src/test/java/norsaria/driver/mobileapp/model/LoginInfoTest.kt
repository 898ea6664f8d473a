/*
 * Tests LoginInfo in two ways. Decoding JSON with kotlinx.serialization must fill absent keys with
 * the property defaults. setInfo must copy the fields of an ObjLoginInfoHttp, replacing any values
 * set earlier.
 */
package norsaria.driver.mobileapp.model

import kotlinx.serialization.json.Json
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LoginInfoTest {
    @Test
    fun jsonWithMissingKeysKeepsTheDefaults() {
        // Only two keys are given, so the rest fall back: login_key is "", company_name is null
        // and the flag is 0. An empty object must equal LoginInfo().
        val info = Json.decodeFromString<LoginInfo>("""{"driver_key":7,"linkNoteUrl":"https://127.0.0.1/note"}""")

        assertEquals(7, info.driver_key)
        assertEquals("https://127.0.0.1/note", info.linkNoteUrl)
        assertEquals("", info.login_key)
        assertNull(info.company_name)
        assertEquals(0L, info.company_config_extend_flag)
        assertEquals(LoginInfo(), Json.decodeFromString<LoginInfo>("{}"))
    }

    @Test
    fun setInfoCopiesTheLoginTheServerSends() {
        val http = ObjLoginInfoHttp().apply {
            login_key = "key-1"
            driver_key = 42
            company_name = "노르사리아"
            company_driver_app_config_flag = ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value
            // 1L shl 40 is 1099511627776, beyond Int range, so it checks that the flag is copied
            // as a Long.
            company_config_extend_flag = 1L shl 40
            locate_crypt_x = 127.5
            linkNoteUrl = "https://127.0.0.1/link"
        }
        // setInfo replaces driver_name with the source's value, an empty string here, rather than
        // keeping the old one.
        val info = LoginInfo(driver_name = "kept until copied", company_name = "old")

        info.setInfo(http)

        assertEquals("key-1", info.login_key)
        assertEquals(42, info.driver_key)
        assertEquals("노르사리아", info.company_name)
        assertEquals(ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.SHOW_ONLY_JASA_ORDER.value, info.company_driver_app_config_flag)
        assertEquals(1L shl 40, info.company_config_extend_flag)
        assertEquals(127.5, info.locate_crypt_x, 0.0)
        assertEquals("https://127.0.0.1/link", info.linkNoteUrl)
        assertEquals("", info.driver_name)
    }
}
