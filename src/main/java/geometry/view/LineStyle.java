package geometry.view;

import java.awt.BasicStroke;

/**
 * The stroke of a line: solid or dashed, of a given width.
 */
public class LineStyle extends BasicStroke {

	static final float[] DASH = {6, 4};

	public static final LineStyle SOLID = getLineStyle(1, (byte)0);
	public static final LineStyle DASHED = getLineStyle(1, (byte)1);

	LineStyle(float width, float[] dash) {
		super(width, CAP_SQUARE, JOIN_MITER, 10, dash, 0);
	}

	/** Returns a line style of the given width: kind 0 solid, any other dashed. */
	public static LineStyle getLineStyle(int width, byte kind) {
		return new LineStyle(width, kind == 0 ? null : DASH);
	}
}
