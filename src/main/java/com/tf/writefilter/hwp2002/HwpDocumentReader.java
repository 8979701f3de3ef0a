package com.tf.writefilter.hwp2002;

import com.tf.io.XFUtil;
import com.tf.io.XFile;
import com.tf.ole.compound.CompoundException;
import com.tf.ole.compound.IStream;
import com.tf.ole.compound.OleStorage;
import com.tf.writefilter.xmlmodel.XmlModelException;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * 한글 문서를 읽을 수 있는 기능을 정의한다.
 */
public abstract class HwpDocumentReader {
    /**
     * 버전 식별자, 5.0.0.0
     */
    public final static long VERSION_CODE = 83886080L;
    
    /**
     * 타입 코드.
     */
    public final static int TYPE_TEXT = 1;
    public final static int TYPE_BINARY = 2;
    
    /**
     * 시작 위치.
     */
    long position = 0;
    
    /**
     * 리스너.
     */
    protected Listener listener = null;
    
    /**
     * 문서의 상태.
     */
    protected FloatStream writer = null; // 파일 스트림
    /**
     * charStore holds a ParaStore and paraStore holds a CharStore; the getters return them with
     * these same types.
     */
    protected ParaStore charStore = new ParaStore(); // paragpraph 및 character properties 저장
    protected CharStore paraStore = new CharStore(); // character text 저장
    protected DocumentState state = new DocumentState(); // 문서 상태 정보.
    protected Hashtable cache = null;
    protected int depth = 0;
    protected int [] levelCounts = new int[15];
    protected int [] counters = new int[6];
    
    protected Vector pending = new Vector();
    
    // 문서의 이름
    String name = null;
    
    public HwpDocumentReader() {
        // 상태와 스토어에 이 문서를 연결한다.
        state.reader = this;
        // Links state and paraStore back to this reader before any subclass constructor body runs.
        paraStore.setReader(this);
    } // constructor
    
    /**
     * 이 파일이 한글 디코더에 의해 해석될 수 있는지를 검사한다.
     * 
     * @param file_name 확인하려는 파일 이름
     * @return 성공일 때 true, 아니면 false
     * @throws IOException
     */
    public static boolean isHwpFile(String file_name) throws IOException, CompoundException {
    	
        XFile inputFile = new XFile(file_name);
        
        // compound file 이라면 
        IStream stream = OleStorage.openStorage(XFUtil.getStorageSource(inputFile)).getStream("FileHeader");
        // A FileHeader shorter than 32 bytes cannot hold the signature, so the file counts as not
        // HWP.
        if (stream.getLength() < 32) {
        	stream.close();
        	return false;
        }
        byte[] fileHeader = new byte[32];

        stream.read(fileHeader);
        // 한글 파일의 시그니쳐와 비교를 한다.
        for (int i=0; i<32; i++) {
        	// Each byte is widened to char with sign extension, so bytes 0x80 and up become
        	// 0xFF80..0xFFFF. The signature must have at least 32 chars, or charAt throws.
        	char ch = (char)fileHeader[i];
        	if (ch != getSignature().charAt(i)) {
        		stream.close();
        		return false;
        	}
        }
        // stream을 close한다.
        stream.close();
        
        return true;
    }

    /**
     * 문서의 이름을 돌려준다.
     * 
     * @return 문서의 이름
     */
    public String getName() {
        return name;
    }
    
    /**
     * 이 문서를 위한 영역을 선언한다.
     */
    public abstract void setFlag(boolean enter);
    
    /**
     * 한글 문서를 위해 식별하는 서명.
     */
    public static String getSignature() {
        return HwpConstants.HWP_SIGNATURE;
    }
    
    /**
     * 버전 식별자.
     * @return 버전 코드
     */
    public static long getVersionCode() {
        return VERSION_CODE;
    }
    
    /**
     * byte array를 읽어들여서 HWP 문서를 만든다.
     */
    public abstract void parseBytes(byte[] bytes);

    /**
     * HWP 문서를 파일에서 로드한다.
     * @param fileName 문서의 이름
     * @return 성공일 때 true, 아니면 false
     */
    public abstract boolean load(String path, String fileName)
        throws IOException, XmlModelException;
    
    /**
     * 문서 처리를 마친다.
     */
    public abstract void finish();
	
    /**
     * 문서의 상태를 돌려준다.
     * @return 문서 상태
     */
    public final DocumentState getState() {
        return state;
    }
    
    /**
     * Nest level 을 돌려준다.
     */
    public final int getLevelCount(int level) {
        // level must be 0..14; levelCounts has 15 slots.
        return levelCounts[level];
    }
    
    /**
     * 문자 스토어를 돌려준다.
     */
    public final ParaStore getCharStore() {
        return charStore;
    }

    /**
     * 단락 스토어를 돌려준다.
     */
    public final CharStore getParaStore() {
        return paraStore;
    }
    
    /**
     * 이 HWP document의 종류를 확인할 수 있는 값을 반환한다.
     */
    public int getTypeCode() {
    	// 0 matches neither TYPE_TEXT nor TYPE_BINARY unless a subclass overrides this.
    	return 0;
    }
}
