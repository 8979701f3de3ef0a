package com.tf.writefilter.hwp2002;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLogger;
import com.tf.io.XFUtil;
import com.tf.io.XFile;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * HWP 문서를 읽기 위한 스트림.
 */
public class HwpInputStream implements FloatStream {
    /**
     * 읽기 모드
     */
    public final static int MODE_READ = 0;

    /**
     * 쓰기 모드
     */
    public final static int MODE_WRITE = 1;

    /**
     * 입력 스트림.
     */
	private InputStream input;

    /**
     * 압축 해제 부분.
     */
	private InflaterInputStream inflater;
    
    /**
     * 파일 출력 부분.
     */
	private OutputStream output;
	
    /**
     * 모드를 지정하지 않으면 읽기 모드로 파일을 개방한다.
     * 
     * @param file 읽으려는 파일 이름
     */
    public HwpInputStream(XFile file) {
        this(file, MODE_READ); // default
    }
    

    /**
     * 주어진 모드에 따라 파일을 개방한다.
     * 
     * @param file 읽으려는 파일 이름
     * @param mode 읽기/쓰기
     * 
     * @see #MODE_READ
     * @see #MODE_WRITE
     */
    public HwpInputStream(XFile file, int mode) {
    	// Open failures are only logged: input or output stays null and later calls throw
    	// NullPointerException. A mode other than MODE_READ or MODE_WRITE opens nothing.
    	try {
            if (mode == MODE_READ) {
    		    input = XFUtil.getInputStream(file);
            } else if (mode == MODE_WRITE) {
			    output = XFUtil.getOutputStream(file);
			}
    	} catch (FileNotFoundException e) {
    	    // 예외 처리 루틴
			DebugLogger.log(DebugCategory.WRITE,"exception: " + e.getMessage());
            DebugLogger.logException(DebugCategory.WRITE, e.getMessage(), e);
    	} catch (IOException e) {
    		DebugLogger.log(DebugCategory.WRITE,"exception: " + e.getMessage());
            DebugLogger.logException(DebugCategory.WRITE, e.getMessage(), e);
		}
    } // constructor
    
    /**
     * 모드를 지정하지 않으면 읽기 모드로 파일을 개방한다.
     * 
     * @param file 읽으려는 파일 이름
     */
    public HwpInputStream(String file) {
        this(file, MODE_READ); // default
    }

    /**
     * 주어진 모드에 따라 파일을 개방한다.
     * 
     * @param file 읽으려는 파일 이름
     * @param mode 읽기/쓰기
     * 
     * @see #MODE_READ
     * @see #MODE_WRITE
     */
    public HwpInputStream(String file, int mode) {
    	this(new XFile(file), mode);
    } // constructor

    /**
     * 압축을 풀 수 있게 한다.
     * 
     * @return 항상 true
     */
	public boolean enableInflate() {
		// nowrap=true means raw deflate data with no zlib header or checksum. All reads after this
		// see decompressed bytes; a second call wraps the stream again.
		inflater = new InflaterInputStream(input, new Inflater( true ), 8192);
		input = inflater;
		DebugLogger.log(DebugCategory.WRITE,"\uC555\uCD95 \uD480\uB9BC");
		return true;
	}

    /**
     * short 형태(2 바이트)로 된 값을 읽는다.
     * 
     * @return short 형태의 값
     */
    public int readUShort() {
        return HwpConstants.toUnsignedShort(readWord());
    }

    /**
     * 워드 값을 읽어들인다. 사실은 정수형이지만 값이 항상 양수라서 int 를 사용한다.
     * 
     * @return 워드 값
     */
    public int readWord() {
        try {
			// Little-endian, low byte first: bytes 0x34 0x12 give 0x1234. If the first byte is at
			// end of stream, the result is -1.
			int result = input.read();
			result = result | (input.read() << 8);
			return result;
		} catch (IOException e) {
    		DebugLogger.log(DebugCategory.WRITE,"exception: " + e.getMessage());
            DebugLogger.logException(DebugCategory.WRITE, e.getMessage(), e);
		}
        return -1;
    }
    
    /**
     * 쇼트 값을 읽어들인다.
     * 
     * @return 쇼트 값
     */
    public short readShort() {
        try {
			// Reads one byte, giving 0..255, or -1 at end of stream.
			return (short)input.read();
		} catch (IOException e) {
    		DebugLogger.log(DebugCategory.WRITE,"exception: " + e.getMessage());
            DebugLogger.logException(DebugCategory.WRITE, e.getMessage(), e);
		}
        return -1;
    }
    
    /**
     * 더블워드 값을 읽어들인다.
     * 
     * @return 더블워드 값
     */
    public long readDWord() {
        try {
			// Little-endian: bytes 0x78 0x56 0x34 0x12 give 0x12345678. If the first byte is at
			// end of stream, the result is -1.
			long result = input.read();
			result = result | (input.read() << 8);
			result = result | (input.read() << 16);
			result = result | ((long)input.read() << 24);
			return result;
		} catch (IOException e) {
    		DebugLogger.log(DebugCategory.WRITE,"exception: " + e.getMessage());
            DebugLogger.logException(DebugCategory.WRITE, e.getMessage(), e);
		}
        return -1;
    }
    
