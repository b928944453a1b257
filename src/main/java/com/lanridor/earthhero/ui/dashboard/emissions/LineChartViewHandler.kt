/*
 * Styles an MPAndroidChart LineChart and fills it with emissions data. bind stores the chart and
 * applies fixed axis and interaction styling, and unbind drops the reference. Between those two
 * calls, update plots six filled category series and two dashed target lines, and showNoData
 * clears the chart to a coloured placeholder. X values are timestamps and y values are amounts.
 * LineChartTimestampFormatter turns the x values into axis labels.
 */
package com.lanridor.earthhero.ui.dashboard.emissions

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import com.lanridor.earthhero.R
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewState.EmissionsData
import com.lanridor.earthhero.ui.dashboard.emissions.MyEmissionsViewState.EmissionsEntry
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import javax.inject.Inject
import kotlin.math.min
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class LineChartViewHandler @Inject constructor() {

    private var _lineChart: LineChart? = null
    /**
     * checkNotNull throws IllegalStateException if any public method other than bind runs before
     * bind or after unbind.
     */
    private val lineChart: LineChart get() = checkNotNull(_lineChart)
    /**
     * These getters are re-read from the bound chart on every access, so they always follow
     * whichever chart was bound last.
     */
    private val context: Context get() = lineChart.context
    private val resources: Resources get() = context.resources
    private val density: Float get() = resources.displayMetrics.density

    fun bind(lineChart: LineChart) {
        _lineChart = lineChart
        // Styling runs on every bind, so a newly bound chart gets the same setup as the previous
        // one.
        prepareView()
    }

    fun unbind() {
        _lineChart = null
    }

    private fun prepareView(): LineChart = lineChart.apply {
        axisRight.isEnabled = false
        axisLeft.textSize = dimension(R.dimen.standard_SubTitle_Font_Size)
        axisLeft.textColor = ContextCompat.getColor(context, R.color.colorGrayDark)
        axisLeft.axisLineColor = ContextCompat.getColor(context, R.color.colorGrayDark)
        // This asks for about five y-axis labels without forcing them to exact even positions.
        axisLeft.setLabelCount(5, false)
        axisLeft.axisMinimum = 0f
        axisLeft.setDrawGridLines(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = dimension(R.dimen.standard_SubTitle_Font_Size)
        xAxis.textColor = ContextCompat.getColor(context, R.color.colorGrayDark)
        xAxis.axisLineColor = ContextCompat.getColor(context, R.color.colorGrayDark)
        // Vertical labels need extra room below the axis, which yOffset and extraBottomOffset
        // provide.
        xAxis.labelRotationAngle = -90f
        xAxis.setDrawGridLines(false)
        xAxis.yOffset = 15f
        xAxis.valueFormatter = LineChartTimestampFormatter()
        // This turns off pinch and drag scaling, so the chart stays at its fitted size.
        setScaleEnabled(false)
        legend.isEnabled = false
        description.isEnabled = false
        extraBottomOffset = 10f
    }

    fun showNoData() {
        // Clearing removes the data, so the chart draws noDataText instead of lines.
        lineChart.clear()
        lineChart.noDataText = context.getString(R.string.emissions_chart_no_data)
        lineChart.noDataTextColor = ContextCompat.getColor(context, R.color.colorWaterDark)
        lineChart.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWaterLight))
    }

    fun update(data: EmissionsData.Data) {
        // This resets the coloured background that showNoData may have set earlier.
        lineChart.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        // The air series size is the point count used for the label count.
        updateXAxisLabelCount(data.air.size)
        val vehicle = buildAreaLineDataSet(
            data.vehicle.map(toLineDataSetEntry),
            lineColor = R.color.colorVehicleDriver
        )
        val air = buildAreaLineDataSet(
            data.air.map(toLineDataSetEntry),
            lineColor = R.color.colorAirDriver
        )
        val food = buildAreaLineDataSet(
            data.food.map(toLineDataSetEntry),
            lineColor = R.color.colorFoodDriver
        )
        val energy = buildAreaLineDataSet(
            data.energy.map(toLineDataSetEntry),
            lineColor = R.color.colorEnergyDriver
        )
        val stuff = buildAreaLineDataSet(
            data.stuff.map(toLineDataSetEntry),
            lineColor = R.color.colorStuffDriver
        )
        val waste = buildAreaLineDataSet(
            data.waste.map(toLineDataSetEntry),
            lineColor = R.color.colorWasteDriver
        )
        val earthTarget = buildSimpleLineDataSet(
            data.target2030.map(toLineDataSetEntry),
            lineColor = R.color.colorEarthDark,
            lineLength = 6f,
            spaceLength = 30f
        )
        val myTarget = buildSimpleLineDataSet(
            data.userTarget.map(toLineDataSetEntry),
            lineColor = R.color.colorAirDark,
            lineLength = 20f,
            spaceLength = 20f
        )
        // Data sets are drawn in list order, so the two dashed target lines come last and sit over
        // the filled areas.
        val lineData = LineData(
            listOf(
                vehicle,
                air,
                food,
                energy,
                stuff,
                waste,
                earthTarget,
                myTarget
            )
        )
        lineChart.data = lineData
        // The 500 ms duration is converted to an Int of milliseconds, as animateY expects.
        lineChart.animateY(GRAPH_ANIM_DURATION.toInt(DurationUnit.MILLISECONDS))
    }

    private fun updateXAxisLabelCount(nrEntries: Int) {
        // The count is capped at five: 3 entries give 3 labels, and 12 entries give 5.
        val labelCount = min(nrEntries, 5)
        // With force set to true, labels are spread evenly from the first x value to the last.
        lineChart.xAxis.setLabelCount(labelCount, true)
    }

    private fun buildAreaLineDataSet(
        data: List<Entry>,
        @ColorRes lineColor: Int
    ): LineDataSet {
        // The label is never shown because the legend is disabled in prepareView.
        return LineDataSet(data, "none").apply {
            setDrawCircles(false)
            setDrawValues(false)
            mode = LineDataSet.Mode.LINEAR
            color = ContextCompat.getColor(context, lineColor)
            fillColor = ContextCompat.getColor(context, lineColor)
            fillAlpha = 1000
            // The area under each line is filled with the same colour as the line.
            setDrawFilled(true)
            setDrawVerticalHighlightIndicator(false)
            setDrawHorizontalHighlightIndicator(false)
        }
    }

    private fun buildSimpleLineDataSet(
        data: List<Entry>,
        @ColorRes lineColor: Int,
        lineLength: Float,
        spaceLength: Float
    ) = LineDataSet(data, "none").apply {
        setDrawCircles(false)
        setDrawValues(false)
        mode = LineDataSet.Mode.LINEAR
        lineWidth = 2f
        color = ContextCompat.getColor(context, lineColor)
        // The dash pattern is lineLength drawn, then spaceLength blank, with no phase shift. The
        // 2030 target gets short 6/30 dashes, and the user target gets even 20/20 dashes.
        enableDashedLine(lineLength, spaceLength, 0f)
        setDrawVerticalHighlightIndicator(false)
        setDrawHorizontalHighlightIndicator(false)
    }

    // Converts a dimension resource to dp, the unit the chart expects for sizes.
    private fun dimension(
        @DimenRes res: Int
    ): Float {
        // getDimension returns pixels, so 32 px on a density-2.0 screen becomes 16.
        return resources.getDimension(res) / density
    }

    /**
     * Each entry's timestamp becomes the x value and its amount the y value, both as Float.
     */
    private val toLineDataSetEntry: (EmissionsEntry) -> Entry = { emissions ->
        Entry(emissions.date.timestamp.toFloat(), emissions.amount.toFloat())
    }

    private companion object {
        private val GRAPH_ANIM_DURATION = 500.toDuration(DurationUnit.MILLISECONDS)
    }
}
