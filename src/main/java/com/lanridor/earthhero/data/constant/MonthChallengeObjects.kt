/*
 * Builds a fixed list of 30 monthly challenges, each pairing a generated challenge ID with a
 * second integer. The IDs come from adding 1 through 30 to a shared base of 2000, giving 2001 to
 * 2030. They are computed once, when the object is first accessed. The list and the base are both
 * mutable properties that other code can reassign.
 */
package com.lanridor.earthhero.data.constant

import com.lanridor.earthhero.data.model.MonthChallengeInformation

object MonthChallengeObjects {

    /**
     * Starts empty and is then replaced by the init block; the list itself is read-only, so any
     * change means reassigning the whole list.
     */
    var allChallenges = listOf<MonthChallengeInformation>()

    /**
     * Read only while init runs; changing it afterwards does not renumber the challenges already
     * in allChallenges.
     */
    var baseChallengeID = 2000

    /**
     * Runs after the two property initializers above, in declaration order, so it sees
     * baseChallengeID as 2000.
     */
    init {
        allChallenges = listOf(
            MonthChallengeInformation(baseChallengeID + 1, 11),
            MonthChallengeInformation(baseChallengeID + 2, 83),
            MonthChallengeInformation(baseChallengeID + 3, 108),
            MonthChallengeInformation(baseChallengeID + 4, 478),
            MonthChallengeInformation(baseChallengeID + 5, 135),
            MonthChallengeInformation(baseChallengeID + 6, 249),
            MonthChallengeInformation(baseChallengeID + 7, 312),
            MonthChallengeInformation(baseChallengeID + 8, 466),
            MonthChallengeInformation(baseChallengeID + 9, 77),
            MonthChallengeInformation(baseChallengeID + 10, 285),
            MonthChallengeInformation(baseChallengeID + 11, 92),
            MonthChallengeInformation(baseChallengeID + 12, 49),
            MonthChallengeInformation(baseChallengeID + 13, 481),
            MonthChallengeInformation(baseChallengeID + 14, 526),
            MonthChallengeInformation(baseChallengeID + 15, 422),
            MonthChallengeInformation(baseChallengeID + 16, 93),
            MonthChallengeInformation(baseChallengeID + 17, 46),
            MonthChallengeInformation(baseChallengeID + 18, 453),
            MonthChallengeInformation(baseChallengeID + 19, 138),
            MonthChallengeInformation(baseChallengeID + 20, 255),
            MonthChallengeInformation(baseChallengeID + 21, 238),
            MonthChallengeInformation(baseChallengeID + 22, 254),
            MonthChallengeInformation(baseChallengeID + 23, 227),
            MonthChallengeInformation(baseChallengeID + 24, 94),
            MonthChallengeInformation(baseChallengeID + 25, 242),
            MonthChallengeInformation(baseChallengeID + 26, 80),
            MonthChallengeInformation(baseChallengeID + 27, 28),
            MonthChallengeInformation(baseChallengeID + 28, 452),
            MonthChallengeInformation(baseChallengeID + 29, 265),
            MonthChallengeInformation(baseChallengeID + 30, 196)
        )
    }
}
