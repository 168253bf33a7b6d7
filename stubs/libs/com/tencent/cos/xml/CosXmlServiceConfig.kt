// Stand-in for the unserved Tencent COS Android SDK, written from the app's callers: the service
// settings (region, scheme) built through CosXmlServiceConfig.Builder().
package com.tencent.cos.xml

class CosXmlServiceConfig private constructor(
    val region: String,
    val isHttps: Boolean,
    val isDebuggable: Boolean,
) {
    class Builder {
        private var region = ""
        private var https = true
        private var debuggable = false

        fun setRegion(region: String): Builder = apply { this.region = region }

        fun setDebuggable(debuggable: Boolean): Builder = apply { this.debuggable = debuggable }

        fun isHttps(https: Boolean): Builder = apply { this.https = https }

        fun builder(): CosXmlServiceConfig = CosXmlServiceConfig(region, https, debuggable)
    }
}
