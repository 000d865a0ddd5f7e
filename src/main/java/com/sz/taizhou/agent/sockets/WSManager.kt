package com.sz.taizhou.agent.sockets

import okhttp3.WebSocket

/**
 * Holder of the app's push websocket. MainActivity creates it and calls [stopWs] in onDestroy.
 * The app has no connect call and no socket URL, so no socket is ever opened here; [stopWs]
 * closes one if it is open.
 */
class WSManager {
    private var webSocket: WebSocket? = null

    /** Closes the socket, if any, with the normal-closure code 1000. */
    fun stopWs() {
        webSocket?.close(1000, "stop")
        webSocket = null
    }
}
