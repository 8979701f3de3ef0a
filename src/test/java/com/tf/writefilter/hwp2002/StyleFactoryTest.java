/*
 * Checks that after initDefaults each style factory gives a default record of its own class and
 * tag, with level 3, size 156 and flags 0x08000000.
 */
package com.tf.writefilter.hwp2002;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StyleFactoryTest {
	@Test
	void factoriesGiveTheirDefaultRecords() {
		// initDefaults must come first, since getDefaultRecord is null before it.
		DefaultStyleFactory.initDefaults();
		AlternateStyleFactory.initDefaults();
		Record style = DefaultStyleFactory.create().getDefaultRecord();
		Record alternate = AlternateStyleFactory.create().getDefaultRecord();

		assertInstanceOf(StyleRecord.class, style);
		assertInstanceOf(AlternateStyleRecord.class, alternate);
		assertEquals(HwpConstants.DEFAULT_STYLE_TAG, style.tagId);
		assertEquals(HwpConstants.ALTERNATE_STYLE_TAG, alternate.tagId);
		for (Record record : new Record[] {style, alternate}) {
			assertEquals(3, record.level);
			assertEquals(156, record.size);
			assertEquals(0x08000000L, record.flags);
		}
	}
}
