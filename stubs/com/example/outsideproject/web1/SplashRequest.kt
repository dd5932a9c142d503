// Stand-in for the outside splash module.
package com.example.outsideproject.web1

object SplashRequest {
    fun init(activity: Any, config: Any, callback: () -> Unit) = callback()
}
