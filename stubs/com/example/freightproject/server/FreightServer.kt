// Stand-in for the app's server.
package com.example.freightproject.server

import okhttp3.mockwebserver.*

class FreightServer(val lines: String) : Dispatcher() {
    override fun dispatch(request: RecordedRequest) = MockResponse()
        .setBody(if (request.path == "/specialLine") lines else "{}")
        .setResponseCode(if (request.path == "/loginOut?account=") 400 else 200)

    fun start() = System.setProperty("freight.baseUrl", MockWebServer().also { it.dispatcher = this }.url("/").toString())
}
