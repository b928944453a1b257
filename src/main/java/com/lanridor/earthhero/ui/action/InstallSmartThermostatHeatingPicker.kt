/*
 * Handles a pick on the heating spinner. It stores HomeHeatingMethod.values()[index] in the shared
 * heating holder, then rebuilds the fragment's finishAction as InstallSmartThermostat, keeping the
 * cooling value last picked or preset.
 */
package com.lanridor.earthhero.ui.action

import com.lanridor.earthhero.data.model.HomeCoolingMethod
import com.lanridor.earthhero.data.model.HomeHeatingMethod
import com.lanridor.earthhero.data.model.UserAction
import kotlin.jvm.internal.Ref

internal class InstallSmartThermostatHeatingPicker(
  private val heatingMethod: Ref.ObjectRef<HomeHeatingMethod>, private val fragment: ActionCompleteFragment,
  private val coolingMethod: Ref.ObjectRef<HomeCoolingMethod>,
) : Function1<Int, Unit> {
  override fun invoke(index: Int) {
    heatingMethod.element = HomeHeatingMethod.values()[index]
    fragment.finishAction =
      UserAction.FinishAction.InstallSmartThermostat(heatingMethod.element, coolingMethod.element)
  }
}
