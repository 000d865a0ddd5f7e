/*
 * Builds multipart upload requests from files referenced by Uri strings and sends them through the
 * RetrofitClient services. replaceFile and deleteFile hand back the service's LiveData directly,
 * while both replaceMultiFile overloads upload on an IO coroutine, one entry at a time. They
 * collect one id per entry and post a single response to attachmentIdListLiveData, which callers
 * reach through getAttachmentIdListLiveData. The response carries the ids only when every entry
 * produced one; otherwise it is a failure with no data. One overload reuses an entry's existing id
 * when that id is non-empty, the other when remoteFileName contains an https address.
 */
package com.sz.taizhou.agent.vm

import android.net.Uri
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.sz.taizhou.agent.base.ApiBaseResponse
import com.sz.taizhou.agent.bean.ListMultipleBean
import com.sz.taizhou.agent.bean.ReplaceFileBean
import com.sz.taizhou.agent.http.RetrofitClient
import com.sz.taizhou.agent.utils.FileUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class FileUploadViewModel : ViewModel() {

    /**
     * Every replaceMultiFile call posts exactly one response here, success or failure. Overlapping
     * calls post in whichever order their coroutines finish.
     */
    private val attachmentIdListLiveData = MutableLiveData<ApiBaseResponse<ArrayList<String>?>>()
    /**
     * 上传文件适用于上传单个文件
     */
    fun replaceFile(
        bizType: String,
        fileId: String,
        bizId: String,
        list: List<ListMultipleBean>
    ): LiveData<ApiBaseResponse<ReplaceFileBean>> {
        // Only the first entry is used, so an empty list throws IndexOutOfBoundsException.
        // remoteFileName is parsed as a Uri and turned into a local file through FileUtil.
        val requestFile =
            FileUtil.uri2File(Uri.parse(list[0].remoteFileName)).asRequestBody("multipart/form-data;charset=UTF-8".toMediaTypeOrNull())
        val body =
            MultipartBody.Part.createFormData("file", FileUtil.uri2File(Uri.parse(list[0].remoteFileName)).name, requestFile)
        // With an empty fileId the request carries only bizType, bizId and the file; otherwise
        // fileId is added as an extra form field.
        return if (TextUtils.isEmpty(fileId)) {
            RetrofitClient.apiServiceX.replaceFile(
                MultipartBody.Builder()
                    .addFormDataPart("bizType", bizType)
                    .addFormDataPart("bizId", bizId)
                    .addPart(body)
                    .build()
            )
        } else {
            RetrofitClient.apiServiceX.replaceFile(
                MultipartBody.Builder()
                    .addFormDataPart("bizType", bizType)
                    .addFormDataPart("bizId", bizId)
                    .addFormDataPart("fileId", fileId)
                    .addPart(body)
                    .build()
            )
        }
    }

    /**
     * Returns the mutable instance itself, so observers receive posts from both replaceMultiFile
     * overloads.
     */
    fun getAttachmentIdListLiveData(): MutableLiveData<ApiBaseResponse<ArrayList<String>?>> {
        return attachmentIdListLiveData
    }

    /**
     * 上传文件适用于上传多个文件
     */
    fun replaceMultiFile(bizType: String, bizId: String, list: List<ListMultipleBean>) {
        // Runs on IO because execute() blocks, and requests go out sequentially, not in parallel.
        viewModelScope.launch(Dispatchers.IO) {
            val resultList: ArrayList<String> = ArrayList()
            for (value in list) {
                // The file is resolved for every entry, even one whose existing id is reused and
                // whose body is never sent.
                val requestFile =
                    FileUtil.uri2File(Uri.parse(value.remoteFileName)).asRequestBody("multipart/form-data;charset=UTF-8".toMediaTypeOrNull())
                val body =
                    MultipartBody.Part.createFormData("file", FileUtil.uri2File(Uri.parse(value.remoteFileName)).name, requestFile)
                //id 为空则上传文件，否则沿用原 id
                if (TextUtils.isEmpty(value.id)) {
                    // An absent fileId is sent as an empty string rather than left out, unlike in
                    // replaceFile.
                    val requestBody = MultipartBody.Builder()
                        .addFormDataPart("bizType", bizType)
                        .addFormDataPart("fileId", if (!TextUtils.isEmpty(value.fileId)) value.fileId else "")
                        .addFormDataPart("bizId", bizId)
                        .addPart(body)
                        .build()
                    // A network failure, an error response or a missing id adds no entry, so the
                    // failure result below is posted.
                    val response = runCatching { RetrofitClient.apiService.replaceMultiFile(requestBody).execute() }.getOrNull()
                    response?.body()?.data?.id?.let { resultList.add(it) }
                } else {
                    // Reused ids count toward the total, so a list whose entries all have ids
                    // succeeds without any network call.
                    resultList.add(value.id)
                }
            }
            // For example, with three entries where one upload fails, 2 ids against a size of 3
            // gives failure, and the two gathered ids are discarded. An empty list gives 0 == 0,
            // which is success with an empty list.
            if (resultList.size == list.size) {
                val apiResponse =
                    ApiBaseResponse<ArrayList<String>?>("0", "上传成功", null)
                apiResponse.data = resultList
                attachmentIdListLiveData.postValue(apiResponse)
            } else {
                val apiResponse = ApiBaseResponse<ArrayList<String>?>("-1", "上传失败", null)
                attachmentIdListLiveData.postValue(apiResponse)
            }
        }
    }

    /**
     * 上传文件适用于上传多个文件
     */
    fun replaceMultiFile(list: List<ListMultipleBean>, bizId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val resultList: ArrayList<String> = ArrayList()
            for (value in list) {
                val requestFile =
                    FileUtil.uri2File(Uri.parse(value.remoteFileName)).asRequestBody("multipart/form-data;charset=UTF-8".toMediaTypeOrNull())

                val body =
                    MultipartBody.Part.createFormData("file", FileUtil.uri2File(Uri.parse(value.remoteFileName)).name, requestFile)
                //非 https 地址则上传文件，否则沿用原 id

                if (!value.remoteFileName.contains("https://")) {
                    val requestBody = MultipartBody.Builder()
                        .addFormDataPart("bizType", value.bizType)
                        .addFormDataPart("fileId", if (!TextUtils.isEmpty(value.id) && value.id != "null") value.id else "")
                        .addFormDataPart("bizId", bizId)
                        .addPart(body)
                        .build()
                    // As in the other overload, an exception or a response without an id leaves no
                    // entry and leads to the failure result.
                    val response = runCatching { RetrofitClient.apiService.replaceMultiFile(requestBody).execute() }.getOrNull()
                    response?.body()?.data?.id?.let { resultList.add(it) }

                } else {
                    resultList.add(value.id)
                }
            }
            // This uses the same all-or-nothing count check as the other overload.
            if (resultList.size == list.size) {
                val apiResponse =
                    ApiBaseResponse<ArrayList<String>?>("0", "上传成功", null)
                apiResponse.data = resultList
                attachmentIdListLiveData.postValue(apiResponse)
            } else {
                val apiResponse = ApiBaseResponse<ArrayList<String>?>("-1", "上传失败", null)
                attachmentIdListLiveData.postValue(apiResponse)
            }
        }
    }

    fun deleteFile(listMultipleBean: ListMultipleBean): LiveData<ApiBaseResponse<Any>> {
        // The whole bean is serialized by Gson as the JSON body, so all of its non-null fields are
        // sent.
        val body = Gson().toJson(listMultipleBean)
            .toRequestBody("application/json".toMediaTypeOrNull())
        return RetrofitClient.apiServiceX.deleteFile(body)
    }
}
