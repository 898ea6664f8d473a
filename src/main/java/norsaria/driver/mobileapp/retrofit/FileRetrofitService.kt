package norsaria.driver.mobileapp.retrofit

import norsaria.driver.mobileapp.model.ProcedureResult
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/** Uploads of files (pictures, signatures) as multipart forms to a server procedure. */
interface FileRetrofitService {
    @Multipart
    @POST("api/{procedure}")
    suspend fun upload(@Path("procedure") procedure: String, @Part parts: List<MultipartBody.Part>): ProcedureResult
}
