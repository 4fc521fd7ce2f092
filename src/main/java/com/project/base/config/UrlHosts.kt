/*
 * Resolves the app's base service address. The companion's init block fills the three host fields,
 * and host starts at the main host. Each read of appMainAddress reruns getHost, which switches on
 * the build flavor's hash but returns APP_HOST_COM on every branch.
 */
package com.project.base.config

import com.project.base.BuildConfig

/**
 * 功能描述：APP根路径
 */
class UrlHosts {

    companion object {

        lateinit var APP_HOST_COM: String
        lateinit var APP_HOST_CN: String
        lateinit var APP_HOST_LOCAL: String

        init {
            APP_HOST_COM = "https://www.app-main.example/service/"
            APP_HOST_CN = "http://www.app-mirror.example/service/"
            APP_HOST_LOCAL = "http://192.168.31.133:8090/"
        }
        /**
         * This initialiser runs after the init block above, so APP_HOST_COM is already set when it
         * is read here.
         */
        private var host: String? = APP_HOST_COM

        private fun getHost(): String? {
            // every flavor currently resolves to the main host
            host = when (BuildConfig.FLAVOR.hashCode()) {
                98689 -> APP_HOST_COM
                3179 -> APP_HOST_COM
                else -> APP_HOST_COM
            }
            return host
        }

        @JvmStatic
        val appMainAddress: String?
            get() = getHost()
    }

}
