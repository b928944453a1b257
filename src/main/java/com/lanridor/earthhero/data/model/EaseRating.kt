/*
 * Rates how hard an action is, and ties each level to a display string resource id; HARD shows the
 * "ambitious" label.
 */
package com.lanridor.earthhero.data.model

import com.lanridor.earthhero.R

enum class EaseRating(val strRes: Int) {
    EASY(R.string.actions_detailed_difficulty_easy),
    MEDIUM(R.string.actions_detailed_difficulty_medium),
    HARD(R.string.actions_detailed_difficulty_ambitious);
}
