/*
 * Handles a pick on the cooling spinner. It stores HomeCoolingMethod.values()[index] in the
 * cooling holder it shares with the heating picker, then sets the fragment's finishAction to
 * InstallSmartThermostat built from both holders' current values.
 */
package com.lanridor.earthhero.ui.action

import com.lanridor.earthhero.data.model.HomeCoolingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.UserAction
import kotlin.jvm.internal.Ref

internal class InstallSmartThermostatCoolingPicker(
  private val coolingMethod: Ref.ObjectRef<HomeCoolingMethod>, private val fragment: ActionCompleteFragment,
  private val heatingMethod: Ref.ObjectRef<HomeHeatingMethod>,
) : Function1<Int, Unit> {
  override fun invoke(index: Int) {
    coolingMethod.element = HomeCoolingMethod.values()[index]
    fragment.finishAction =
      UserAction.FinishAction.InstallSmartThermostat(heatingMethod.element, coolingMethod.element)
  }
}
