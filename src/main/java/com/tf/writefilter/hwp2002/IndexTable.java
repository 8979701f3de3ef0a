/*
 * Every method logs "not yet" to the write debug category and then returns a fixed result, without
 * touching the three public int fields. Readiness checks report false, lookups give null or -1,
 * the size is 0, and the removal and clearing methods do nothing else. Only clone carries data, by
 * copying level, index and count into a new table. The two overload pairs forward to their flagged
 * forms.
 */
package com.tf.writefilter.hwp2002;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLogger;

// FIXME To be implemented

public class IndexTable {
	// TODO To be implemented
	public int level;
	
	public int index;
	
	public int count;
	
	public boolean isReady() {
		DebugLogger.log(DebugCategory.WRITE, "not yet");
		
		return false;
	}
	
	public IndexEntry getEntry(long id) {
		DebugLogger.log(DebugCategory.WRITE, "not yet");
		
		return null;
	}
	
	public void removeEntry(long id) {
		DebugLogger.log(DebugCategory.WRITE, "not yet");
	}
	
	public void removeAt(long off) {
		// Removal by offset goes through setEntry with no_permanent set to true.
		setEntry(off, true);
	}
	
	public void setEntry(long off, boolean no_permanent) {
		DebugLogger.log(DebugCategory.WRITE, "not yet");
	}

	public int indexOf(IndexEntry ie) {
		// Searching with one argument is the same call with return_empty_slot set to false.
		return indexOf(ie, false);
	}
	
	public int indexOf(IndexEntry ie, boolean return_empty_slot) {
		DebugLogger.log(DebugCategory.WRITE, "not yet");
		
		return -1;
	}

	public void clear() {
		DebugLogger.log(DebugCategory.WRITE, "not yet");
	}
	
	void reset() {
		DebugLogger.log(DebugCategory.WRITE, "not yet");
	}

	private IndexEntry getEntryAt(int index) {
		DebugLogger.log(DebugCategory.WRITE, "not yet");
		
		return null;
	}
	
	private boolean hasNext() {
		DebugLogger.log(DebugCategory.WRITE, "not yet");
		
		return false;
	}
	
	private long size() {
		DebugLogger.log(DebugCategory.WRITE, "not yet");
		
		return 0;
	}
	
	@Override
	public Object clone() {
		DebugLogger.log(DebugCategory.WRITE, "not yet");
		
		// The copy is a fresh table that gets only the three int fields, so it holds no entries.
		IndexTable table = new IndexTable();
		
		table.count = this.count;
		table.index = this.index;
		table.level = this.level;
		
		return table;
	}
}
