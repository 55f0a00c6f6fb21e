/*
 * Converts between HTTP message shapes. toRequestRecord copies a response's status code, send and
 * receive times, headers and body source into a MessageRecord. buildSocketRequest turns a
 * NetworkRequest into a SocketRequest, rewriting a ws: or wss: scheme to http: or https: and
 * checking and flattening its headers. The two functions share no state.
 */
package unnamed

import java.util.Locale

/**
 * OkHttp's own helpers as the first commit carries them (a response as a record, a web-socket
 * request from a network request), split from TypingStatsComposables, which held unrelated things.
 * OkHttp is served to no job here, so this copy stays out of the build.
 */
object HttpMessages {
    @JvmStatic
    fun toRequestRecord(response: RawResponse): MessageRecord {
        val code = response.code
        val sentAt = response.sentAtMillis
        val receivedAt = response.receivedAtMillis
        val rawHeaders = response.headers

        // Header names are grouped case-insensitively.
        val map = LinkedHashMap<String, MutableList<String>>()
        // LinkedHashMap keeps names in first-seen order and each list keeps its values in arrival
        // order; Locale.ROOT keeps the lowercasing independent of the device locale.
        for (header in rawHeaders) {
            // Each header must be a Pair of two Strings; anything else throws ClassCastException.
            val baseKey = (header as Pair<*, *>).first as String
            val value = header.second as String
            val key = baseKey.lowercase(Locale.ROOT)
            map.getOrPut(key) { mutableListOf() }.add(value)
        }

        val headers = HeaderMap(map.toMap())
        val body = response.body
        // A response without a body gives a null source, so the record's body is null.
        val bodySource = body?.source()

        val bytes = if (bodySource != null) BodySource(bodySource) else null

        return MessageRecord(code, sentAt, receivedAt, headers, bytes, response)
    }

    @JvmStatic
    suspend fun buildSocketRequest(url: NetworkRequest): SocketRequest? {
        var urlStr = url.url
        urlStr = when {
            urlStr.regionMatches(0, "ws:", 0, 3, ignoreCase = true) -> "http:" + urlStr.substring(3)
            urlStr.regionMatches(0, "wss:", 0, 4, ignoreCase = true) -> "https:" + urlStr.substring(4)
            else -> urlStr
        }

        val requestBuilder = RequestBuilder()
        requestBuilder.parse(null, urlStr)
        val request = SocketRequestBuilder(6.toByte())
        request.url = requestBuilder.build()
        request.method(url.method, null)

        val headerArray = url.headers

        val headerList = ArrayList<String>(20)

        for ((name, valueList) in headerArray.data.entries) {
            for (value in valueList) {
                if (!name.isEmpty()) {
                    for (i in 0 until name.length) {
                        val c = name[i]
                        // A name with a character below '!' or at 127 or above, or an empty name,
                        // is logged and makes the whole request null rather than dropping only
                        // that header.
                        if (c < '!' || c.code >= 127) {
                            ErrorLog.invalidArgument(UiUtilsFormat.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name))
                            return null
                        }
                    }

                    headerList.add(name)
                    // Names and values alternate in headerList, and only the value is trimmed.
                    headerList.add(value.trim())
                } else {
                    ErrorLog.requireFailed("name is empty")
                    return null
                }
            }
        }

        val headersArray = headerList.toTypedArray()

        val newHeaders = HeaderBuilder(1.toByte())

        val items = newHeaders.items

        items.addAll(headersArray.toList())
        request.headers = newHeaders

        return request.build()
    }
}
