/*
 * Turns a Retrofit call returning ApiBaseResponse into a LiveData that sends the request once,
 * when it first gains an active observer, and posts at most one value. Every outcome reaches
 * observers as an ApiBaseResponse: either the successful body as it came, or an error value whose
 * code is the HTTP status or "-1", with a fixed message and null data. Screens therefore check the
 * code field instead of catching exceptions.
 */
package com.sz.taizhou.agent.http

import androidx.lifecycle.LiveData

import com.sz.taizhou.agent.base.ApiBaseResponse

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

class LiveDataCallAdapter<T : Any>
    (
    /**
     * 请求返回数据类型
     */
    private val responseType: Type
) : CallAdapter<ApiBaseResponse<T>, LiveData<ApiBaseResponse<T>>> {
    /**
     * Retrofit uses this type to choose the converter that decodes the body.
     */
    override fun responseType(): Type {
        return responseType
    }
    override fun adapt(call: Call<ApiBaseResponse<T>>): LiveData<ApiBaseResponse<T>> {
        return object : LiveData<ApiBaseResponse<T>>() {
            /**
             * A Call can be enqueued only once, so this flag keeps a later activation from sending
             * it again; observers that arrive later get the last posted value from LiveData.
             */
            private val started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<ApiBaseResponse<T>> {
                        override fun onResponse(
                            call: Call<ApiBaseResponse<T>>,
                            response: Response<ApiBaseResponse<T>>) {
                            // isSuccessful alone admits any 2xx, but requiring 200 as well sends,
                            // say, a 204 to the else branch, which posts code "204" with the
                            // generic message.
                            if (response.isSuccessful &&response.code()== 200) {
                                // A body whose code is "100100" posts nothing; that is the same
                                // code AppInterceptor refreshes the token for. A null body posts
                                // null.
                                if (response.body()?.code !="100100"){
                                    postValue(response.body())
                                }
                            }
                            else {
                                if (response.code()==401){
                                    val apiBaseResponse = ApiBaseResponse<T>(
                                        response.code().toString(),
                                        "登录过期", null)
                                    postValue(apiBaseResponse)
                                }
                                else
                                {
                                    val apiBaseResponse = ApiBaseResponse<T>(
                                        response.code().toString(),
                                        "网络开小差！", null)
                                    postValue(apiBaseResponse)
                                }
                            }
                        }
                        override fun onFailure(call: Call<ApiBaseResponse<T>>,
                                               t: Throwable) {
                            // The hostname-lookup failure text gets a check-the-network message;
                            // any other failure gets the generic one.
                            if (t.message?.contains("No address associated with hostname") == true){
                                val apiBaseResponse: ApiBaseResponse<T> = ApiBaseResponse<T>(
                                    "-1",
                                    "无法连接，请检查网络", null)
                                postValue(apiBaseResponse)
                            }
                            else
                            {
                                val apiBaseResponse = ApiBaseResponse<T>("-1","网络开小差！", null)
                                postValue(apiBaseResponse)
                            }

                        }
                    })
                }
            }
        }
    }

}
