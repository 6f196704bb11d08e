package minovik.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/* ============================================================================
 * Klasse Punkt
 * ============================================================================
 */
public class Punkt extends Grafik
{
	// Objektdaten

	protected Point mKoord = new Point();

	/**
	 * null draws in whatever colour the Graphics currently holds.
	 */
	protected Color mFarbe = null;

	// -------------------------------------------
	// Konstruktoren
	// -------------------------------------------

	public Punkt(int x, int y)
	{
		this.setzen(x, y);
	}

	public Punkt(int x, int y, int rgbFarbe)
	{
		this.setzen(x, y);
		this.setzenFarbe(rgbFarbe);
	}

	public Punkt(int x, int y, Color farbe)
	{
		this.setzen(x, y);
		mFarbe = farbe;
	}

	// -------------------------------------------
	// Zeichnet die grafische Repräsentation des
	// Objektes unabhängig von der grafischen
	// Ausgabeumgebung.
	// -------------------------------------------

	protected void erscheinen(Graphics grafik, Rectangle grafikFenster)
	{
		if (mFarbe != null)
			grafik.setColor(mFarbe);

		// A line from the point to itself sets exactly one pixel.
		grafik.drawLine(mKoord.x, mKoord.y, mKoord.x, mKoord.y);

		mIstSichtbar = true;
	}

	// -------------------------------------------
	// Stimmen alle Objektattribute überein?
	// -------------------------------------------

	public boolean equals(Object obj)
	{
		boolean resultat = false;

		if (obj != null)
		{
			try
			{
				// Same runtime class and position; the colour is ignored, so a key without a
				// colour finds the stored point.
				if( obj.getClass().getName().equals(this.getClass().getName()) &&
					((Punkt) obj).holenKoord().equals(mKoord) )
					resultat = true;
			}
			catch (ClassCastException e)
			{
			}
		}

		return resultat;
	}

	// -------------------------------------------
	// Zugriffsfunktionen
	// -------------------------------------------

	public Point holenKoord()
	{
		return new Point(mKoord);
	}

	public void setzen(int x, int y)
	{
		mKoord.setLocation(x, y);
	}

	public void setzenFarbe(int rgbFarbe)
	{
		mFarbe = new Color(rgbFarbe);
	}

} // end of class

/* ============================================================================
 * end of Punkt.java
 * ============================================================================
 */
