// Stand-in for the outside splash module: it goes straight on.
package com.example.outsideproject.web1

object SplashRequest {
    fun init(activity: Any, config: Any, callback: () -> Unit) = callback()
}
