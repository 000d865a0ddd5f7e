/*
 * Builds a new ApiService on every call, each over its own OkHttpClient that runs AppInterceptor
 * with one-minute connect, read and write timeouts. The getters differ only in call adapter and
 * converters. Two return plain Retrofit calls decoded by Gson, and four add
 * LiveDataCallAdapterFactory, of which only getApiServiceX also puts NullOnEmptyConverterFactory
 * ahead of Gson. Since nothing is cached, each getter reads baseUrl afresh.
 */
package com.sz.taizhou.agent.http

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /**
     * 1 * 60 * 1000 = 60 000 ms, so each of the three timeouts below is one minute.
     */
    private const val TIME_OUT: Long = 1 * 60 * 1000 // 超时时长，单位：毫秒

    /**
     * The backend address that every service here and AppInterceptor use. Services are built on
     * each call, so setting it (tests and the start point it at the backend stand-in) takes effect
     * for the next call.
     */
    @Volatile
    var baseUrl: String = "https://gateway.backend.example/"

    // Property forms of getApiService()/getApiServiceX(), which Kotlin callers also read as .apiService/.apiServiceX.
    @get:JvmName("apiServiceProperty") val apiService: ApiService get() = getApiService()
    @get:JvmName("apiServiceXProperty") val apiServiceX: ApiService get() = getApiServiceX()

    /**
     * With no call adapter factory, only Retrofit's built-in return types work, so methods
     * returning LiveData need one of the X getters.
     */
    fun getApiService(): ApiService {
        return Retrofit.Builder()
            .client(getOkhttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Built the same way as getApiService.
     */
    fun getApiServiceImXCall(): ApiService {
        return Retrofit.Builder()
            .client(getOkhttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Retrofit asks converter factories in the order they were added, so
     * NullOnEmptyConverterFactory sees each body before Gson does.
     */
    fun getApiServiceX(): ApiService {
        return Retrofit.Builder()
            .client(getOkhttpClient())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Same as getApiServiceX but without NullOnEmptyConverterFactory, so Gson decodes every body;
     * getApiServiceVideoX and getApiServiceImX below are built identically.
     */
    fun getApiServiceImgX(): ApiService {
        return Retrofit.Builder()
            .client(getOkhttpClient())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java)
    }

    fun getApiServiceVideoX(): ApiService {
        return Retrofit.Builder()
            .client(getOkhttpClient())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java)
    }

    fun getApiServiceImX(): ApiService {
        return Retrofit.Builder()
            .client(getOkhttpClient())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Each client gets a new AppInterceptor, which is why the token refresh there locks on the
     * class rather than on an instance.
     */
    private fun getOkhttpClient(): OkHttpClient {
        return OkHttpClient().newBuilder()
            .addInterceptor(AppInterceptor())
            .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
            .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
            .build()
    }
}
