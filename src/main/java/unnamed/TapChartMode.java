package unnamed;

/**
 * What the tap board chart (TapBoardCharts.ChartSelector) shows over the keys: the heat of the taps,
 * each key's missed share, or each key's aim (mean landing, spread and recent taps).
 */
public enum TapChartMode {
    HEAT,
    MISSES,
    AIM
}