    /**
     * 바이트를 읽어들인다.
     * 
     * @param buffer 바이트를 읽어들일 버퍼
     * @param length 읽어들일 바이트의 수
     */
    public void readBytes(byte buffer[], int length) {
    	for (int i=0; i<length; i++) {
			try {
				int t = input.read();
				// Stops at end of stream; later slots of buffer keep their old contents. A length
				// past buffer.length throws ArrayIndexOutOfBoundsException.
				if (t == -1) return;
				buffer[i] = (byte)t;
			
			} catch (IOException e) {
        		DebugLogger.log(DebugCategory.WRITE,"exception: " + e.getMessage());
	            DebugLogger.logException(DebugCategory.WRITE, e.getMessage(), e);
			}
    	}
    }
    
    /**
     * 바이트를 읽어들인다.
     * 
     * @return 바이트를 읽어들인다.
     */
    public byte readByte() {
        try {
	        // The byte cast makes end of stream and a data byte 0xFF both return -1.
	        return (byte)input.read();
        } catch (IOException e) {
        	DebugLogger.log(DebugCategory.WRITE,"exception: " + e.getMessage());
            DebugLogger.logException(DebugCategory.WRITE, e.getMessage(), e);
        }
        
        return -1;
    }

    /**
     * 바이트를 읽어들인다.
     * 
     * @param buffer 바이트를 읽어들일 버퍼
     * @param length 읽어들일 바이트의 수
     */
    public void readBytes(byte buffer[], long length) {
    	for (int i=0; i<length; i++) {
			try {
				int t = input.read();
				if (t == -1) return;
				buffer[i] = (byte)t;
			
			} catch (IOException e) {
				DebugLogger.log(DebugCategory.WRITE,"exception: " + e.getMessage());
	            DebugLogger.logException(DebugCategory.WRITE, e.getMessage(), e);
			}
    	}
    }

    /**
     * 문자열을 읽어들인다.
     * 
     * @param buffer 바이트를 읽어들일 버퍼
     * @param length 읽어들일 바이트의 수
     */
    public void readChars(char buffer[], long length) {
    	for (int i=0; i<length; i++) {
			try {
				char t = (char)input.read();
				t = (char) (t | (input.read() << 8));
				buffer[i] = t;
			
			} catch (IOException e) {
				DebugLogger.log(DebugCategory.WRITE,"exception: " + e.getMessage());
	            DebugLogger.logException(DebugCategory.WRITE, e.getMessage(), e);
			}
    	}
    }

    /**
     * 4 바이트를 지난다.
     */
    public void skip4() {
    	skip(4);
    }

    /**
     * 2 바이트를 지난다.
     */
    public void skip2() {
    	skip(2);
    }

    /**
     * 1 바이트를 지난다.
     */
    public void skip1() {
    	skip(1);
    }

    /**
     * 지정된 바이트수 만큼 지난다.
     */
    public void skip(long size) {
        try {
			// InputStream.skip may skip fewer bytes than requested, for example at end of stream.
			input.skip(size);
		} catch (IOException e) {
			DebugLogger.log(DebugCategory.WRITE,"exception: " + e.getMessage());
            DebugLogger.logException(DebugCategory.WRITE, e.getMessage(), e);
		}
    }

    /**
     * 쓰기 모드로 개방했는지 확인한다.
     * 
     * @return 쓰기 모드이면 true
     */
    @Override
    public boolean isWriting() {
        return output != null;
    }

    /**
     * float 값을 4 바이트 little-endian 으로 기록한다.
     */
    @Override
    public void writeFloat(float value) throws IOException {
        new RecordSink(output).writeDWord(Float.floatToIntBits(value));
    }

    /**
     * 4 바이트 little-endian 의 float 값을 읽어들인다.
     */
    @Override
    public float readFloat() {
        return Float.intBitsToFloat((int) readDWord());
    }

    /**
     * 문자를 johab 으로 인코딩한다.
     * @param buffer 원본 문자열
     * @return 인코딩한 자바의 문자열
     */
    public char[] encodeJohab(char buffer[]) {
    	return encodeJohab(new String(buffer), buffer.length);
    }

    /**
     * 문자를 johab 으로 인코딩한다.
     * @param buffer 원본 문자열
     * @param max_length 문자의 최대 길이
     * @return 인코딩한 자바의 문자열
     */
    public char[] encodeJohab(char buffer[], int max_length) {
    	return encodeJohab(new String(buffer), max_length);
    }
    
    /**
     * 문자를 johab 으로 인코딩한다.
     * @param buffer 원본 문자열
     * @return 인코딩한 자바의 문자열
     */
    public char[] encodeJohab(String buffer) {
    	return encodeJohab(buffer, buffer.length());
    }
    
    /**
     * 문자를 johab 으로 인코딩한다.
     * @param buffer 원본 문자열
     * @param max_length 문자의 최대 길이
     * @return 인코딩한 자바의 문자열
     */
    public char[] encodeJohab(String buffer, int max_length) {
    	char[] converted = new char[max_length];

    	try {
			byte[] johab = buffer.getBytes("Johab");
			DebugLogger.log(DebugCategory.WRITE,new String(johab));
			for (int i=0; i<johab.length && i<max_length; i++) {
				converted[i] = (char)(johab[i] & 0xff);
			}
            for (int i=johab.length; i<max_length; i++) {
                converted[i] = 0;
            }
			return converted;
		} catch (UnsupportedEncodingException e) {
			// Without a Johab charset in the runtime, the method returns null.
			DebugLogger.log(DebugCategory.WRITE,"지원 안함");
		}
		return null;
    }
}
