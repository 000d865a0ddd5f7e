package com.sz.taizhou.agent.bean

//个人主页信息
data class GetDetailVoByLoginBean(
        //合伙人佣金比例
        val commissionRate: String,
        //合伙人code
        val code: String,
        //用户头像
        val headImg: String,
        //城市
        val city: String,
        //合伙人身份证号
        val psnIdCardNum: String,
        //实名认证状态
        val realNameVerify: String,
        //用户code
        val userCode: String,
        val modifyTime: String,
        //合伙人手机号
        val phone: String,
        val createTime: String,
        //姓名
        val name: String,
        val id: String,
        val authPassTime: String,
        //账户余额
        val accountBalance: String,
        //邀请码
        val invitationCode: String,
        //今日佣金
        val todayCommissionAmount: String,
        //待收益佣金
        val waitForIncomeAmount: String,
        //居住地区code
        val livingAreaCode: String,
        val registerCity: String,
        //居住地址名称
        val livingAreaName: String
)
