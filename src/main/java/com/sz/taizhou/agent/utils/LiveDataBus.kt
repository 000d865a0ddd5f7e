package com.sz.taizhou.agent.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * App-wide event bus: one MutableLiveData per key, created on first use and shared by every
 * poster and observer of that key. Java: `LiveDataBus.Companion.get().with("key")`.
 */
class LiveDataBus private constructor() {
    private val bus = HashMap<String, MutableLiveData<Any>>()

    /**
     * Every screen observes a key with the same lambda (MyBaseActivity's), which LiveData refuses
     * under a second owner: each owner gets its own wrapper of it.
     */
    private class BusLiveData : MutableLiveData<Any>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) =
            super.observe(owner, Observer<Any> { observer.onChanged(it) })
    }

    fun with(key: String): MutableLiveData<Any> = synchronized(bus) {
        bus.getOrPut(key) { BusLiveData() }
    }

    /** Typed view of the same per-key LiveData, for `with<String>("key")`. */
    @Suppress("UNCHECKED_CAST")
    fun <T> with(key: String, type: Class<T>? = null): MutableLiveData<T> =
        with(key) as MutableLiveData<T>

    companion object {
        private val instance = LiveDataBus()
        fun get(): LiveDataBus = instance
    }
}
