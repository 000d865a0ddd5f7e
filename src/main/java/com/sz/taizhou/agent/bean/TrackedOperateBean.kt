/*
 * Holds one tracked operation step: previous and current node codes, display text, and attachment
 * upload limits kept as strings.
 */
package com.sz.taizhou.agent.bean

data class TrackedOperateBean(
    val latestOperateCode: Int,  //上一个节点操作码
    val operateCode: Int,        //当前节点操作码
    val operateName: String,
    val operateAttachmentType: String,
    val title: String,
    val describe: String,
    val maxSize: String, //照片大小限制
    val maxFileNum: String // 最大允许上传数量
)
