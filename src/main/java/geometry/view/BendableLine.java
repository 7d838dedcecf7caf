package geometry.view;

/**
 * A line whose bends are drawn as arcs or as angles.
 */
public class BendableLine extends Line {

	boolean arcBends = false;

	public void setArcBends(boolean arcBends) {
		this.arcBends = arcBends;
	}
}
