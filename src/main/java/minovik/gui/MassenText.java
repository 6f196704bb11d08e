package minovik.gui;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

/* ============================================================================
 * Klasse MassenText
 * ----------------------------------------------------------------------------
 * Ein Text, der in seinem Bereich von oben links an in Zeilen umbrochen
 * ausgegeben wird.
 * ============================================================================
 */
public class MassenText extends Text
{
	// -------------------------------------------
	// Konstruktoren, die Leinwand wird wie beim
	// SprungText übergeben; die Maße liefert die
	// Grafik beim Zeichnen.
	// -------------------------------------------

	public MassenText(Canvas leinwand)
	{
		super();
	}

	public MassenText(Canvas leinwand, String text)
	{
		super(text);
	}

	// -------------------------------------------
	// Zeichnet den Text zeilenweise in das
	// Grafikfenster.
	// -------------------------------------------

	protected void erscheinen(Graphics grafik, Rectangle grafikFenster)
	{
		if (mText != null)
		{
			FontMetrics metrik = grafik.getFontMetrics();
			Color zwischenSpeicher = grafik.getColor();
			int zeilenHoehe = metrik.getHeight();
			// Baseline of the current line; a line whose descent would leave the window is not
			// drawn, nor is any after it.
			int y = grafikFenster.y + metrik.getAscent();
			String[] absaetze = mText.split("\n", -1);

			if (mFarbe != null)
				grafik.setColor(mFarbe);

			for (int i=0; i<absaetze.length; i++)
			{
				String[] woerter = absaetze[i].split(" ");
				String zeile = "";

				for (int j=0; j<=woerter.length; j++)
				{
					// A word that no longer fits ends the line; the end of the paragraph ends
					// it too. A single word wider than the window stands alone on its line.
					if (j == woerter.length ||
						(zeile.length() > 0 &&
						 metrik.stringWidth(zeile + " " + woerter[j]) > grafikFenster.width))
					{
						if (y + metrik.getDescent() > grafikFenster.y + grafikFenster.height)
							break;

						grafik.drawString(zeile, grafikFenster.x, y);
						y += zeilenHoehe;
						zeile = "";
					}

					if (j < woerter.length)
						zeile = zeile.length() > 0 ? zeile + " " + woerter[j] : woerter[j];
				}
			}

			grafik.setColor(zwischenSpeicher);

			mIstSichtbar = true;
		}
	}

	// -------------------------------------------
	// Es gibt einen MassenText je Bereich, daher
	// zählt nur die Klasse.
	// -------------------------------------------

	public boolean equals(Object obj)
	{
		return obj != null && obj.getClass().getName().equals(this.getClass().getName());
	}

} // end of class

/* ============================================================================
 * end of MassenText.java
 * ============================================================================
 */
