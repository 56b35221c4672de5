// The stand-in's chat host (the config's chatUrl): socket.io-server (Maven Central) in Jetty, on a
// loopback port of its own, where IO.socket(chatUrl) looks for it: path /socket.io/, polling and
// websocket, namespace = chatUrl's path ("/chat/"). Every other request (the chat REST API under
// /chat/v1/, files) is passed on to StandInServer.
// From the app: "userChatOpenClose" {ticket_id} (this socket shows that ticket's chat),
// "sendMessage" {ticket_id, message, reply_message_id}, "messageRead" {ticket_id, message_id: [..]},
// "deleteMessage" {ticket_id, message_id}. To it: "agentOnlineStatus" on opening, then whatever
// StandInServer.onChatEvent sends ("newMessage", "messageReadDone", "chatOpened", "messageDeleted",
// "agentChatOpenClose", "agentOnlineStatus", "audioCallLog").
package com.obvavik.stubs

import io.socket.engineio.server.EngineIoServer
import io.socket.engineio.server.EngineIoWebSocket
import io.socket.engineio.server.utils.ParseQS
import io.socket.socketio.server.SocketIoServer
import io.socket.socketio.server.SocketIoSocket
import jakarta.servlet.http.HttpServlet
import jakarta.servlet.http.HttpServletRequest
import jakarta.servlet.http.HttpServletResponse
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.nio.ByteBuffer
import org.eclipse.jetty.ee10.servlet.ServletContextHandler
import org.eclipse.jetty.ee10.servlet.ServletHolder
import org.eclipse.jetty.server.Server
import org.eclipse.jetty.server.ServerConnector
import org.eclipse.jetty.websocket.api.Callback
import org.eclipse.jetty.websocket.api.Session
import org.eclipse.jetty.websocket.server.WebSocketUpgradeHandler
import org.json.JSONObject

class ChatSocketServer(private val stand: StandInServer) {
    private var jetty: Server? = null
    private var engine: EngineIoServer? = null
    /** Kept across a stop, so that a restarted server is where the app knows it. */
    private var port = 0

    val url get() = "http://127.0.0.1:$port/"

    fun start() {
        val engine = EngineIoServer()
        val chat = SocketIoServer(engine).namespace("/chat/")
        chat.on("connection") { args ->
            val socket = args[0] as SocketIoSocket
            fun ticket(data: Array<Any?>): Int = (data[0] as JSONObject).getInt("ticket_id").also { socket.joinRoom("$it") }
            socket.on("userChatOpenClose") { data ->
                ticket(data)
                socket.send("agentOnlineStatus", JSONObject(stand.agentStatus()))
            }
            socket.on("sendMessage") { data ->
                val m = data[0] as JSONObject
                stand.userSends(ticket(data), m.getString("message"), m.optString("reply_message_id"))
            }
            socket.on("messageRead") { data ->
                val ids = (data[0] as JSONObject).getJSONArray("message_id")
                stand.userReads(ticket(data), List(ids.length()) { ids.getString(it) })
            }
            socket.on("deleteMessage") { data -> stand.userDeletes(ticket(data), (data[0] as JSONObject).getString("message_id")) }
        }
        stand.onChatEvent = { ticketId, event, data -> chat.broadcast(ticketId?.toString(), event, JSONObject(data)) }

        val server = Server(InetSocketAddress(InetAddress.getLoopbackAddress(), port))
        val context = ServletContextHandler()
        context.addServlet(ServletHolder(object : HttpServlet() {
            override fun service(request: HttpServletRequest, response: HttpServletResponse) = engine.handleRequest(request, response)
        }).apply { isAsyncSupported = true }, "/socket.io/*")
        context.addServlet(ServletHolder(object : HttpServlet() {
            override fun service(request: HttpServletRequest, response: HttpServletResponse) = passOn(request, response)
        }), "/")
        context.insertHandler(WebSocketUpgradeHandler.from(server, context) { container ->
            container.addMapping("/socket.io/*") { request, _, _ ->
                EngineSocket(engine, ParseQS.decode(request.httpURI.query),
                    request.headers.fieldNamesCollection.associateWith { request.headers.getValuesList(it) })
            }
        })
        server.handler = context
        server.start()
        port = (server.connectors[0] as ServerConnector).localPort
        jetty = server
        this.engine = engine
    }

    fun stop() {
        jetty?.stop()
        engine?.shutdown()
        jetty = null
        engine = null
    }

    /** Passes a request that is not socket.io's on to StandInServer, and its answer back. */
    private fun passOn(request: HttpServletRequest, response: HttpServletResponse) {
        val c = URI(stand.url + request.requestURI.removePrefix("/") + (request.queryString?.let { "?$it" } ?: ""))
            .toURL().openConnection() as HttpURLConnection
        c.requestMethod = request.method
        for (name in request.headerNames) c.setRequestProperty(name, request.getHeader(name))
        if (request.method == "POST") {
            c.doOutput = true
            c.outputStream.use { request.inputStream.copyTo(it) }
        }
        response.status = c.responseCode
        response.contentType = c.contentType
        (c.errorStream ?: c.inputStream).use { it.copyTo(response.outputStream) }
    }

    /** One websocket of engine.io, on Jetty's websocket session (public: Jetty looks its methods up). */
    class EngineSocket(
        private val engine: EngineIoServer,
        private val query: Map<String, String>,
        private val headers: Map<String, List<String>>,
    ) : EngineIoWebSocket(), Session.Listener.AutoDemanding {
        private var session: Session? = null

        override fun getQuery() = query
        override fun getConnectionHeaders() = headers
        override fun write(message: String) = session!!.sendText(message, Callback.NOOP)
        override fun write(message: ByteArray) = session!!.sendBinary(ByteBuffer.wrap(message), Callback.NOOP)
        override fun close() = session!!.close()

        override fun onWebSocketOpen(session: Session) {
            this.session = session
            engine.handleWebSocket(this)
        }

        override fun onWebSocketText(message: String) {
            emit("message", message)
        }

        override fun onWebSocketBinary(payload: ByteBuffer, callback: Callback) {
            emit("message", ByteArray(payload.remaining()).also { payload.get(it) })
            callback.succeed()
        }

        override fun onWebSocketClose(statusCode: Int, reason: String?) {
            emit("close")
        }

        override fun onWebSocketError(cause: Throwable) {
            emit("error", "websocket error", cause.message)
        }
    }
}
