package com.sz.taizhou.agent

import com.sz.taizhou.agent.utils.SpUtils
import org.junit.Assert.assertTrue
import org.junit.Test

class SessionTest : AppTestBase() {

    @Test
    fun logInWithPassword() {
        login()
        assertTrue(SpUtils.token!!.isNotEmpty())
    }
}
