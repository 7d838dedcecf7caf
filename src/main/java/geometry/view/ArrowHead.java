package geometry.view;

import java.awt.Color;
import java.awt.Polygon;
import java.awt.Shape;
import java.util.HashMap;
import java.util.Map;

/**
 * The mark at the end of a line: a shape with its tip at (0,0) and its body
 * toward negative x, and the colour that fills it.
 */
public class ArrowHead {

	public static final ArrowHead NONE = new ArrowHead(null, null);
	public static final ArrowHead STANDARD = new ArrowHead(
			new Polygon(new int[] {0, -12, -9, -12}, new int[] {0, -5, 0, 5}, 4), Color.black);
	public static final ArrowHead SHORT = new ArrowHead(
			new Polygon(new int[] {0, -8, -6, -8}, new int[] {0, -4, 0, 4}, 4), Color.black);
	public static final ArrowHead DELTA = new ArrowHead(
			new Polygon(new int[] {0, -12, -12}, new int[] {0, -6, 6}, 3), Color.black);
	public static final ArrowHead WHITE_DELTA = new ArrowHead(DELTA.shape, Color.white);
	public static final ArrowHead DIAMOND = new ArrowHead(
			new Polygon(new int[] {0, -8, -16, -8}, new int[] {0, -5, 0, 5}, 4), Color.black);
	public static final ArrowHead WHITE_DIAMOND = new ArrowHead(DIAMOND.shape, Color.white);

	static final Map registry = new HashMap();

	Shape shape;
	Color fill;

	ArrowHead(Shape shape, Color fill) {
		this.shape = shape;
		this.fill = fill;
	}

	/** Keeps a new arrowhead of the given shape and fill under name. */
	public static void register(String name, Shape shape, Color fill) {
		registry.put(name, new ArrowHead(shape, fill));
	}

	/** Returns the arrowhead kept under name, or null if none is. */
	public static ArrowHead byName(String name) {
		return (ArrowHead)registry.get(name);
	}
}
