/*
 * Prints for each command-line path whether its FileHeader matches the HWP signature, reporting
 * non-compound files and read errors per path without stopping.
 */
import com.tf.ole.compound.CompoundException;
import com.tf.writefilter.hwp2002.HwpDocumentReader;

import java.io.IOException;

/**
 * 주어진 파일마다 HWP 문서인지 출력한다.
 */
public class IsHwpFileExample {
	public static void main(String[] args) {
		for (String path : args) {
			try {
				System.out.println(path + ": HWP " + HwpDocumentReader.isHwpFile(path));
			} catch (CompoundException e) {
				System.out.println(path + ": no compound file");
			} catch (IOException e) {
				System.out.println(path + ": " + e.getMessage());
			}
		}
	}
}
