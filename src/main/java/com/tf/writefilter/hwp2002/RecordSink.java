package com.tf.writefilter.hwp2002;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 레코드를 little-endian 으로 기록하는 스트림. 여러 바이트의 값도 모두 write(int) 를 거친다.
 */
public class RecordSink extends FilterOutputStream {
	public RecordSink(OutputStream stream) {
		super(stream);
	}

	/**
	 * 더블워드 값을 기록한다. 하위 바이트부터 기록한다.
	 * 
	 * @param value 기록하려는 값. 하위 32 비트만 기록된다.
	 * @throws IOException 기록할 수 없습니다.
	 */
	public void writeDWord(long value) throws IOException {
		write((int) value);
		write((int) (value >> 8));
		write((int) (value >> 16));
		write((int) (value >> 24));
	}
}
