package com.sz.taizhou.agent.http

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.ApiLoginBean
import com.sz.taizhou.agent.utils.LiveDataBus
import com.sz.taizhou.agent.utils.SpUtils

import java.io.IOException

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Retrofit

/**
 * Adds auth headers, logs in debug builds, and on 401 or body code 100100 refreshes the token once
 * and retries the request once.
 */
class AppInterceptor: Interceptor {//请求拦截器
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        val request: Request
        // This is a whole-URL string match, so any query string makes it miss. The refresh call is
        // sent without a bearer token.
        if (chain.request().url.toString()  == RetrofitClient.baseUrl + "uc/account/refreshToken"){
            //添加公共请求参数
            request = requestBuilder
                .addHeader("Content-Type", "application/json")
                .build()
        }
        else{
            //添加公共请求参数
            request = requestBuilder
                .addHeader("Authorization", "Bearer "+SpUtils.getToken())
                .addHeader("Content-Type", "application/json")
                .build()
        }

        val startTime=System.currentTimeMillis()
        val originalResponse: Response = chain.proceed(request)
        val contentType = originalResponse.body!!.contentType()
        // string() consumes the body, so every return path below wraps content (or the retry body)
        // in a new ResponseBody with the same content type.
        val content = originalResponse.body!!.string()
        if (Log.isLoggable("TAG", Log.DEBUG)) {
            Log.e("TAG", "----------------Start----------------")
            var  params=StringBuilder()
            if ("POST"==request.method&&request.body is FormBody){
                val body = request.body as FormBody?
                body?.let {
                    val size: Int = it.size
                    for (i in 0 until size) {
                        params.append(it.encodedName(i) + "=" + it.encodedValue(i) + ",")
                    }
                    if (params.isNotEmpty()) {
                        // Drops the trailing comma: "a=1,b=2," becomes "a=1,b=2".
                        params.delete(params.length - 1, params.length)
                    }
                }
            }
            Log.e("TAG", "Params:{"+params+"}"
                    +"\nURL:"+request.url
                    +"\nMethod:"+request.method
                    +"\nContent-Length:"+originalResponse.body?.contentLength()
                    +"\nContent-Type:"+originalResponse.body?.contentType()
                    +"\nHeader:"+request.header("token")
                    +"\nResponseBody:"+content
                    +"\n------------End----耗时:"+ (System.currentTimeMillis()-startTime)+"毫秒------------")
        }

        // 401 或业务码 100100 时刷新 token 并重试
        return if (originalResponse.code == 401 ||
            (content.contains("100100") &&
                runCatching { Gson().fromJson(content, ApiBaseResponse::class.java)?.code }.getOrNull() == "100100")) {
            // Only the body's code field counts, as in LiveDataCallAdapter; a body is parsed for it
            // only when it holds that digit string at all. An IOException from
            // the refresh call propagates out of intercept. The class lock lets one refresh run at
            // a time across every interceptor instance.
            val newToken: String = synchronized(AppInterceptor::class.java) { getNewToken() }
            if (!TextUtils.isEmpty(newToken)) {
                try {
                    // Built from chain.request(), not request. The token is read again because
                    // getNewToken has already stored the new one.
                    val retryRequest = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Authorization", "Bearer " + SpUtils.getToken())
                        .build()
                    val retryResponse = chain.proceed(retryRequest)
                    retryResponse
                        .newBuilder()
                        .body(ResponseBody.create(contentType, retryResponse.body!!.string())).build()

                }catch (e:Exception){
                    // A network failure of the retry is thrown on to the caller. Any other retry
                    // failure clears both tokens, signals loginExpired and returns the original
                    // response.
                    if (e is IOException) throw e
                    SpUtils.setToken("")
                    SpUtils.setRefreshToken("")
                    LiveDataBus.get().with<String>("loginExpired")?.postValue("")
                    originalResponse.newBuilder()
                        .body(ResponseBody.create(contentType, content)).build();
                }
            }
            else{
                SpUtils.setToken("")
                SpUtils.setRefreshToken("")
                LiveDataBus.get().with<String>("loginExpired")?.postValue("")
                originalResponse.newBuilder()
                    .body(ResponseBody.create(contentType, content)).build();
            }



        } else originalResponse.newBuilder()
            .body(ResponseBody.create(contentType, content)).build();
    }
    /**
     * Callers hold the AppInterceptor class lock: each OkHttpClient from RetrofitClient has its
     * own instance, and the refresh token is read here only after an earlier refresh has stored
     * its new one.
     */
    private fun getNewToken(): String {
        val headerParams = HashMap<String, String>()
        headerParams["Content-Type"] = "application/json"
        val requestBody: RequestBody = RequestBody.create(
            "application/json".toMediaTypeOrNull(),
            "{\n" +
                    "    \"refreshToken\": \""+SpUtils.getRefreshToken()+"\"\n" +
                    "}"
        )
        // No client is set, so this refresh call does not pass through AppInterceptor.
        val retrofit = Retrofit.Builder()
            .baseUrl(RetrofitClient.baseUrl)
            .build()
        val apiService = retrofit.create(ApiService::class.java)
        val call: Call<ResponseBody> = apiService.refreshToken(requestBody)
        val response = call.execute()

        try {
            val gson = Gson()
            // The raw body is parsed as it came. A null body gives a null bean, and reading its
            // data throws into the catch below.
            val json = response.body()?.string()
            val loginBean = gson.fromJson(
                json,
                ApiLoginBean::class.java
            )
            // Both tokens are written before the emptiness check, even when data is missing.
            SpUtils.setRefreshToken(loginBean.data?.refreshToken)
            SpUtils.setToken(loginBean.data?.accessToken)

            loginBean?.data?.accessToken?.let {
                if (!TextUtils.isEmpty(it)) {
                    return  it
                }
            }
        } catch (e: Exception) {
            Log.e("TAG", "解析异常" + e.message)
        }
        // An empty string means the refresh failed, and the caller then clears the session.
        return ""
    }

}
