// Stand-in for the suite's OLE storage layer, which is not part of this project: reads real
// OLE compound files through Apache POI's POIFS.
package com.tf.ole.compound;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.poifs.filesystem.DirectoryNode;
import org.apache.poi.poifs.filesystem.DocumentEntry;
import org.apache.poi.poifs.filesystem.DocumentInputStream;
import org.apache.poi.poifs.filesystem.NotOLE2FileException;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

public class OleStorage {
	private final DirectoryNode root;

	private OleStorage(DirectoryNode root) {
		this.root = root;
	}

	/**
	 * Reads the whole source and closes it.
	 */
	public static OleStorage openStorage(InputStream source) throws IOException, CompoundException {
		try {
			return new OleStorage(new POIFSFileSystem(source).getRoot());
		} catch (NotOLE2FileException | IllegalArgumentException e) { // also POI's EmptyFileException
			throw new CompoundException("not a compound file: " + e.getMessage(), e);
		}
	}

	/**
	 * @throws java.io.FileNotFoundException when the storage has no such stream
	 */
	public IStream getStream(String name) throws IOException {
		DocumentEntry entry = (DocumentEntry) root.getEntry(name);
		return new IStream(new DocumentInputStream(entry), entry.getSize());
	}
}
