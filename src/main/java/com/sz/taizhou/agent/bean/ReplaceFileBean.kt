/*
 * Describes one file record; its size and every identifier are plain, non-null strings.
 */
package com.sz.taizhou.agent.bean

data class ReplaceFileBean(
    val fileName: String,
    val fileSize: String,
    val id: String,
    val url: String,
    val fileType: String,
    val remoteFileName: String,
    val fileId: String
)
