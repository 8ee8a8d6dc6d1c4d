/*
 * Growable stack on an ArrayList: Push appends and Pop takes from the end.
 */
package com.quanotia.catchthetune.free;

/**
 * The saved graphics states, last in first out.
 */
class bb_stack_Stack {
	java.util.ArrayList<bb_std_CGraphicsState> f_data = new java.util.ArrayList<bb_std_CGraphicsState>();

	public bb_stack_Stack g_new() {
		return this;
	}

	public int m_Push(bb_std_CGraphicsState t_value) {
		f_data.add(t_value);
		return 0;
	}

	/**
	 * Null when the stack is empty.
	 */
	public bb_std_CGraphicsState m_Pop() {
		// Working at the last index means no element ever has to shift.
		return f_data.isEmpty() ? null : f_data.remove(f_data.size() - 1);
	}
}
