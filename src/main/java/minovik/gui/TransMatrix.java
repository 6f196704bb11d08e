/*
 * 3 by 3 affine transformation matrix in homogeneous coordinates, starting as the identity.
 * Entries are addressed by row and column through setzen and holen; the named setters write the
 * scale factors on the diagonal and the shift into the third column. A matrix can be combined with
 * another into a new matrix, or applied to a Point, which treats the point as the column (x, y,
 * 1).
 */
package minovik.gui;

import java.awt.Point;

/* ============================================================================
 * Klasse TransMatrix
 * ----------------------------------------------------------------------------
 * Klasse zur Verarbeitung affiner Transformationen.
 * Unterstützt Datentyp Point.
 * ============================================================================
 */
public class TransMatrix 
{
	// Objektdaten
	
	private float[][] mTM = { {1.0f, 0.0f, 0.0f}, 
							{0.0f, 1.0f, 0.0f}, 
							{0.0f, 0.0f, 1.0f} };
	// -------------------------------------------
	// Zwei Matrizen multiplizieren
	// -------------------------------------------
							
	public TransMatrix multiplizieren(TransMatrix matrix)
	{
		// Returns the product this times matrix as a new object and changes neither operand;
		// applied to a point, the transform in matrix takes effect first, then this one.
		TransMatrix resultat = new TransMatrix();
			
		resultat.setzen( mTM[0][0] * matrix.holen(0, 0) + mTM[0][1] * matrix.holen(1, 0) + mTM[0][2] * matrix.holen(2, 0), 0, 0);
		resultat.setzen( mTM[0][0] * matrix.holen(0, 1) + mTM[0][1] * matrix.holen(1, 1) + mTM[0][2] * matrix.holen(2, 1), 0, 1);
		resultat.setzen( mTM[0][0] * matrix.holen(0, 2) + mTM[0][1] * matrix.holen(1, 2) + mTM[0][2] * matrix.holen(2, 2), 0, 2);

		resultat.setzen( mTM[1][0] * matrix.holen(0, 0) + mTM[1][1] * matrix.holen(1, 0) + mTM[1][2] * matrix.holen(2, 0), 1, 0);
		resultat.setzen( mTM[1][0] * matrix.holen(0, 1) + mTM[1][1] * matrix.holen(1, 1) + mTM[1][2] * matrix.holen(2, 1), 1, 1);
		resultat.setzen( mTM[1][0] * matrix.holen(0, 2) + mTM[1][1] * matrix.holen(1, 2) + mTM[1][2] * matrix.holen(2, 2), 1, 2);

		resultat.setzen( mTM[2][0] * matrix.holen(0, 0) + mTM[2][1] * matrix.holen(1, 0) + mTM[2][2] * matrix.holen(2, 0), 2, 0);
		resultat.setzen( mTM[2][0] * matrix.holen(0, 1) + mTM[2][1] * matrix.holen(1, 1) + mTM[2][2] * matrix.holen(2, 1), 2, 1);
		resultat.setzen( mTM[2][0] * matrix.holen(0, 2) + mTM[2][1] * matrix.holen(1, 2) + mTM[2][2] * matrix.holen(2, 2), 2, 2);

		return resultat;
	}
		
	// -------------------------------------------
	// Einen Punkt mit der Matrix multiplizieren
	// -------------------------------------------
		
	public Point multiplizieren(Point punkt)
	{
		Point resultat = new Point();
			
		float z = 1.0f;
			
		// Results are cast to int, truncating toward zero: with scale 2 and shift 0.5, x = 3 gives
		// 6.5 and becomes 6. The bottom row is not used.
		resultat.x = (int) (mTM[0][0] * punkt.x + mTM[0][1] * punkt.y + mTM[0][2] * z);
		resultat.y = (int) (mTM[1][0] * punkt.x + mTM[1][1] * punkt.y + mTM[1][2] * z);
			
		return resultat;
	}
	
	// -------------------------------------------
	// Zugriffsfunktionen
	// -------------------------------------------
		
	public void setzen(float eintrag, int zeile, int spalte) throws ArrayIndexOutOfBoundsException
	{
		// Row and column must lie in 0 to 2; otherwise the array access throws
		// ArrayIndexOutOfBoundsException.
		mTM[zeile][spalte] = eintrag;
	}
	
	public float holen(int zeile, int spalte) throws ArrayIndexOutOfBoundsException
	{
		return mTM[zeile][spalte];
	}

	/**
	 * Shifts sit in column 2 because the point's third component is 1, so they are added unscaled.
	 */
	public void setzenTx(float wert)
	{
		this.setzen(wert, 0, 2);
	}
	
	public void setzenTy(float wert)
	{
		this.setzen(wert, 1, 2);
	}
	
	public void setzenSx(float wert)
	{	
		this.setzen(wert, 0, 0);
	}
	
	public void setzenSy(float wert)
	{	
		this.setzen(wert, 1, 1);
	}
	
} // end of class

/* ============================================================================
 * end of TransMatrix.java
 * ============================================================================
 */
