package geometry.base;

/**
 * Walks the cells of a PathList from its first cell to its last.
 */
public class PathCursor {

	ListNode cell;

	PathCursor(ListNode cell) {
		this.cell = cell;
	}

	public boolean isValid() {
		return cell != null;
	}

	public Object current() {
		return cell.getValue();
	}

	public void next() {
		cell = cell.succ;
	}
}
