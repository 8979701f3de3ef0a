/*
 * A 3x3 float matrix used as a 2D affine transform, stored as m[row][col]. Only the top two rows
 * carry data; read writes or fills them as six floats through a FloatStream, depending on whether
 * the stream is writing. inverse and multiply return new matrices and leave this one unchanged,
 * while setIdentity, copyFrom and set change it in place.
 */
package com.tf.writefilter.hwp2002;

import com.tf.common.debug.DebugCategory;
import com.tf.common.debug.DebugLogger;

import java.io.IOException;

/**
 * 한글 3x3 행렬.
 */
public class Matrix3x3 {
    // 행렬의 열과행 개수.
    public final static int ROWS = 3;
    public final static int COLS = 3;

    // 행렬의 각 칼럼 인덱스.
    public final static int IDX_X = 0;
    public final static int IDX_Y = 1;
    public final static int IDX_W = 2;
    
    /**
     * Holds a 2D affine transform; read, inverse and multiply keep the last row at 0 0 1.
     */
    float[][] m = new float[ROWS][COLS]; // 행렬.
    
    public Matrix3x3() {
    }
    
    /**
     * Copies all nine entries, including the bottom row, from rhs.
     */
    public Matrix3x3(Matrix3x3 rhs) {
        for (int r=0; r < rowCount(); ++r) {
	        for(int c=0; c < colCount(); ++c) {
	            m[r][c] = rhs.m[r][c];
			}
		}
    }
    
    int rowCount() {
        return ROWS;
    }
    
    int colCount() {
        return COLS;
    }
    
    // TODO 3x3 matrix만 사용하는걸 알자.
    void setIdentity() {
        if (rowCount() != colCount()) {
        	DebugLogger.log(DebugCategory.WRITE, "");
        }
        
        for (int r=0; r < rowCount(); ++r) {
            for (int c=0; c < colCount(); ++c) {
                m[r][c] = 0;
            }
        }
        for (int r=0; r < rowCount(); ++r) {
            m[r][r] = 1;
        }
    }
    
    Matrix3x3 inverse() {
    	Matrix3x3 inv= new Matrix3x3();
    	
        if (m[2][0] != 0 || m[2][1] != 0 || m[2][2] != 1) {
            DebugLogger.log(DebugCategory.WRITE, "");
        }
        // This is the determinant of the 2x2 linear part only, since the translation column does
        // not affect it. For example, m00=2, m11=4 and m01=m10=0 give 8.
        float determinant = m[0][0]*m[1][1]-m[0][1]*m[1][0];
        if (determinant == 0) {
            DebugLogger.log(DebugCategory.WRITE, "");
            // With a zero determinant, no inverse is built and a copy of this matrix is returned
            // instead.
            return new Matrix3x3(this);
        }
        inv.m[0][0] = m[1][1]/determinant;
        inv.m[0][1] = -m[0][1]/determinant;
        // The inverse's translation is -A⁻¹t. For scale 2 with tx=6 (m00=m11=2, m02=6), det=4 and
        // this gives (0-2*6)/4=-3, so x'=0.5x-3.
        inv.m[0][2] = (m[0][1]*m[1][2]-m[1][1]*m[0][2])/determinant;
        inv.m[1][0]  = -m[1][0]/determinant;
        inv.m[1][1]  = m[0][0]/determinant;
        inv.m[1][2] = -(m[0][0]*m[1][2]-m[1][0]*m[0][2])/determinant;
        inv.m[2][0] = 0;
        inv.m[2][1] = 0;
        inv.m[2][2] = 1;
        
        return inv; 
    }

    void copyFrom(Matrix3x3 rhs) {
		if (rowCount() != rhs.rowCount() || colCount() != rhs.colCount()) {
			DebugLogger.log(DebugCategory.WRITE, "");
		}
		for (int r = 0; r < rowCount(); ++r) {
			for (int c = 0; c < colCount(); ++c) {
				m[r][c] = rhs.m[r][c];
			}
		}
	}

    /**
     * x selects the row and y the column of m.
     */
    float get(int x, int y) {
        if (x >= ROWS || y >= COLS) {
            DebugLogger.log(DebugCategory.WRITE, "");
        }
        return m[x][y];
    }

    void set(int x, int y, float value){
        if (x >= ROWS || y >= COLS) {
            DebugLogger.log(DebugCategory.WRITE, "");
        }
        m[x][y] = value;
    }
    
    /**
     * 스트림이 쓰기 중이면 행렬을 기록하고, 아니면 행렬을 읽어들인다.
     */
	void read(FloatStream s) throws IOException {
		int rows = rowCount();
		// The order is row-major: m00, m01, m02, m10, m11 and m12, which is six floats. The bottom
		// row never reaches the stream.
		if (s.isWriting()) {
			for (int r=0; r < rows-1; ++r) { // 마지막 행은 기록하지 않음
				for (int c=0; c < colCount(); ++c) {
					s.writeFloat(m[r][c]);
				}
			}
		}
		else {
			for (int r=0; r < rows-1; ++r) { // 마지막 행에는 읽을 게 없음
	            for (int i=0; i < colCount(); ++i) {
					m[r][i] = s.readFloat();
				}
			}
			// The bottom row is not stored in the stream, so it is restored here.
			m[rows-1][0] = 0;
			m[rows-1][1] = 0;
			m[rows-1][2] = 1;
		}
	}
	
	void print() {
		DebugLogger.log(DebugCategory.WRITE, "E1=" + m[0][0] + ", E2=" + m[0][1] + ", E3=" + m[0][2] +
			", E4=" + m[1][0] + ", E5=" + m[1][1] + ", E6=" + m[1][2] + "\r\n");
	}
    
    /** 매트릭스를 곱하여 새로운 Matrix3X3를 생성한다.
	 *  merged_matrix = this * ma	
     */
    public Matrix3x3 multiply(Matrix3x3 ma){
    	Matrix3x3 merged_matrix = new Matrix3x3();
		for (int r=0; r < rowCount()-1; ++r) { /* 마지막 행은 곱하지 않는다. */
			for (int c=0; c < ma.colCount(); ++c) {
				merged_matrix.m[r][c] = 0;
				// t runs over all three columns, so m[r][2]*ma.m[2][2] adds this matrix's
				// translation. For this=translate(5,0) and ma=scale 2, the result has m00=2 and
				// m02=5, so x'=2x+5.
				for (int t=0; t < colCount(); ++t) {
					merged_matrix.m[r][c] += m[r][t]*ma.m[t][c];
				}
			}
		}
		// m[2][0] and m[2][1] are already 0 in the new array, so only m[2][2] needs setting.
		merged_matrix.m[2][2] = 1;
        return merged_matrix;
    }  
}
