package com.sz.taizhou.agent.bean

/**
 * An attachment. id is empty for a file taken on the device and not uploaded yet; remoteFileName
 * is then its local uri, otherwise its URL.
 */
data class ListMultipleBean(
    val id: String,
    val fileId: String,
    val remoteFileName: String,
    val fileName: String,
    val fileSize: Int,
    val bizType: String,
    val fileType: String
)
