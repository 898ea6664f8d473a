package norsaria.driver.mobileapp.model

import kotlinx.serialization.json.Json

/** Reads the server's answers into the @Serializable models; keys a model lacks are skipped. */
val modelJson = Json { ignoreUnknownKeys = true }
