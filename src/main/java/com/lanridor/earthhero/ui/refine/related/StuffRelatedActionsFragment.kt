/*
 * Fills the shared related-actions section with stuff actions from RelatedActionsRecommender,
 * fetched once at fragment construction.
 */
package com.lanridor.earthhero.ui.refine.related

import com.lanridor.earthhero.data.model.ActionInformation
import com.lanridor.earthhero.feature.action.RelatedActionsRecommender

class StuffRelatedActionsFragment : RelatedActionsFragment() {
    override val actions: List<ActionInformation> = RelatedActionsRecommender.recommendStuffActions()
}
