/*
 * Twelve compile-time integer constants, valued 1001 to 1012, where each value is 1000 plus the
 * month number in its name, so they inline at every use site.
 */
package com.lanridor.earthhero.data.constant

object TargetReminderIDs {
    const val TargetMonth1ID = 1001
    const val TargetMonth2ID = 1002
    const val TargetMonth3ID = 1003
    const val TargetMonth4ID = 1004
    const val TargetMonth5ID = 1005
    const val TargetMonth6ID = 1006
    const val TargetMonth7ID = 1007
    const val TargetMonth8ID = 1008
    const val TargetMonth9ID = 1009
    const val TargetMonth10ID = 1010
    const val TargetMonth11ID = 1011
    const val TargetMonth12ID = 1012
}
