/*
 * Supplies the shared related-actions section with air actions from RelatedActionsRecommender,
 * fetched once when the fragment is constructed.
 */
package com.lanridor.earthhero.ui.refine.related

import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.feature.action.RelatedActionsRecommender

class AirRelatedActionsFragment : RelatedActionsFragment() {
    override val actions: List<ActionInformation> = RelatedActionsRecommender.recommendAirActions()
}
