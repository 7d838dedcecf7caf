package geometry.base;

/**
 * One cell of a PathList, linked to the cells before and after it.
 */
public class ListNode {

	Object value;
	ListNode pred;
	ListNode succ;

	ListNode(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object value) {
		this.value = value;
	}
}
