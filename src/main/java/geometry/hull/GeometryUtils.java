package geometry.hull;

/**
 * Orientation tests of three points, from the sign of the cross product
 * (b - a) x (c - a).
 */
public class GeometryUtils {

	static double cross(Point a, Point b, Point c) {
		return (b.getX() - a.getX()) * (c.getY() - a.getY())
				- (b.getY() - a.getY()) * (c.getX() - a.getX());
	}

	public static boolean leftTurn(Point a, Point b, Point c) {
		return cross(a, b, c) > 0;
	}

	public static boolean rightTurn(Point a, Point b, Point c) {
		return cross(a, b, c) < 0;
	}

	public static boolean collinear(Point a, Point b, Point c) {
		return cross(a, b, c) == 0;
	}
}
