package com.tf.writefilter.hwp2002;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Buffers each block's bytes in memory; endBlock writes a packed header dword to target, then the
 * buffered bytes.
 */
public class BlockWriter extends RecordSink {
	protected int bufferStart = 0;
	protected int blockFlags = 0;     // 블럭 플래그
	protected int blockPosition = 0;  // 블럭 위치
	protected int blockStart = 0;     // 블럭 시작
	protected long blockSize = 0;     // 블럭의 사이즈
	protected boolean blockDirty = false; // 블럭을 기록했으면 true
	protected int blockCount = 0;      // 블럭 카운트
	protected boolean inBlock = false; // 블럭중일때 true, 아닐때 false
	protected int blockIndex = 0;      // 블럭 인덱스

    RecordSink target = null;
	RecordSink blockSink = null;
	ByteArrayOutputStream buffer = null;
	
	public BlockWriter(RecordSink stream) {
		super(null);
		target = stream;
	}

	/**
	 * 현재 블록 스트림에 기록한다.
	 * 
	 * @param value 기록하려는 값. int 를 받지만 실제 기록되는 데이터는 8 비트.
	 * @throws IOException 기록할 수 없습니다.
	 */
	@Override
	public void write(int value) throws IOException {
		// blockSink exists only between beginBlock and endBlock; outside a block it is null and
		// this throws NullPointerException.
		blockSink.write(value);
		blockSize++;
	}
	
	/**
	 * 새로운 블록을 만들기 시작한다. 블록을 만들기 시작하면 inBlock 가 true 가 된다.
	 */
	public boolean beginBlock(long position) {
		if (inBlock) {
			DebugLogger.log(DebugCategory.WRITE, "");
		}
		inBlock = true;

		blockIndex++;

		blockStart = blockCount;
		blockPosition = (int) position;
		blockSize = 0;

		buffer = new ByteArrayOutputStream();
		blockSink = new RecordSink(buffer); // 새롭게 블록을 생성한다.
		
		return true;
	} // end beginBlock

	/**
	 * 새로운 블록을 끝낸다.
	 * 블록 정보는 12 비트 크기, 10 비트 블록 시작, 10 비트 위치로 구성된다.
	 * 크기가 0xfff 보다 크면 크기를 따로 기록한다.
	 */
	public boolean endBlock() throws IOException {
		if (blockStart != blockCount) {
			DebugLogger.log(DebugCategory.WRITE, "");
		}
		long extra_size = 0;
		// Header layout: size in bits 31..20, block start in bits 19..10, position in the low
		// bits. Example: size 0x100, start 2, position 5 gives 0x10000805.
		long blockinfo = ((blockSize & 0x0fff) << 20) | ((blockStart & 0x3ff) << 10);

		if (blockSize <= 0x0fff) {
			blockinfo |= (blockPosition & 0x03ff); // 만약 4KB 가 되지 않으면 위치에 대해서만
		} else {
		    // An all-ones low field marks an oversized block; the full size follows as a second
		    // dword.
		    blockinfo |= 0x0fff;                  // 4KB 보다 크면. 정보확장으로 사용해야한다. 
		    extra_size = blockSize;
		}
		target.writeDWord(blockinfo); // 블록의 정보를 기록한다.
		if (extra_size != 0) {
			target.writeDWord(extra_size); 
		}
		blockDirty = true;

		if (blockSize > 0) {
			target.write(buffer.toByteArray());
		}
		blockPosition = 0;
		blockSize = 0;
		buffer = null;
		blockSink = null;

		if(!inBlock) {
			DebugLogger.log(DebugCategory.WRITE, "");
		}
		
		inBlock = false;

		return true;
	} // end endBlock
	
}
