package norsaria.driver.mobileapp.retrofit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

/** The state of a server request as the screens show it. */
sealed class ResultApi<out T> {
    data object Loading : ResultApi<Nothing>()
    data class Success<T>(val data: T) : ResultApi<T>()
    /** The server refused: its status and message. */
    data class ApiError(val code: Int, val message: String) : ResultApi<Nothing>()
    /** The request did not reach the server or its answer could not be read. */
    data class Failure(val throwable: Throwable) : ResultApi<Nothing>()
}

/** Runs call: Loading, then Success with its answer, ApiError on a refusal or Failure. */
fun <T> resultApiFlow(call: suspend () -> T): Flow<ResultApi<T>> = flow {
    emit(ResultApi.Loading)
    val result = try {
        ResultApi.Success(call())
    } catch (e: HttpException) {
        ResultApi.ApiError(e.code(), e.response()?.errorBody()?.string()?.takeIf { it.isNotBlank() } ?: e.message())
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        ResultApi.Failure(e)
    }
    emit(result)
}
