/*
 * Holds two mutable integers, an id and a targetActionId.
 */
package com.lanridor.earthhero.data.model

class MonthChallengeInformation constructor(var id: Int, var targetActionId: Int)
