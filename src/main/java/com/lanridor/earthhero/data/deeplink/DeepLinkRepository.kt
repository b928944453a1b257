package com.lanridor.earthhero.data.deeplink

import kotlin.text.substringAfter
import kotlin.text.substringBefore

class DeepLinkRepository(
    private val deepLinkUrl: String =
        "https://links.example/?adj_t=YOUR_ADJUST_TRACKER&adj_deep_link=deeplink%3A%2F%2F"
) {
    fun getInviteToGroupDeepLink(groupId: String): String {
        // The group id is appended as-is after an encoded "groupId=", so it must already be URL-safe.
        return deepLinkUrl + "groupId%3D" + groupId
    }

    fun parseInviteToGroupDeepLink(deepLink: String): String {
        // Takes the text after "groupId=" up to the next "?"; if "groupId=" is absent, the whole
        // link comes back.
        return deepLink.substringAfter("groupId=").substringBefore("?")
    }
}
