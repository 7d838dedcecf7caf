package geometry.hull;

/**
 * A point with double coordinates; points with the same coordinates are equal.
 */
public class Point {

	double x;
	double y;

	public Point(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public boolean equals(Object o) {
		if (!(o instanceof Point))
			return false;
		Point p = (Point)o;
		return Double.compare(x, p.x) == 0 && Double.compare(y, p.y) == 0;
	}

	public int hashCode() {
		return 31 * Double.hashCode(x) + Double.hashCode(y);
	}
}
