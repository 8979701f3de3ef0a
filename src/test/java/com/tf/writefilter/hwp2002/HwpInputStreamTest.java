/*
 * Writes the given bytes to a temporary file and reads them back through HwpInputStream. The tests
 * cover little-endian words, dwords, bytes, two-byte chars, skipping, end of stream, raw deflate
 * input and Johab encoding.
 */
package com.tf.writefilter.hwp2002;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.zip.Deflater;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HwpInputStreamTest {
	@TempDir
	Path dir;

	private HwpInputStream open(int... bytes) throws Exception {
		byte[] data = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			data[i] = (byte) bytes[i];
		}
		return new HwpInputStream(Files.write(dir.resolve("data"), data).toString());
	}

	@Test
	void readsLittleEndianValuesAndSkips() throws Exception {
		// Trace: 34 12 gives the word 0x1234 and the next four bytes give the dword 0x12345678,
		// followed by three single bytes. Then 41 00 and 00 ac give the chars 'A' and U+AC00, ee
		// ee is skipped, and 7f is read.
		HwpInputStream in = open(0x34, 0x12, 0x78, 0x56, 0x34, 0x12, 0x01, 0xff, 0x02,
				0x41, 0x00, 0x00, 0xac, 0xee, 0xee, 0x7f, 0xff);
		assertEquals(0x1234, in.readWord());
		assertEquals(0x12345678L, in.readDWord());
		byte[] bytes = new byte[3];
		in.readBytes(bytes, 3);
		assertArrayEquals(new byte[] {1, -1, 2}, bytes);
		char[] chars = new char[2];
		in.readChars(chars, 2);
		assertEquals("A\uac00", new String(chars));
		in.skip2();
		assertEquals(0x7f, in.readByte());

		// Only 0xff is left, so the first slot is filled and the other two keep their 9.
		byte[] rest = {9, 9, 9};
		in.readBytes(rest, 3L);
		assertArrayEquals(new byte[] {-1, 9, 9}, rest); // 0xFF read, then end of stream
	}

	@Test
	void readsRawDeflateDataAfterEnableInflate() throws Exception {
		byte[] plain = "HWP body text, HWP body text".getBytes("US-ASCII");
		// The true argument makes the deflater omit the zlib header, which enableInflate must
		// accept.
		Deflater deflater = new Deflater(Deflater.DEFAULT_COMPRESSION, true);
		deflater.setInput(plain);
		deflater.finish();
		byte[] packed = new byte[100];
		int length = deflater.deflate(packed);
		Path file = Files.write(dir.resolve("packed"), Arrays.copyOf(packed, length));

		HwpInputStream in = new HwpInputStream(file.toString());
		in.enableInflate();
		byte[] read = new byte[plain.length];
		in.readBytes(read, read.length);
		assertArrayEquals(plain, read);
	}

	@Test
	void encodeJohabGivesOneByteACharPaddedWithZero() throws Exception {
		assertArrayEquals(new char[] {0x88, 0x61, 0x41, 0}, open().encodeJohab("가A", 4));
	}
}
