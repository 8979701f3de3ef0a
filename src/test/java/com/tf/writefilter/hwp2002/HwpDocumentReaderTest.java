/*
 * Builds OLE compound files with Apache POI that hold only a FileHeader stream, and checks that
 * isHwpFile accepts one starting with the NUL-padded signature and rejects the others. It then
 * checks that a subclass's state and paragraph store point back to their reader.
 */
package com.tf.writefilter.hwp2002;

import static org.junit.jupiter.api.Assertions.*;

import com.tf.ole.compound.CompoundException;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HwpDocumentReaderTest {
	@TempDir
	Path dir;

	private String compoundFile(String name, byte[] fileHeader) throws Exception {
		Path path = dir.resolve(name);
		try (POIFSFileSystem fs = new POIFSFileSystem(); FileOutputStream out = new FileOutputStream(path.toFile())) {
			fs.createDocument(new ByteArrayInputStream(fileHeader), "FileHeader");
			fs.writeFilesystem(out);
		}
		return path.toString();
	}

	@Test
	void isHwpFileComparesTheFileHeaderWithTheSignature() throws Exception {
		// 256 zero bytes with the 17-character name at the start equal the 32-character signature
		// followed by its padding.
		byte[] header = new byte[256];
		System.arraycopy("HWP Document File".getBytes("US-ASCII"), 0, header, 0, 17);
		assertTrue(HwpDocumentReader.isHwpFile(compoundFile("a.hwp", header)));

		// Byte 31 is the last padding character, so changing it breaks the match.
		header[31] = 'x';
		assertFalse(HwpDocumentReader.isHwpFile(compoundFile("other.hwp", header)));
		// A 17-byte stream is shorter than the signature.
		assertFalse(HwpDocumentReader.isHwpFile(compoundFile("short.hwp", "HWP Document File".getBytes("US-ASCII"))));

		Path text = Files.writeString(dir.resolve("a.txt"), "HWP Document File, not a compound file");
		// Plain text is not a compound file, so opening the storage fails.
		assertThrows(CompoundException.class, () -> HwpDocumentReader.isHwpFile(text.toString()));
	}

	@Test
	void subclassGetsItsStateAndStoreLinkedToIt() {
		HwpDocumentReader reader = new HwpDocumentReader() {
			public void setFlag(boolean enter) {}
			public void parseBytes(byte[] bytes) {}
			public boolean load(String path, String fileName) { return false; }
			public void finish() {}
		};
		assertSame(reader, reader.getState().reader);
		assertSame(reader, reader.getParaStore().reader);
	}
}
