/*
 * Draws a combined chart by handing each drawing pass to one sub-renderer per data type present in
 * the chart. createRenderers builds the list in the chart's draw order, and reset and each draw
 * method then walk that list in the same order, so earlier types are drawn first. drawHighlights
 * sends each sub-renderer only the highlights aimed at its own data set. The chart is held through
 * a weak reference, and createRenderers and drawHighlights do nothing once it has been collected.
 */
package app;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends DataRenderer {
    protected List<DataRenderer> renderers = new ArrayList<DataRenderer>(5);
    protected List<Highlight> filteredDescriptors = new ArrayList();
	/**
	 * Weak so this renderer does not keep the chart alive.
	 */
	protected WeakReference<Chart> chartRef;
	
	public CombinedChartRenderer(com.github.mikephil.charting.charts.CombinedChart chart, ChartAnimator animator,
			ViewPortHandler viewPortHandler) {
		super(animator, viewPortHandler);
		chartRef = new WeakReference<Chart>(chart);
		createRenderers();
	}
	
	/**
	 * Clears and rebuilds the list, adding a renderer only for types whose data is non-null; for
	 * example, draw order BAR, LINE with no bar data yields only a LineChartRenderer.
	 */
	public void createRenderers() {

		renderers.clear();
		CombinedChart chart = (CombinedChart)chartRef.get();
		if (chart == null) {
			return;
		}
		
		for (CombinedChart.DrawOrder transformer : chart.getDrawOrder()) {

			switch (transformer) {
			case LINE:
				if (chart.getLineData() != null)
					renderers.add(new LineChartRenderer(chart, animator, viewPortHandler));
				break;
			case CANDLE:
				if (chart.getCandleData() != null)
					renderers.add(new CandleStickChartRenderer(chart, animator, viewPortHandler));
				break;
			case BAR:
				if (chart.getBarData() != null)
					renderers.add(new BarChartRenderer(chart, animator, viewPortHandler));
				break;
			case SCATTER:
				if (chart.getScatterData() != null)
					renderers.add(new ScatterChartRenderer(chart, animator, viewPortHandler));
				break;
			case BUBBLE:
				if (chart.getBubbleData() != null)
					renderers.add(new BubbleChartRenderer(chart, animator, viewPortHandler));
				break;
			}
		}
	}
	
	@Override
	public void reset() {
		for (DataRenderer renderer : renderers)
			renderer.reset();
	}

	@Override
	public void drawBackground(Canvas c) {
		for (DataRenderer renderer : renderers)
			renderer.drawBackground(c);
	}

	@Override
	public void drawOverlay(Canvas c) {
		for (DataRenderer renderer : renderers)
			renderer.drawOverlay(c);
	}

	@Override
	public void drawForeground(Canvas c) {
		for (DataRenderer renderer : renderers)
			renderer.drawForeground(c);
	}

	@Override
	public void drawHighlights(Canvas c, Highlight[] highlights) {
		// Returns early if the chart has been collected, drawing no highlights.
		Chart chart = (Chart) chartRef.get();
		if (chart == null) {
			return;
		}
		for (DataRenderer renderer : renderers) {
			// Stays null for any renderer type not matched below.
			ChartData data = null;

			if (renderer instanceof BarChartRenderer) {
				data = ((BarChartRenderer) renderer).chart
						.getBarData();
			} else if (renderer instanceof LineChartRenderer) {
				data = ((LineChartRenderer) renderer).chart
						.getLineData();
			} else if (renderer instanceof CandleStickChartRenderer) {
				data = ((CandleStickChartRenderer) renderer).chart
						.getCandleData();
			} else if (renderer instanceof ScatterChartRenderer) {
				data = ((ScatterChartRenderer) renderer).chart
						.getScatterData();
			} else if (renderer instanceof BubbleChartRenderer) {
				data = ((BubbleChartRenderer) renderer).chart
						.getBubbleData();
			}

			// Without data only highlights with index -1 are passed on
			int dataIndex = data == null ? -1
					: ((CombinedData) chart.getData()).getAllData().indexOf(data);

			// select the highlights that belong to this renderer (Line-, Bar-, BarLine-, ScatterData,
			// ...)
			this.filteredDescriptors.clear();

			for (Highlight h : highlights) {
				if (h.getDataIndex() == dataIndex || h.getDataIndex() == -1)
					filteredDescriptors.add(h);
			}

			renderer.drawHighlights(c, filteredDescriptors.toArray(new Highlight[filteredDescriptors.size()]));
		}
	}


}
