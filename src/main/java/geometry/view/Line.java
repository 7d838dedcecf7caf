package geometry.view;

import java.awt.Color;

/**
 * A diagram line with its colour, style and the arrowheads at its two ends.
 */
public class Line {

	Color lineColor = Color.black;
	LineStyle lineStyle = LineStyle.SOLID;
	ArrowHead sourceArrow = ArrowHead.NONE;
	ArrowHead targetArrow = ArrowHead.NONE;

	public void setLineColor(Color lineColor) {
		this.lineColor = lineColor;
	}

	public void setLineStyle(LineStyle lineStyle) {
		this.lineStyle = lineStyle;
	}

	public void setSourceArrow(ArrowHead sourceArrow) {
		this.sourceArrow = sourceArrow;
	}

	public void setTargetArrow(ArrowHead targetArrow) {
		this.targetArrow = targetArrow;
	}
}
