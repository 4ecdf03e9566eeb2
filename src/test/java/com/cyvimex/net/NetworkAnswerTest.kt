/*
 * Runs the network layer against a local HTTP server that echoes the requested code as a JSON
 * envelope. Each call goes through BaseRepository.executeHttp, then asChain, and outcome records
 * which handler fired and with what. Tested envelope codes other than 200 land in onErrorCallback
 * with that code and message. An HTTP 500 lands there as -1 and also reaches onError. The server
 * stops after each test.
 */
package com.cyvimex.net

import com.cyvimex.net.repository.BaseRepository
import com.cyvimex.net.response.BaseResponse
import com.cyvimex.net.response.ErrorResult
import com.cyvimex.net.response.ktx.asChain
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.http.GET
import retrofit2.http.Path
import java.net.InetSocketAddress

/** The network layer's answer handling: the converter's codes, BaseRepository and the handler chain. */
@RunWith(RobolectricTestRunner::class)
class NetworkAnswerTest {
    interface Api {
        @GET("/answer/{code}")
        suspend fun answer(@Path("code") code: Int): BaseResponse<String>
    }

    /** Answers /answer/<code> with that code in the envelope, and HTTP 500 for /answer/500. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The path's last segment is the code, so /answer/1001 answers
        // {"code":1001,"message":"m1001",...}.
        createContext("/answer/") { ex ->
            val code = ex.requestURI.path.substringAfterLast('/').toInt()
            val body = """{"code":$code,"message":"m$code","result":"r$code"}""".toByteArray()
            ex.responseHeaders.add("Content-Type", "application/json")
            // The declared length must equal the body's size, since the body is written in one
            // block.
            ex.sendResponseHeaders(if (code == 500) 500 else 200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        start()
    }
    /**
     * Port 0 lets the system pick a free port; server.address.port reads the one bound.
     */
    private val api = NetManager.getApiService(Api::class.java, "http://127.0.0.1:${server.address.port}/")

    @After
    fun stop() = server.stop(0)

    /**
     * runBlocking turns the suspend call into a plain return value for the chain.
     */
    private fun call(code: Int) = runBlocking { BaseRepository().executeHttp(false) { api.answer(code) } }

    /** What the chain hands on: the result on success, else the error's code and message. */
    private fun outcome(code: Int): String {
        var seen = ""
        // seen stays empty if neither handler runs.
        call(code).asChain().onSuccess { seen = "ok ${it.result}" }.onErrorCallback { e: ErrorResult -> seen = "error ${e.code} ${e.msg}" }.action()
        return seen
    }

    @Test
    fun answersAreSortedByTheirCode() {
        assertEquals("ok r200", outcome(200))
        assertEquals("error 1001 m1001", outcome(1001))
        assertEquals("error 1002 m1002", outcome(1002))
        assertEquals("error 1004 m1004", outcome(1004))
        assertEquals("error 400 m400", outcome(400))
        // The status 500 fails the call before the envelope is read, so the message is null, not
        // m500.
        assertEquals("error -1 null", outcome(500))
    }

    @Test
    fun anHttpFailureReachesOnErrorWithItsException() {
        var error: Throwable? = null
        call(500).asChain().onError { error = it }.action()
        assertTrue(error is retrofit2.HttpException)
    }
}
