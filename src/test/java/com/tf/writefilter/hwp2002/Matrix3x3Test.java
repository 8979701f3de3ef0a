/*
 * Checks inversion and products of 3x3 matrices whose third row stays 0 0 1. It also checks that
 * read stores the six first-row values as little-endian floats, or loads them back, depending on
 * the stream mode.
 */
package com.tf.writefilter.hwp2002;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Matrix3x3Test {
	@TempDir
	Path dir;

	/**
	 * Starting from identity keeps the third row at 0 0 1; value i goes to row i / 3, column i %
	 * 3.
	 */
	private static Matrix3x3 matrix(float... firstRows) {
		Matrix3x3 matrix = new Matrix3x3();
		matrix.setIdentity();
		for (int i = 0; i < 6; i++) {
			matrix.set(i / 3, i % 3, firstRows[i]);
		}
		return matrix;
	}

	private static void assertRows(Matrix3x3 matrix, float... rows) {
		for (int i = 0; i < rows.length; i++) {
			assertEquals(rows[i], matrix.get(i / 3, i % 3), 1e-6f, "element " + i);
		}
	}

	@Test
	void inverseUndoesScaleAndTranslate() {
		Matrix3x3 m = matrix(2, 0, 6, 0, 4, 8);
		Matrix3x3 inv = m.inverse();
		assertRows(inv, 0.5f, 0, -3, 0, 0.25f, -2, 0, 0, 1);
		assertRows(m.multiply(inv), 1, 0, 0, 0, 1, 0);
		// m squared has translation 18, 40; cubed, it has 2*18+6 = 42 and 4*40+8 = 168.
		assertRows(m.multiply(m.multiply(m)), 8, 0, 42, 0, 64, 168, 0, 0, 1);

		// 1*4 - 2*2 = 0, so inverse gives back an equal but new matrix.
		Matrix3x3 singular = matrix(1, 2, 3, 2, 4, 5);
		Matrix3x3 copy = singular.inverse();
		assertNotSame(singular, copy);
		assertRows(copy, 1, 2, 3, 2, 4, 5, 0, 0, 1);
	}

	@Test
	void storesSixLittleEndianFloatsAndLoadsThemBack() throws Exception {
		String file = dir.resolve("matrix").toString();
		matrix(1, -2.5f, 3, 4, 5, 6.25f).read(new HwpInputStream(file, HwpInputStream.MODE_WRITE));
		byte[] stored = Files.readAllBytes(Path.of(file));
		assertEquals(24, stored.length);
		assertEquals(0x3f, stored[3]); // 1.0f is 0x3F800000, high byte last

		Matrix3x3 loaded = new Matrix3x3();
		loaded.read(new HwpInputStream(file, HwpInputStream.MODE_READ));
		assertRows(loaded, 1, -2.5f, 3, 4, 5, 6.25f, 0, 0, 1);
	}
}
