/*
 * Key strings for passing a newsletter URL, tab, action id and actions-origin flag as arguments.
 */
package com.lanridor.earthhero.data.constant

object Args {
    const val NEWSLETTER_URL = "newsletterUrl"
    const val TAB = "tab"
    const val ACTION_ID = "actionId"
    const val IS_FROM_ACTIONS = "isFromActions"
}
