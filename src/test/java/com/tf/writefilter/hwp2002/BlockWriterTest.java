/*
 * Writes two blocks with tag 5 through BlockWriter over a RecordSink, then reads the file back
 * with HwpInputStream to check each header and payload in order.
 */
package com.tf.writefilter.hwp2002;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BlockWriterTest {
	@TempDir
	Path dir;

	@Test
	void writesHeaderThenBlockBytes() throws Exception {
		byte[] big = new byte[0x1000];
		Arrays.fill(big, (byte) 7);
		Path file = dir.resolve("blocks");
		try (FileOutputStream out = new FileOutputStream(file.toFile())) {
			BlockWriter writer = new BlockWriter(new RecordSink(out));
			writer.beginBlock(5);
			writer.write(new byte[] {1, 2, 3});
			writer.endBlock();
			writer.beginBlock(5);
			writer.write(big);
			writer.endBlock();
		}

		HwpInputStream in = new HwpInputStream(file.toString());
		byte[] small = new byte[3];
		// 0x00300005 is 3 << 20 | 5: the payload length sits in the high bits and the tag in the
		// low ones.
		assertEquals(0x00300005L, in.readDWord());
		in.readBytes(small, 3);
		assertArrayEquals(new byte[] {1, 2, 3}, small);

		byte[] read = new byte[0x1000];
		// For 0x1000 bytes the expected header dword is 0x00000fff, and the length 0x1000 follows
		// as its own dword.
		assertEquals(0x00000fffL, in.readDWord());
		assertEquals(0x1000L, in.readDWord());
		in.readBytes(read, read.length);
		assertArrayEquals(big, read);
		// -1 shows nothing follows the second payload.
		assertEquals(-1, in.readByte());
	}
}
