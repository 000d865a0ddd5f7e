package com.sz.taizhou.agent.http

import androidx.lifecycle.LiveData
import com.sz.taizhou.agent.base.ApiBaseResponse
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Serves ApiService methods returning `LiveData<ApiBaseResponse<T>>` with a LiveDataCallAdapter
 * whose response type is that `ApiBaseResponse<T>`; other return types (e.g. `Call<…>`) are left
 * to the next factory.
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != LiveData::class.java) return null
        require(returnType is ParameterizedType) { "LiveData return type must be parameterized" }
        val observableType = getParameterUpperBound(0, returnType)
        require(getRawType(observableType) == ApiBaseResponse::class.java && observableType is ParameterizedType) {
            "LiveData type must be ApiBaseResponse<T>"
        }
        return LiveDataCallAdapter<Any>(observableType)
    }
}
