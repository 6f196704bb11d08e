/*
 * Helper base for drawings that map view coordinates into a window: berechnenTransMatrix builds a
 * TransMatrix for a uniform scale and shift, and berechnenTransPunkte applies such a matrix to
 * each point of an array. Both return null if either argument is null.
 */
package minovik.gui;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/* ============================================================================
 * Utility-Klasse TransGrafik
 * ----------------------------------------------------------------------------
 * Stellt Funktionalität zur Verarbeitung affiner Transformationen (Skalieren
 * und Verschieben) bereit.
 * ============================================================================
 */
public abstract class TransGrafik extends Grafik
{
	// -------------------------------------------
	// Erzeugt eine Matrix, die die Ansicht mit
	// gleichem Seitenverhältnis zentriert in das
	// Grafikfenster einpasst
	// -------------------------------------------
	
	protected TransMatrix berechnenTransMatrix(Rectangle grafikFenster, Dimension ansichtDim)
	{
		TransMatrix resultat = null;
		
		if (grafikFenster != null && ansichtDim != null)
		{
			resultat = new TransMatrix();
			
			float ansichtVerh = (float) ansichtDim.width / ansichtDim.height;
			float fensterVerh = (float) grafikFenster.width / grafikFenster.height;
			float skalierung = 0.0f;
			
			// If the view is wider in proportion than the window, the width limits the scale,
			// otherwise the height; e.g. a window of 600 by 500 and a view of 300 by 100 give
			// ratios 3.0 and 1.2, so the scale is 600 / 300 = 2.0.
			if (ansichtVerh > fensterVerh)
				skalierung = (float) grafikFenster.width / ansichtDim.width;
			else
                skalierung = (float) grafikFenster.height / ansichtDim.height;
          			
            resultat.setzenSx(skalierung);
			resultat.setzenSy(skalierung);
            
            // The leftover space is split evenly on both sides to centre the view; in the example,
            // diffX is 0 and diffY is (500 - 200) / 2 = 150.
            float diffX = (grafikFenster.width - ansichtDim.width * skalierung) / 2.0f;
            float diffY = (grafikFenster.height - ansichtDim.height * skalierung) / 2.0f;
                  	
			resultat.setzenTx(grafikFenster.x + diffX);
			resultat.setzenTy(grafikFenster.y + diffY);
		}
		
		return resultat;
	}
    
	// -------------------------------------------
	// Transformiert ein Polygon in ein Output-Ausgabesystem
	// -------------------------------------------
	
	protected Point[] berechnenTransPunkte(Point[] orgPunkte, TransMatrix matrix)
	{
		Point[] resultat = null;
		
		if (orgPunkte != null && matrix != null)
		{
			// A new array of the same length is filled with new points, so the input points are
			// left unchanged.
			resultat = new Point[orgPunkte.length];
          	
			for (int i=0; i<orgPunkte.length; i++)
				resultat[i] = matrix.multiplizieren( orgPunkte[i] );
		}
		
		return resultat;
	}
	
} // end of class

/* ============================================================================
 * end of TransGrafik.java
 * ============================================================================
 */
