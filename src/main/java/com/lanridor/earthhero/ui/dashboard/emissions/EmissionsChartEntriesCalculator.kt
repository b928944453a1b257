/*
 * Turns a user's per-category emission histories, stored as kilograms under millisecond-timestamp
 * string keys, into line-chart series in tonnes. calculate runs on the default dispatcher and
 * narrows each of the eight maps to the chosen period with sanitize and has. It then keeps only
 * the days present in every map and builds one cumulative series per category. The vehicle series
 * is the total, and each later series is the total minus the offset-adjusted amounts of the
 * categories before it, so the lines stack downward. Two flat target lines span the first and last
 * shared day when at least two days exist.
 */
package com.lanridor.earthhero.ui.dashboard.emissions

import com.lanridor.earthhero.data.model.UserInformation
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewState.EmissionsData
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewState.EmissionsDate
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewState.EmissionsEntry
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewState.EmissionsPeriod
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmissionsChartEntriesCalculator @Inject constructor() {

  suspend fun calculate(
    userInformation: UserInformation,
    period: EmissionsPeriod,
  ) = withContext(Dispatchers.Default) {
    // Each map is filtered to the period, divided into tonnes, ordered by timestamp and then keyed
    // by UTC day; print hands its receiver back unchanged.
    val totalEmissions = userInformation.emissionsTiming
      .sanitize(period).print("total")

    val vehicleEmissions = userInformation.emissionsTimingVehicle
      .sanitize(period).print("vehicle")

    val airEmissions = userInformation.emissionsTimingAir
      .sanitize(period).print("air")

    val foodEmissions = userInformation.emissionsTimingFood
      .sanitize(period).print("food")

    val energyEmissions = userInformation.emissionsTimingEnergy
      .sanitize(period).print("period")

    val stuffEmissions = userInformation.emissionsTimingStuff
      .sanitize(period).print("stuff")

    val wasteEmissions = userInformation.emissionsTimingWaste
      .sanitize(period).print("waste")

    val offsetsEmissions = userInformation.emissionsTimingOffsets
      .sanitize(period).print("offsets")

    // intersect keeps the order of the first collection, so the days stay in timestamp order and
    // first() and last() are the earliest and latest; distinct turns the set into a list in that
    // order. If total has days 10, 11 and 12 but vehicle lacks 11, only 10 and 12 remain.
    val totalDatesSet = totalEmissions.keys
      .intersect(vehicleEmissions.keys)
      .intersect(airEmissions.keys)
      .intersect(foodEmissions.keys)
      .intersect(energyEmissions.keys)
      .intersect(stuffEmissions.keys)
      .intersect(wasteEmissions.keys)
      .intersect(offsetsEmissions.keys)
      .distinct()

    // The remaining series are all built from this filtered total, so every series has the same
    // days in the same order.
    val validTotalEmissions = totalEmissions
      .filter { (date, _) -> date in totalDatesSet }
      .print("total valid entries")

    val validVehicleEmissions = validTotalEmissions
      .map { (date, total) ->
        EmissionsEntry(
          date,
          total
        )
      }
      .print("vehicle chart data")

    // The !! lookups hold because every kept day is in all eight maps. Each category's share of
    // offsets is its fraction of the total times offsets: with total 10, vehicle 4 and offsets 2,
    // vehicle nets 4 - 0.4 * 2 = 3.2, so this point is 6.8.
    val validAirEmissions = validTotalEmissions
      .map { (date, total) ->
        val vehicle = vehicleEmissions[date]!!
        val offsets = offsetsEmissions[date]!!

        EmissionsEntry(
          date,
          total -
            (vehicle - vehicle / total * offsets)
        )
      }
      .print("air chart data")

    // Same rule as air, with the net air amount also taken away.
    val validFoodEmissions = validTotalEmissions
      .map { (date, total) ->
        val vehicle = vehicleEmissions[date]!!
        val air = airEmissions[date]!!
        val offsets = offsetsEmissions[date]!!

        EmissionsEntry(
          date,
          total -
            (vehicle - vehicle / total * offsets) -
            (air - air / total * offsets)
        )
      }
      .print("food chart data")

    val validEnergyEmissions = validTotalEmissions
      .map { (date, total) ->
        val vehicle = vehicleEmissions[date]!!
        val air = airEmissions[date]!!
        val food = foodEmissions[date]!!
        val offsets = offsetsEmissions[date]!!

        EmissionsEntry(
          date,
          total -
            (vehicle - vehicle / total * offsets) -
            (air - air / total * offsets) -
            (food - food / total * offsets)
        )
      }
      .print("energy chart data")

    val validStuffEmissions = validTotalEmissions
      .map { (date, total) ->
        val vehicle = vehicleEmissions[date]!!
        val air = airEmissions[date]!!
        val food = foodEmissions[date]!!
        val energy = energyEmissions[date]!!
        val offsets = offsetsEmissions[date]!!

        EmissionsEntry(
          date,
          total -
            (vehicle - vehicle / total * offsets) -
            (air - air / total * offsets) -
            (food - food / total * offsets) -
            (energy - energy / total * offsets)
        )
      }
      .print("stuff chart data")

    // The waste line subtracts the five categories above it; waste itself is never subtracted.
    val validWasteEmissions = validTotalEmissions
      .map { (date, total) ->
        val vehicle = vehicleEmissions[date]!!
        val air = airEmissions[date]!!
        val food = foodEmissions[date]!!
        val energy = energyEmissions[date]!!
        val stuff = stuffEmissions[date]!!
        val offsets = offsetsEmissions[date]!!

        EmissionsEntry(
          date,
          total -
            (vehicle - vehicle / total * offsets) -
            (air - air / total * offsets) -
            (food - food / total * offsets) -
            (energy - energy / total * offsets) -
            (stuff - stuff / total * offsets)
        )
      }
      .print("waste chart data")

    // 2_500.0 passes through tonnes like the stored data, so this line sits at 2.5. Fewer than two
    // shared days give no line.
    val target2030EmissionsEntries = when {
      totalDatesSet.size < 2 -> emptyList()
      else -> listOf(
        EmissionsEntry(
          totalDatesSet.first(),
          2_500.0.tonnes,
        ),
        EmissionsEntry(
          totalDatesSet.last(),
          2_500.0.tonnes,
        )
      )
    }.print("target 2030 chart data")

    val userTargetEntries = when {
      // A target of zero or below draws no user line.
      userInformation.targetCO2e <= 0 -> emptyList()
      totalDatesSet.size < 2 -> emptyList()
      else -> listOf(
        EmissionsEntry(
          totalDatesSet.first(),
          userInformation.targetCO2e.tonnes,
        ),
        EmissionsEntry(
          totalDatesSet.last(),
          userInformation.targetCO2e.tonnes,
        )
      )
    }.print("user target chart data")

    EmissionsData.Data(
      vehicle = validVehicleEmissions,
      air = validAirEmissions,
      food = validFoodEmissions,
      energy = validEnergyEmissions,
      stuff = validStuffEmissions,
      waste = validWasteEmissions,
      target2030 = target2030EmissionsEntries,
      userTarget = userTargetEntries,
    )
  }

  // Convert data stored in kg to data stored in tonnes.
  private fun Map<String, Double>.sanitize(
    period: EmissionsPeriod,
  ) = mapKeys { it.key.toLong() }
    .filter { (timestamp, _) -> has(period, timestamp) }
    .mapValues { (_, value) -> value.tonnes }
    .toSortedMap()
    .mapKeys { (timestamp, _) ->
      val calendar = Calendar.getInstance(utc).apply { time = Date(timestamp) }
      // A key that is not a decimal long makes toLong throw. Two timestamps on the same UTC day
      // map to one key, and mapKeys keeps the later value, which is the later timestamp because
      // the map is sorted first.
      EmissionsDate(
        dayOfYear = calendar.getDayOfYear(),
        year = calendar.getYear(),
      )
    }

  // Whether the timestamp falls within the current month/year.
  private fun has(period: EmissionsPeriod, timestamp: Long): Boolean {
    // now is read on each call and both calendars use UTC, so month and year boundaries are UTC
    // ones.
    val now = Calendar.getInstance(utc)
    val calendar = Calendar.getInstance(utc).apply { time = Date(timestamp) }
    return when (period) {
      EmissionsPeriod.MONTH -> now.getYear() == calendar.getYear() && now.getMonth() == calendar.getMonth()
      EmissionsPeriod.YEAR -> now.getYear() == calendar.getYear()
      // Every timestamp is kept for this period.
      EmissionsPeriod.ALL_TIME -> true
    }
  }

  private fun Calendar.getYear() = get(Calendar.YEAR)

  /**
   * Shared by sanitize and has so that day, month and year are all read in the same zone.
   */
  private val utc = TimeZone.getTimeZone("UTC")

  private fun Calendar.getMonth() = get(Calendar.MONTH)

  private fun Calendar.getDayOfYear() = get(Calendar.DAY_OF_YEAR)

  /**
   * The label is not read; the series passes through untouched.
   */
  private fun Map<EmissionsDate, Double>.print(label: String) = this

  private fun List<EmissionsEntry>.print(label: String) = this

  /**
   * Divides by 1000, so 2_500.0 becomes 2.5.
   */
  private val Double.tonnes
    get() = div(1000L)
}
