/*
 * Checks ConvexHull.hull on small point lists. Output is compared as lists of values, so
 * Point.equals decides each match.
 */
package geometry.hull;

import static org.junit.Assert.assertEquals;

import geometry.base.PathCursor;
import geometry.base.PathList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ConvexHullTest {

	/**
	 * Reads coordinates in pairs, so points(1, 2, 3, 4) gives (1,2) then (3,4). An odd count makes
	 * xy[i + 1] run past the array.
	 */
	static PathList points(double... xy) {
		PathList l = new PathList();
		for (int i = 0; i < xy.length; i += 2)
			l.addLast(new Point(xy[i], xy[i + 1]));
		return l;
	}

	static List values(PathList l) {
		List values = new ArrayList();
		for (PathCursor c = l.cursor(); c.isValid(); c.next())
			values.add(c.current());
		return values;
	}

	@Test
	public void hullGivesCornersOnceCounterClockwise() {
		// (2,2) inside, (4,4) repeated, (2,0) on the bottom edge:
		PathList in = points(4, 4, 0, 4, 2, 2, 4, 0, 2, 0, 4, 4, 0, 0);
		// The expected hull begins at (0,0) and runs counter-clockwise. The inside point, the
		// repeated corner and the edge point (2,0) are all dropped.
		assertEquals(values(points(0, 0, 4, 0, 4, 4, 0, 4)), values(ConvexHull.hull(in)));
		assertEquals(7, in.size()); // the input is left as it was
	}

	@Test
	public void degenerateInputs() {
		assertEquals(0, ConvexHull.hull(points()).size());
		// Three equal points are expected to give one point, and collinear points only the two
		// ends.
		assertEquals(values(points(1, 2)), values(ConvexHull.hull(points(1, 2, 1, 2, 1, 2))));
		assertEquals(values(points(0, 0, 3, 3)),
				values(ConvexHull.hull(points(2, 2, 3, 3, 0, 0, 1, 1, 2, 2))));
	}
}
