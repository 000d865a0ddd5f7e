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
     * under a second owner: each owner gets its own wrapper of it. The keys carry events, so an
     * observer gets only what is posted after it subscribed (a MainActivity made after a re-login
     * must not get the old loginExpired).
     */
    private class BusLiveData : MutableLiveData<Any>() {
        private var posted = 0
        private val forever = HashMap<Observer<in Any>, Observer<in Any>>()

        private fun fresh(observer: Observer<in Any>): Observer<Any> {
            val since = posted
            return Observer<Any> { if (posted > since) observer.onChanged(it) }
        }

        override fun setValue(value: Any?) {
            posted++
            super.setValue(value)
        }

        override fun observe(owner: LifecycleOwner, observer: Observer<in Any>) = super.observe(owner, fresh(observer))

        override fun observeForever(observer: Observer<in Any>) = super.observeForever(fresh(observer).also { forever[observer] = it })

        override fun removeObserver(observer: Observer<in Any>) {
            val wrapper = forever.remove(observer)
            if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
        }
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
