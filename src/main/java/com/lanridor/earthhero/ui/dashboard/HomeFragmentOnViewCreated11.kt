package com.lanridor.earthhero.ui.dashboard

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps cancel30DayChallenge as a no-argument function bound to a HomeFragment receiver.
 */
@Suppress("FunctionName")
private class HomeFragmentOnViewCreated11(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    HomeFragment::class.java,
    "cancel30DayChallenge",
    "cancel30DayChallenge()V",
    0
), Function0<Unit> {
    override fun invoke() {
        return (receiver as HomeFragment).cancel30DayChallenge()
    }

}
