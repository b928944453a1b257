/*
 * Handles a pick on the cooling spinner. It writes HomeCoolingMethod.values()[index] to the shared
 * cooling holder, then sets the fragment's finishAction to SealThoseCracks from both holders.
 */
package com.lanridor.earthhero.ui.action

import com.lanridor.earthhero.data.model.HomeCoolingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.UserAction
import kotlin.jvm.internal.Ref

internal class SealThoseCracksCoolingPicker(
  private val coolingMethod: Ref.ObjectRef<HomeCoolingMethod>, private val fragment: ActionCompleteFragment,
  private val heatingMethod: Ref.ObjectRef<HomeHeatingMethod>,
) : Function1<Int, Unit> {
  override fun invoke(index: Int) {
    coolingMethod.element = HomeCoolingMethod.values()[index]
    fragment.finishAction =
      UserAction.FinishAction.SealThoseCracks(heatingMethod.element, coolingMethod.element)
  }
}
