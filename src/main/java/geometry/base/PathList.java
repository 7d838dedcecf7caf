package geometry.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * A doubly linked list of values. predCell and succCell wrap around, so the
 * list can also be walked as a ring.
 */
public class PathList {

	ListNode firstCell;
	ListNode lastCell;
	int size;

	public PathList() {
	}

	/** Creates a list of the values that the cursor walks over. */
	public PathList(PathCursor c) {
		for (; c.isValid(); c.next())
			addLast(c.current());
	}

	public PathCursor cursor() {
		return new PathCursor(firstCell);
	}

	public boolean isEmpty() {
		return size == 0;
	}

	public int size() {
		return size;
	}

	public Object first() {
		return firstCell.getValue();
	}

	public Object last() {
		return lastCell.getValue();
	}

	/** Removes the first cell and returns its value. */
	public Object popFirst() {
		ListNode cell = firstCell;
		removeCell(cell);
		return cell.getValue();
	}

	public ListNode addLast(Object value) {
		return insertAfter(value, lastCell);
	}

	/** Inserts value after the given cell, or at the front when cell is null. */
	public ListNode insertAfter(Object value, ListNode cell) {
		ListNode n = new ListNode(value);
		n.pred = cell;
		n.succ = (cell == null) ? firstCell : cell.succ;
		if (n.pred == null)
			firstCell = n;
		else
			n.pred.succ = n;
		if (n.succ == null)
			lastCell = n;
		else
			n.succ.pred = n;
		size++;
		return n;
	}

	public void removeCell(ListNode cell) {
		if (cell.pred == null)
			firstCell = cell.succ;
		else
			cell.pred.succ = cell.succ;
		if (cell.succ == null)
			lastCell = cell.pred;
		else
			cell.succ.pred = cell.pred;
		size--;
	}

	public ListNode predCell(ListNode cell) {
		return (cell.pred == null) ? lastCell : cell.pred;
	}

	public ListNode succCell(ListNode cell) {
		return (cell.succ == null) ? firstCell : cell.succ;
	}

	/** Sorts the values in place; the cells stay where they are. */
	public void sort(Comparator comparator) {
		ArrayList values = new ArrayList();
		for (ListNode n = firstCell; n != null; n = n.succ)
			values.add(n.value);
		Collections.sort(values, comparator);
		int i = 0;
		for (ListNode n = firstCell; n != null; n = n.succ)
			n.value = values.get(i++);
	}
}
