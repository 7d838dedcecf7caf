package geometry.hull;

import geometry.base.ListNode;
import geometry.base.PathCursor;
import geometry.base.PathList;

import java.util.Comparator;

/**
 * Computes the convex hull of a list of points.
 */
class ConvexHull {

	/** Returns the convex hull of the given points. */
	public static PathList hull(PathList l) {

		// copy input list and create result list:
		PathList input = new PathList(l.cursor());
		PathList result = new PathList();

		// sort input points:
		input.sort(new PointComparator());

		// if there are no points, return empty result:
		if (input.isEmpty())
			return result;

		// seed hull with first two points:
		Point p0 = (Point)input.popFirst();
		result.addLast(p0);
		// Sorting puts equal points together, so this drops every copy of p0; the turn tests below
		// need p1 to differ from p0.
		while (!input.isEmpty() && p0.equals(input.first())) {
			input.popFirst(); // discard duplicates
		}
		if (input.isEmpty())
			return result; // insufficient distinct points available
		Point p1 = (Point)input.popFirst();
		ListNode l1N = result.addLast(p1);

		// loop through remaining points, build up hull:
		PathCursor c = input.cursor();
		while (c.isValid()) {
			Point p = (Point)c.current();
			// Comparing with the last accepted point is enough because sorting makes duplicates
			// adjacent.
			if (p.equals(p1)) {
				c.next();
				continue; // skip duplicates
			}
			p1 = p;

			// fast discard: if only two points in hull, and new point
			// will overlap colinearly then replace the latest point:
			if (result.size() == 2 &&
					GeometryUtils.collinear((Point)result.first(), (Point)result.last(),
							p)) {
				// While the hull is a single segment, a collinear point lies beyond its far end in
				// sort order, so it replaces that end instead of being inserted.
				l1N.setValue(p);
				c.next();
				continue;
			}

			// back up to the hull point the new point attaches to:
			ListNode p2N;
			// Walks back from the newest hull point until predecessor, node and p make a left
			// turn; p2N ends as the point that p attaches after.
			for (p2N = l1N; !GeometryUtils.leftTurn((Point)result.predCell(p2N).getValue(),
					(Point)p2N.getValue(), p);
			p2N = result.predCell(p2N)) { // back up
			}

			ListNode p1N = l1N;
			for (; !GeometryUtils.rightTurn((Point)result.succCell(p1N).getValue(),
					(Point)p1N.getValue(), p);
			p1N = result.succCell(p1N)) { // advance
			}
			// p1N is the first hull point kept after p2N

			// remove hull points between p2N and p1N:
			while (p1N != result.succCell(p2N)) {
				result.removeCell(result.succCell(p2N));
			}

			// insert new point into results, keeping track of its node:
			l1N = result.insertAfter(p, p2N);

			c.next();
		}

		// END: p loop
		return result;
	}

	static class PointComparator implements Comparator {
		public int compare(Object l, Object r) {
			Point lp = (Point)l;
			Point rp = (Point)r;
			if (lp.getX() < rp.getX())
				return -1;
			if (lp.getX() > rp.getX())
				return 1;
			if (lp.getY() < rp.getY())
				return -1;
			if (lp.getY() > rp.getY())
				return 1;
			return 0;
		}
	}
}
