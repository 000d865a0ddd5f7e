package com.sz.taizhou.agent.sound

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

/**
 * Plays short raw sounds through one SoundPool at the given volumes. Sounds are keyed by their
 * raw resource id; play() of a sound that is not loaded yet (SoundPool.play gives stream 0) loads
 * it if needed and plays it once loading completes.
 */
class SoundPoolPlayer(private val leftVolume: Float, private val rightVolume: Float) {
    private val soundIds = HashMap<Int, Int>()   // resId -> SoundPool sound id
    private val pending = HashSet<Int>()         // sound ids to play as soon as loaded
    private val streams = HashMap<Int, Int>()    // resId -> last stream id

    private val pool: SoundPool = SoundPool.Builder()
        .setMaxStreams(4)
        .setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
        )
        .build().apply {
            setOnLoadCompleteListener { _, soundId, status ->
                if (pending.remove(soundId) && status == 0) start(soundId)
            }
        }

    fun load(context: Context, resIds: IntArray) {
        resIds.forEach { soundId(context, it) }
    }

    fun play(context: Context, resId: Int) {
        val id = soundId(context, resId)
        if (start(id) == 0) pending.add(id)
    }

    fun stop(resId: Int) {
        soundIds[resId]?.let { pending.remove(it) }
        streams.remove(resId)?.let { pool.stop(it) }
    }

    private fun soundId(context: Context, resId: Int): Int =
        soundIds.getOrPut(resId) { pool.load(context, resId, 1) }

    /** Plays the sound once; returns its stream id, 0 when it could not start (not loaded). */
    private fun start(soundId: Int): Int {
        val streamId = pool.play(soundId, leftVolume, rightVolume, 1, 0, 1f)
        if (streamId != 0) soundIds.entries.firstOrNull { it.value == soundId }?.let { streams[it.key] = streamId }
        return streamId
    }
}
